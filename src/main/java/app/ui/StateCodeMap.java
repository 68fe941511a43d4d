/*
 * Fills two static code tables: stateCodes by position in ModeConstants.getModes() and eventCodes
 * by position in LevelTable.getLevels().
 */
package app.ui;

public abstract class StateCodeMap
{
    public static final int[] eventCodes;

    public static final int[] stateCodes;
    
    
    static
    {
        // Positions 0 and 1 get codes 1 and 2; any later position stays 0.
        stateCodes = new int[ModeConstants.getModes().length];

        try
        {
            stateCodes[0] = 1;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            stateCodes[1] = 2;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        // Index 2 maps to 1, index 0 to 2 and index 1 to 3; further positions stay 0.
        eventCodes = new int[LevelTable.getLevels().length];

        try
        {
            eventCodes[2] = 1;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            eventCodes[0] = 2;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
        try
        {
            eventCodes[1] = 3;
        }
        catch(NoSuchFieldError e)
        {
            
        }
        
    }
}
