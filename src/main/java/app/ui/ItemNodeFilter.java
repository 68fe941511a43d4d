/*
 * Click-callback filter accepting active skeleton nodes whose item definition has type 102 or id
 * 44.
 */
package app.ui;

public final class ItemNodeFilter
     implements ClickCallback {
    
    public InventoryPanel2 item;
    
    public ItemNodeFilter(InventoryPanel2 coins) {
        this.item = coins;
    }
    
    @Override
    public final boolean accept(SkeletonNode node) {
        // Null and inactive nodes fail before their skeleton is examined.
        if(node == null || node.isInactive()) {
            return false;
        }
        ItemDef item = node.skeleton;
        return item.type == 102 || item.id == 44;
    }
}
