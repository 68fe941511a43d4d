/*
 * Scene node that draws the sprite of a chosen item at its own position. act copies the node's
 * position into a 3D vector each frame, and onInput draws from that vector.
 */
package app.ui;

import com.badlogic.gdx.math.Vector3;

public final class ItemSlot extends SceneNode {
   public ItemDef item;
   public Vector3 position14 = new Vector3();

   public ItemSlot(Saiyan owner) {
      super(owner);
   }

   public final void setSlotItem(int itemId) {
      this.item = ItemDef.get(itemId);
      // The node stays hidden when ItemDef.get gives null for the id, and onInput then draws
      // nothing.
      this.setVisible(this.item != null);
   }

   @Override
   public final void act(float delta) {
      this.position14.set(this.getPosition2(), 0.0F);
   }

   @Override
   public final void onParentChanged(ObjectValues values) {
   }

   @Override
   public final void onInput(Canvas drawer) {
      if (this.item != null) {
         // The clip camera is used only for this sprite, and the view camera is restored right
         // after it.
         drawer.toClipSpace(this.position14);
         drawer.applyClipCamera();
         CachedTextureRegion effect = CachedTextureRegion.getById(this.item.id);
         Vector3 position = this.position14;
         drawer.drawSpriteAt(effect, position.x, position.y, 0.0F, Tier.A_5);
         drawer.applyViewCamera();
      }
   }
}
