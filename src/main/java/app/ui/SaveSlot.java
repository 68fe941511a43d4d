/*
 * Mutable record of a slot id, player name and level.
 */
package app.ui;

public final class SaveSlot
{

    public int level;
    
    public String playerName;
    
    public int slotId;
    
    
    public SaveSlot()
    {}

}
