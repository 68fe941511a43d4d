/*
 * Mutable record of one invite: its owning entry, id, name, status, a position and an alignment
 * byte.
 */
package app.ui;

public final class InviteData {
    public ServerEntry2 owner;
    public int inviteId;
    public int status;
    public String name;
    public int posX;
    public int posY;
    public byte align;

    /**
     * The parameter order differs from the field order: name comes before status.
     */
    public InviteData(ServerEntry2 owner, int inviteId, String name, int status, int posX, int posY, byte align) {
        this.inviteId = inviteId;
        this.name = name;
        this.owner = owner;
        this.status = status;
        this.posX = posX;
        this.posY = posY;
        this.align = align;
    }
}
