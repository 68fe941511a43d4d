/*
 * Handles picking an item node for the trade board. A disabled node is checked against the cells
 * already on GameState.trade. It is rejected with a message when an active cell has the same
 * index. Otherwise it is added directly or through a quantity dialog.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class AddItemHandler extends TargetHandler {
    public AddItemHandler(int typeId, String label) {
        super(typeId, label);
    }

    @Override
    public final void visit(SkeletonNode node){
        if (!node.enabled) {
            // reject items whose label is already in the list
            TileBoard articulation = GameState.trade;
            Array.ArrayIterator iterator = articulation.cells.iterator();

            SkeletonNode skeletonNode;
            // The loop skips inactive cells. It ends by returning once no active cell matches
            // node.index, or falls through to the duplicate message when one matches.
            do {
                if (!iterator.hasNext()) {
                    // A kind above 1 asks for a quantity from 1 to kind, and ItemSelectHandler
                    // gets the board. Otherwise the cell is added at once and the open popup is
                    // refreshed.
                    if(node.kind > 1){
                        ItemSelectHandler handler = new ItemSelectHandler(this, articulation);
                        InputDialog.getInstance().showQuantityDialog("Số lượng bạn muốn giao dịch", node, 1L, node.kind, handler);
                    } else {
                        articulation.addCell(node, node.kind);
                        ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
                    }
                    return;
                }

                skeletonNode = (SkeletonNode)iterator.next();
            } while(skeletonNode.isInactive() || skeletonNode.index != node.index);

            GameApp.instance.getServices().queueMessage("Đã có vật phẩm này!");
        }
    }
}
