/*
 * Menu panel with two entries: one backed by a MainPanel2 and checked by an ActiveItemChecker2,
 * and one backed by a PagedContainer whose returned item gets a ZeroClickListener.
 */
package app.ui;

public final class GuildWindow extends MenuPanel
{
    public MainPanel2 guildButton;
    public PagedContainer memberListButton;
    
    public GuildWindow(final Canvas gameScreen) {
        super(gameScreen);
        this.addItem("Bang h\u1ed9i", this.guildButton = new MainPanel2(this.screen), new ActiveItemChecker2(this));
        final PagedContainer container = new PagedContainer(this.screen);
        this.memberListButton = container;
        this.addItemToGroup("Danh s\u00e1ch", container).addListener(new ZeroClickListener(this));
    }
}
