/*
 * Menu that adds one group entry per registered item, labelled with the item's label and opening a
 * ScrollPage for that item.
 */
package app.ui;

public final class ItemMenuPanel extends MenuPanel {
    public ItemMenuPanel(final Canvas canvas) {
        super(canvas);
        for (final Object entry : ItemRegistry4.getItems()) {
            final ItemRegistry4 item = (ItemRegistry4) entry;
            addItemToGroup(item.label, new ScrollPage(this.screen, item));
        }
    }
}
