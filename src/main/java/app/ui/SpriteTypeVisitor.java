/*
 * Click filter that accepts only an active skeleton node whose skeleton type is 34 or 6.
 */
package app.ui;

public final class SpriteTypeVisitor implements ClickCallback {
   public InventoryPanel2 inventoryPanel;

   public SpriteTypeVisitor(InventoryPanel2 inventoryPanel) {
      this.inventoryPanel = inventoryPanel;
   }

   @Override
   public final boolean accept(SkeletonNode skeletonNode) {
      // Null and inactive nodes are rejected before the skeleton is read.
      if (skeletonNode != null && !skeletonNode.isInactive()) {
         int sprites;
         return (sprites = skeletonNode.skeleton.type) == 34 || sprites == 6;
      } else {
         return false;
      }
   }
}
