/*
 * Builds a left-edge sliding panel with two tabs, each showing its own panel inside one shared
 * content group, above a nine-patch background. The tabs share a ButtonGroup so that only one is
 * checked at a time. toggle slides the panel on or off screen along x at a fixed y, and elapsed
 * time grows only while the panel is expanded.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class MissionDialog extends Table {
   public static final int hiddenY;
   public Canvas screen2;
   public SwitchButton teamTab;
   public SwitchButton missionTab;
   public boolean expanded = false;
   public ItemInfoPanel missionList;
   public InventoryPanel teamList;
   public final Group contentGroup;
   public LabelRenderer activeList;
   public ButtonGroup tabGroup = new ButtonGroup();
   public NinePatchCache tabSlide;
   public float autoHideDelay = 120.0F;
   public float elapsedTime;
   public float positionX;
   public float positionY;
   public boolean autoClose = true;

   public MissionDialog(Canvas screen) {
      this.top().pad(10.0F);
      this.screen2 = screen;
      this.setSize(317.0F, 210.0F);
      // Starts off screen at x = -(317 + 20) = -337, the same x that toggle uses when hiding at
      // this width.
      this.setPosition(-337.0F, (float)hiddenY);
      this.tabSlide = NinePatchCache.getUniform("mainimg/95", 12);
      this.contentGroup = new Group();
      this.setTouchable(Touchable.enabled);
      this.addListener(new TouchResetListener(this));
      this.add(this.contentGroup).expand().fill();
      this.missionList = new ItemInfoPanel(this.screen2);
      this.missionList.setFillParent(true);
      this.missionTab = new SwitchButton(this, this.screen2, "Nhiệm vụ", this.contentGroup, this.missionList);
      this.missionTab.setSize(126.0F, 49.0F);
      this.missionTab.setPosition(57.0F, 218.0F);
      this.tabGroup.add(this.missionTab);
      this.missionTab.setChecked(true);
      this.addActor(this.missionTab);
      // Only the first panel added to the empty group starts visible, so the mission list is shown
      // and the team list, added second, starts hidden.
      this.missionList.setVisible(this.contentGroup.getChildren().isEmpty());
      this.contentGroup.addActor(this.missionList);
      // The first panel becomes the active list, so the later check for the team list finds it
      // already set and skips it.
      if(this.activeList == null) {
         this.activeList = this.missionList;
      }

      this.teamList = new InventoryPanel(this.screen2);
      this.teamList.setFillParent(true);
      this.teamTab = new SwitchButton(this, this.screen2, "Tổ đội", this.contentGroup, this.teamList);
      this.teamTab.setSize(126.0F, 49.0F);
      this.teamTab.setPosition(191.0F, 218.0F);
      this.tabGroup.add(this.teamTab);
      this.addActor(this.teamTab);
      this.teamList.setVisible(this.contentGroup.getChildren().isEmpty());
      this.contentGroup.addActor(this.teamList);
      if(this.activeList == null) {
         this.activeList = this.teamList;
      }

   }

   /**
    * The delta argument is ignored, and the result is always zero.
    */
   public static float resetElapsedTime(MissionDialog dialog, float delta) {
      dialog.elapsedTime = 0.0F;
      return 0.0F;
   }

   public final boolean isExpanded() {
      return this.expanded;
   }

   @Override
   public final void setPosition(float x, float y) {
      this.positionX = x;
      this.positionY = y;
      super.setPosition(x, y);
   }

   public final void updateActiveList() {
      if(this.activeList != null) {
         float delta = Gdx.graphics.getDeltaTime();
         this.activeList.onScroll(delta);
      }

   }

   /**
    * Time accrues only while expanded, and toggle resets it to zero each time the panel opens.
    */
   public final void accumulateTime(float delta) {
      if(this.expanded) {
         this.elapsedTime += delta;
      }

   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      // The background is drawn before the children so that the tabs and panels render on top of
      // it.
      this.screen2.drawNinePatch(this.tabSlide.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
      super.draw(batch, parentAlpha);
   }

   public final void toggle() {
      boolean wasExpanded = this.expanded;
      if(wasExpanded) {
         if(wasExpanded) {
            // Pending slides are cleared and the flag is flipped at once, so toggling
            // mid-animation reverses direction instead of queuing a second move.
            this.clearActions();
            this.expanded = false;
            // HideRunnable runs only after the 0.5 s slide to x = -width - 20 ends.
            this.addAction(Actions.sequence(Actions.moveTo(-this.getWidth() - 20.0F, (float)hiddenY, 0.5F, Interpolation.swingIn), Actions.run(new HideRunnable(this))));
         }

      } else if(!wasExpanded) {
         this.clearActions();
         this.expanded = true;
         this.updateActiveList();
         // ShowActorTask runs before the slide to x = 20, so the panel is shown while it moves in.
         this.addAction(Actions.sequence(Actions.run(new ShowActorTask(this)), Actions.moveTo(20.0F, (float)hiddenY, 0.5F, Interpolation.swingOut)));
         this.elapsedTime = 0.0F;
      }
   }

   static {
      // The hidden and shown positions share this y, so only x changes, and a height of 720 would
      // give y = 123.
      hiddenY = GameScreen.HEIGHT - 597;
   }
}
