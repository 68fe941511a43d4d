/*
 * Builds a 640x309 panel, centred on the screen, with a wrapping, centred message above a single
 * confirm button whose click is handled by HideOnClickListener3. getInstance lazily creates one
 * shared dialog. show sets the text, stores pendingData, then makes the dialog visible. Becoming
 * visible detaches it from any earlier stage and, when the current screen is a MessageScreen, adds
 * it to that screen's stage with a slide-in animation.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ConfirmDialog2 extends GameView {
   public static ConfirmDialog2 instance;
   public ImageTabButton confirmButton;
   public TextraLabel messageLabel;
   public NinePatchCache panelCache = NinePatchCache.getUniform("mainimg/43", 20);
   public Object pendingData;
   public Stage stage;

   public ConfirmDialog2 (Canvas canvas) {
      super(canvas);
      this.setSize(640, 309);
      // With a 1280x720 screen this gives x = 640 - 320 = 320 and y = 360 - 154.5 = 205.5.
      this.setPosition(GameScreen.screenWidth / 2 - getWidth() / 2, GameScreen.screenHeight / 2 - getHeight() / 2);

      this.pad(30);

      // Initialize message label
      messageLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow,
         26, 2f));
      messageLabel.setWrap(true);
      messageLabel.setAlignment(Align.center);

      // The message cell spans two columns and takes all spare space, so the button row sits below
      // it.
      Cell<?> cell = this.add(messageLabel).expand().fill().colspan(2).padBottom(10);
      this.row();


      // Initialize confirm button
      confirmButton = new ImageTabButton(owner, FontManager.sairaBoldShadow, 23, "X\u00e1c nh\u1eadn");

      cell = this.add(confirmButton);
      // The button is 49 high, at most 126 wide, and centred in its row.
      cell.height(49).expandX().maxWidth(126).fill().center().uniform();
      confirmButton.addListener(new HideOnClickListener3(this));
      this.setTouchable(Touchable.enabled);
      this.setVisible(false);
   }

   public static ConfirmDialog2 getInstance () {
      if (instance == null) {
         instance = new ConfirmDialog2(GameApp.instance.getServices().getCanvas());
      }
      return instance;
   }

   public final void show (String message, Object pendingData) {
      messageLabel.setText(message);
      this.pendingData = pendingData;
      this.setVisible(true);
   }


   @Override
   public final void draw (Batch batch, float parentAlpha) {
      // The background patch is drawn first across the full bounds, so the label and button render
      // on top of it.
      owner.drawNinePatch(panelCache.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.PANEL);
      super.draw(batch, parentAlpha);
   }


   @Override
   public final void setVisible (boolean visible) {
      // Stops any slide still running from an earlier show before a new one starts or the dialog
      // hides.
      clearActions();
      if (visible) {
         // Detaches the dialog from its parent and from the last stage it joined before it is
         // added again.
         this.setParent(null);
         Screen screen;

         // Remove from current stage if exists
         if (stage != null) {
            stage.getActors().removeValue(this, true);
         }

         // Get current stage from screen
         screen = GameApp.instance.getScreen();
         // On any other screen the dialog is marked visible but joins no stage, and stage keeps
         // its earlier value.
         if (screen instanceof MessageScreen) {
            stage = ((MessageScreen)screen).getStage();

            // Update canvas batch
            owner.setBatch(stage.getBatch());
            // Add to stage and animate
            stage.addActor(this);
            // Snaps to y = height/3 - 20, then eases up to height/3 over half a second with a
            // swingOut overshoot; for a height of 309 that is 83 to 103, with x unchanged.
            this.addAction(Actions.sequence(Actions.moveTo(this.getX(), this.getHeight() / 3 - 20),
               Actions.moveTo(this.getX(), this.getHeight() / 3, 0.5f, Interpolation.swingOut)));
         }
      }
      super.setVisible(visible);

   }
}
