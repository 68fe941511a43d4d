/*
 * Click callback that filters skeleton nodes: null or inactive nodes are rejected, and otherwise
 * the answer depends only on the node's ItemDef type and id.
 */
package app.ui;

public final class HitTestFilter implements ClickCallback {

    public InventoryPanel2 body;

    public HitTestFilter(InventoryPanel2 body) {
        this.body = body;
    }

    @Override
    public final boolean accept(SkeletonNode node) {
        if (node == null || node.isInactive()) return false;
        ItemDef info = node.skeleton;
        // Types 1 to 4 pass whatever their id; type 12 passes only for ids 282 through 288, so
        // type 12 with id 289 is refused; any other type is refused.
        switch (info.type) {
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            case 12:
                switch (info.id) {
                    case 282:
                    case 283:
                    case 284:
                    case 285:
                    case 286:
                    case 287:
                    case 288:
                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

}
