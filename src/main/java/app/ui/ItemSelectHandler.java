/*
 * Handles the result of a number entry for a node: it reads the entered text as a count and, if
 * valid, adds that many of the node to the selection board.
 */
package app.ui;

public final class ItemSelectHandler implements ResultCallback {

    public AddItemHandler host;
    public TileBoard selection;

    public ItemSelectHandler(AddItemHandler host, TileBoard selection) {
        this.host = host;
        this.selection = selection;
    }

    @Override
    public final void onResult(String obj, Object id) {
        var si = (SkeletonNode) id;
        int s = 0;
        try {
            s = Integer.parseInt(obj);
        } catch (Exception ignore) {
        }
        // Only counts from 1 to the node's kind value inclusive pass; unparsable text becomes 0
        // and is rejected.
        if (s <= 0 || s > si.kind) {
            return;
        } else {
            selection.addCell(si, s);
            ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
        }
    }
}
