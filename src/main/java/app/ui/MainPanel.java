/*
 * Trade panel with two 484x522 scrollable grids at x 66 and x 807 and an action button centred
 * below them, reading its state from GameState.trade. Drawing paints the main image, then the
 * background sprite centred horizontally 388 units above the panel's bottom, then the child actors
 * on top. Each scroll forwards the delta to both grids, then relabels the action button from the
 * state's flags.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MainPanel extends LabelRenderer {
   public CachedTextureRegion background;
   public TileBoard state;
   public GridPanel leftButton;
   public GridPanel rightButton;
   public ConfirmButton2 actionButton;

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      this.drawMainImage();
      this.screen.drawSpriteAt(this.background, this.getX() + this.getWidth() / 2.0F, this.getY() + 388.0F, 0.0F, Tier.CENTER);
      super.draw(batch, parentAlpha);
   }

   public MainPanel(Canvas shadowDrawer) {
      super(shadowDrawer);
      this.background = CachedTextureRegion.getByName("mainimg/77");
      this.state = GameState.trade;
      this.leftButton = new GridPanel(this.screen, false);
      this.leftButton.setSize(484.0F, 522.0F);
      this.leftButton.setPosition(66.0F, 122.0F);
      this.addActor(this.leftButton);
      this.rightButton = new GridPanel(this.screen, true);
      this.rightButton.setSize(484.0F, 522.0F);
      this.rightButton.setPosition(807.0F, 122.0F);
      this.addActor(this.rightButton);
      this.actionButton = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 26, "");
      this.actionButton.setSize(190.0F, 74.0F);
      this.actionButton.setPosition(592.0F, 14.0F);
      this.addActor(this.actionButton);
      this.actionButton.addListener(new SlotClickListener(this));
   }

   @Override
   public final void onScroll(float deltaY) {
      this.leftButton.onScroll(deltaY);
      this.rightButton.onScroll(deltaY);
      // An inactive state shows the second label and re-enables the button; the finished check
      // runs last, so it disables the button in either case.
      if (this.state.active) {
         this.actionButton.setText("Xác nhận");
      } else {
         this.actionButton.setText("Khoá");
         this.actionButton.setDisabled(false);
      }

      if (this.state.finished) {
         this.actionButton.setDisabled(true);
      }
   }
}
