/*
 * Builds a layout showing the registry's priority image at its natural size, with a 20 by 20
 * red-dot button over it for each tag.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class LevelMenu extends LabelRenderer {
   public LevelMenu(Canvas drawer, ItemRegistry4 registry) {
      super(drawer);
      AvatarImage avatar = new AvatarImage(this.screen);
      CachedTextureRegion image = CachedTextureRegion.getById(registry.priority);
      avatar.setImage(image);
      // The cell takes the image's own width and height, so the image is not scaled.
      this.add(avatar).size(image.getWidth(), image.getHeight()).fill();
      Array.ArrayIterator tagIterator = registry.tags.iterator();

      while(tagIterator.hasNext()) {
         RewardItem tag = (RewardItem)tagIterator.next();
         RedDotButton dot;
         (dot = new RedDotButton(this.screen)).bind(registry, tag);
         dot.setSize(20.0F, 20.0F);
         // The tag's width and height act as the dot's position, and alignment 1 centres the dot
         // on that point.
         dot.setPosition(tag.width, tag.height, 1);
         // Added as a free actor, not a table cell, so the explicit position is kept.
         this.addActor(dot);
      }

   }
}
