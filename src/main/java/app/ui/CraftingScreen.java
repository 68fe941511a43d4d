/*
 * Builds a fixed-layout crafting panel with two item slots, two action buttons, a two-way arrow
 * choice and count labels. It refreshes them from the shared GameState.dragonBallMerge state each
 * time onScroll runs. onScroll fills the slots, writes coloured counts, and enables or disables
 * the controls. It also consumes a one-shot status code to attach an overlay animation to the
 * result slot. draw paints the background and cost row beneath the child widgets.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.github.tommyettinger.textra.TextraLabel;

/**
 * Every widget is positioned in absolute pixels relative to this group, so moving one element
 * means adjusting its paired label or sprite offsets in draw as well.
 */
public final class CraftingScreen extends LabelRenderer {
   public NinePatchCache atlas = NinePatchCache.getUniform("mainimg/46", 12);
   public CachedTextureRegion arrowRegion = CachedTextureRegion.getByName("mainimg/bgarrow");
   public CachedTextureRegion iconRegion = CachedTextureRegion.getByName("mainimg/13");
   public CachedTextureRegion plusRegion = CachedTextureRegion.getByName("mainimg/14");
   public ItemSlotButton2 ingredientButton;
   public ItemSlotButton2 createButton;
   public TextraLabel ingredientCountLabel;
   public TextraLabel createInfoLabel;
   public ConfirmButton2 combineButton;
   public ConfirmButton2 combineAllButton;
   public CheckBoxIcon2 leftArrowButton;
   public CheckBoxIcon2 rightArrowButton;
   public TextraLabel leftCountLabel;
   public TextraLabel rightCountLabel;

   static {
      new Color(0.3372549F, 0.15294118F, 0.019607844F, 1.0F);
   }

   public CraftingScreen(Canvas canvas) {
      super(canvas);
      this.ingredientButton = new ItemSlotButton2(this.screen);
      this.ingredientButton.setLabelText("[#FFFFFF]Nguyên liệu");
      this.ingredientButton.setSize(115.0F, 115.0F);
      this.ingredientButton.setPosition(83.0F, 369.0F);
      this.addActor(this.ingredientButton);
      this.ingredientButton.addListener(new SendClickListener(this));
      this.createButton = new ItemSlotButton2(this.screen);
      this.createButton.setLabelText("[#FFFFFF]Tạo thành");
      this.createButton.setSize(115.0F, 115.0F);
      this.createButton.setPosition(464.0F, 369.0F);
      this.addActor(this.createButton);
      this.createButton.addListener(new SelectionClickListener(this));
      // Align value 2 is libGDX Align.top, so the count text sits centred along the top of its
      // 115-pixel box under the ingredient slot.
      this.ingredientCountLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
      this.ingredientCountLabel.align = 2;
      this.ingredientCountLabel.setSize(115.0F, 26.0F);
      this.ingredientCountLabel.setPosition(83.0F, 332.0F);
      this.addActor(this.ingredientCountLabel);
      this.createInfoLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
      this.createInfoLabel.align = 2;
      this.createInfoLabel.setSize(115.0F, 26.0F);
      this.createInfoLabel.setPosition(464.0F, 332.0F);
      this.addActor(this.createInfoLabel);
      this.combineButton = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "Ghép ngọc");
      this.combineButton.setSize(190.0F, 74.0F);
      this.combineButton.setPosition(116.0F, 200.11F);
      this.addActor(this.combineButton);
      this.combineButton.addListener(new ToggleClickListener5(this));
      this.combineAllButton = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "Ghép toàn bộ");
      this.combineAllButton.setSize(190.0F, 74.0F);
      this.combineAllButton.setPosition(356.0F, 200.11F);
      this.addActor(this.combineAllButton);
      this.combineAllButton.addListener(new CheckClickListener(this));
      this.leftArrowButton = new CheckBoxIcon2(this.screen);
      this.leftArrowButton.setSize(32.0F, 32.0F);
      this.leftArrowButton.setPosition(216.0F, 30.0F);
      this.addActor(this.leftArrowButton);
      this.rightArrowButton = new CheckBoxIcon2(this.screen);
      this.rightArrowButton.setSize(32.0F, 32.0F);
      this.rightArrowButton.setPosition(437.0F, 30.0F);
      this.addActor(this.rightArrowButton);
      // With libGDX ButtonGroup defaults, at most one of the two arrow checkboxes can be checked
      // at a time, so checking one unchecks the other.
      ButtonGroup group = new ButtonGroup();
      CheckBoxIcon2[] buttons = new CheckBoxIcon2[2];
      buttons[0] = this.leftArrowButton;
      buttons[1] = this.rightArrowButton;
      group.add(buttons);
      this.leftCountLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
      // Align value 10 is Align.top combined with Align.left, so these counts start at the left
      // edge of their 89-pixel boxes.
      this.leftCountLabel.align = 10;
      this.leftCountLabel.setSize(89.0F, 26.0F);
      this.leftCountLabel.setPosition(302.0F, 45.0F);
      this.addActor(this.leftCountLabel);
      this.rightCountLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
      this.rightCountLabel.align = 10;
      this.rightCountLabel.setSize(89.0F, 26.0F);
      this.rightCountLabel.setPosition(525.0F, 45.0F);
      this.addActor(this.rightCountLabel);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // The background and arrow are drawn before super.draw so the child buttons and labels
      // render on top of them.
      this.screen.drawNinePatch(this.atlas.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      this.screen.drawSpriteAt(this.arrowRegion, this.getX() + 266.0F, this.getY() + 409.07F, 0.0F, Tier.A_7);
      // The cost caption and its two icons appear only when both slots hold an item that is
      // non-null and not inactive. An empty or inactive slot hides the whole cost row.
      if(this.ingredientButton.getItem() != null && !this.ingredientButton.getItem().isInactive() && this.createButton.getItem() != null && !this.createButton.getItem().isInactive()) {
         this.screen.drawTextColored(FontManager.sairaBoldShadow, "Chi phí ghép:", this.getX() + 39.0F, this.getY() + 39.0F, Tier.A_7, 26.0F, Color.WHITE);
         this.screen.drawSprite(this.iconRegion, this.getX() + 260.0F, this.getY() + 30.5F, this.iconRegion.getWidth() * 0.7F, this.iconRegion.getHeight() * 0.7F, 0.0F, Tier.A_7);
         this.screen.drawSprite(this.plusRegion, this.getX() + 481.0F, this.getY() + 30.0F, this.plusRegion.getWidth() * 0.8F, this.plusRegion.getHeight() * 0.8F, 0.0F, Tier.A_7);
      }

      // Draws the child actors added in the constructor.
      super.draw(batch, parentAlpha);
   }

   @Override
   public final void onScroll(float amount) {
      ServerState renderer = GameState.dragonBallMerge;
      // Both slots are assigned even when the values are null, which clears a slot whose item is
      // gone.
      this.ingredientButton.setItem(renderer.startedAt);
      this.createButton.setItem(renderer.finishedAt);
      SkeletonNode started = renderer.startedAt;
      // An active ingredient shows counts and enables every control. Otherwise every label is
      // blanked and both buttons and both arrows are turned off, so no stale numbers remain.
      if(started != null && !started.isInactive()) {
         TextraLabel countLabel = this.ingredientCountLabel;
         int kind = renderer.startedAt.kind;
         int total = renderer.totalCount;
         StringBuilder countBuilder = new StringBuilder();
         // Red marks a shortfall. For example, kind 3 and totalCount 5 give "[#FF0000]3/5", while
         // 5 and 5 give "[#FFFFFF]5/5".
         boolean insufficient = kind < total;
         String colour;
         if(insufficient) {
            colour = "[#FF0000]";
         } else {
            colour = "[#FFFFFF]";
         }

         String countText = countBuilder.append(colour).append(kind).append("/").append(total).toString();
         countLabel.setText(countText);
         TextraLabel infoLabel = this.createInfoLabel;
         StringBuilder infoBuilder = new StringBuilder();
         String infoText = infoBuilder.append("[#FFFFFF]").append(renderer.layerKey).toString();
         infoLabel.setText(infoText);
         this.combineButton.setDisabled(false);
         this.combineAllButton.setDisabled(false);
         this.leftArrowButton.setDrawEnabled(true);
         this.rightArrowButton.setDrawEnabled(true);
         // The colour prefixes are TextraLabel markup, so only the number itself is visible,
         // tinted yellow for pendingCount and green for failedCount.
         this.leftCountLabel.setText("[#FFFD16]" + renderer.pendingCount);
         this.rightCountLabel.setText("[#9AFF1E]" + renderer.failedCount);
      } else {
         this.ingredientCountLabel.setText("");
         this.createInfoLabel.setText("");
         this.combineButton.setDisabled(true);
         this.combineAllButton.setDisabled(true);
         this.leftArrowButton.setDrawEnabled(false);
         this.rightArrowButton.setDrawEnabled(false);
         this.leftCountLabel.setText("");
         this.rightCountLabel.setText("");
      }

      // lastStatus works as a one-shot signal: status 0 attaches an animation from fallbackPool to
      // the result slot, then resets to -1 so later calls do not attach it again.
      if(renderer.lastStatus == 0) {
         renderer.lastStatus = -1;
         ItemSlotButton2 target = this.createButton;
         // The pooled object is cast to Item, so the pool must hand out Item instances or this
         // line throws ClassCastException.
         Item overlay = (Item) FrameAnimation3.fallbackPool.obtain();
         target.setOverlay(overlay);
      }

      // Status 1 does the same with an animation from framePool. Because the 0 branch sets -1
      // first, at most one of the two overlays is attached per call.
      if(renderer.lastStatus == 1) {
         renderer.lastStatus = -1;
         ItemSlotButton2 target = this.createButton;
         Item overlay = (Item) FrameAnimation3.framePool.obtain();
         target.setOverlay(overlay);
      }

   }
}
