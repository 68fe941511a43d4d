/*
 * Each frame this host chooses one control to point at, stores it as the inherited target and
 * moves its stage beside it. With no secondary popup open, it points at the HUD settings button;
 * with a popup other than variant 15, it points at that popup's layout. Variant 15 leads into a
 * menu panel, where the choice follows SettingsStore flags, checking them in a fixed order. Work
 * is done only while isFinished, which reads GameState.quest, reports false.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public final class ButtonRow extends ActorHost {
   /**
    * The stage, world and target used below are fields inherited from ActorHost, and this class
    * adds no state of its own.
    */
   public ButtonRow(GameScreen2 screen) {
      super(screen);
   }

   @Override
   public final void attach(Canvas drawer) {
      // Drawing is delegated entirely to the inherited stage.
      super.stage.attach(drawer);
   }

   @Override
   public final boolean isFinished() {
      // Finished only when the quest is at slot 4 and level 1 together; any
      // other pair keeps this row active.
      QueueState timeline = GameState.quest;
      return timeline.slot == 4 && timeline.level == 1;
   }

   // Moves the stage next to the control that should be pointed at now.
   @Override
   public final void update(float delta) {
      // The base update runs before the target is reassigned, so it still sees the target chosen
      // on the previous frame.
      super.update(delta);
      PopupDialog popup = super.world.getSecondary().getStage2();
      if (popup == null) {
         Button button = (Button)(super.target = super.world.getHud().settingsButton);
         // The stage origin is shifted right by the button's width, which lines the stage up with
         // the button's right edge.
         super.stage.setPosition(UiUtils.getStageOrigin(button).add(super.target.getWidth(), 0.0F), false);
      } else {
         // Any variant except 15 treats the popup layout as a PressButton; only variant 15 is cast
         // to a menu panel below.
         if (popup.variant != 15) {
            PressButton pressButton = (PressButton)(super.target = popup.getLayout());
            super.stage.setPosition(UiUtils.getStageOrigin(pressButton).add(super.target.getWidth(), 0.0F), false);
         } else {
            MenuPanel menuPanel = (MenuPanel)popup.getParentDialog();
            // This branch is taken only when the three booleans are true and both bytes equal
            // exactly 50. For example, unusedByteA of 49 skips it and falls through to the item-0
            // logic.
            if (SettingsStore.hideEnvPending && SettingsStore.unusedFlagB && SettingsStore.unusedFlagC && SettingsStore.unusedByteA == 50 && SettingsStore.unusedByteD == 50) {
               boolean[] flags = SettingsStore.flagArray;
               // If all five flags and unusedFlagD are set, nothing is repositioned this frame and
               // the stage keeps its last position.
               if (!flags[0] || !flags[1] || !flags[2] || !flags[3] || !flags[4] || !SettingsStore.unusedFlagD) {
                  if (menuPanel.getCheckedIndex() != 1) {
                     CollapsibleCheckBox checkBox = (CollapsibleCheckBox)(super.target = menuPanel.getItem(1));
                     // Unlike the slot buttons, the checkbox uses half its width, so the stage
                     // sits over its middle rather than at a fixed offset.
                     super.stage.setPosition(UiUtils.getStageOrigin(checkBox).add(super.target.getWidth() / 2.0F, 0.0F), false);
                  } else {
                     AutoSkillPanel skillPanel = (AutoSkillPanel)menuPanel.getCheckedSubGroup();
                     boolean[] currentFlags = SettingsStore.flagArray;
                     // The first false flag, in index order, decides the slot. With flags 0 and 1
                     // set and flag 2 clear, slot 3 is chosen.
                     if (!currentFlags[0]) {
                        Button button = (Button)(super.target = skillPanel.getSlot1Button());
                        super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                     } else if (!currentFlags[1]) {
                        Button button = (Button)(super.target = skillPanel.getSlot2Button());
                        super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                     } else if (!currentFlags[2]) {
                        Button button = (Button)(super.target = skillPanel.getSlot3Button());
                        super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                     } else if (!currentFlags[3]) {
                        Button button = (Button)(super.target = skillPanel.getSlot4Button());
                        super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                     } else if (!currentFlags[4]) {
                        Button button = (Button)(super.target = skillPanel.getSlot5Button());
                        super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                     } else if (!SettingsStore.unusedFlagD) {
                        Button button = (Button)(super.target = skillPanel.getNoAttackButton());
                        super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                     }
                  }
               }
               // Returning here keeps the item-0 branch from overriding a position already set for
               // item 1.
               return;
            }

            if (menuPanel.getCheckedIndex() != 0) {
               CollapsibleCheckBox checkBox = (CollapsibleCheckBox)(super.target = menuPanel.getItem(0));
               super.stage.setPosition(UiUtils.getStageOrigin(checkBox).add(super.target.getWidth() / 2.0F, 0.0F), false);
            } else {
               AutoUsePanel usePanel = (AutoUsePanel)menuPanel.getCheckedSubGroup();
               // The conditions are checked in order, so the first unmet setting decides which
               // control is pointed at.
               if (!SettingsStore.hideEnvPending) {
                  Button button = (Button)(super.target = usePanel.getSkillCheckBox());
                  super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
               } else if (SettingsStore.unusedFlagB) {
                  if (!SettingsStore.unusedFlagC) {
                     Button button = (Button)(super.target = usePanel.getHpIcon());
                     super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
                  } else if (SettingsStore.unusedByteA == 50) {
                     if (SettingsStore.unusedByteD != 50) {
                        if (SettingsStore.unusedByteD < 50) {
                           BaseButton slot = usePanel.getMpSlot();
                           super.target = slot;
                           // BaseButton targets are offset 45 pixels, while the Button targets
                           // above use 35.
                           super.stage.setPosition(UiUtils.getStageOrigin(slot).add(45.0F, 0.0F), false);
                        } else {
                           BaseButton slot = usePanel.getReviveCheckBox();
                           super.target = slot;
                           super.stage.setPosition(UiUtils.getStageOrigin(slot).add(45.0F, 0.0F), false);
                        }
                     }
                  } else if (SettingsStore.unusedByteA < 50) {
                     BaseButton slot = usePanel.getHpSlot();
                     super.target = slot;
                     super.stage.setPosition(UiUtils.getStageOrigin(slot).add(45.0F, 0.0F), false);
                  } else {
                     BaseButton slot = usePanel.getHpIcon();
                     super.target = slot;
                     super.stage.setPosition(UiUtils.getStageOrigin(slot).add(45.0F, 0.0F), false);
                  }
               } else {
                  // Reached when hideEnvPending is set but unusedFlagB is false.
                  Button button = (Button)(super.target = usePanel.getPickupCheckBox());
                  super.stage.setPosition(UiUtils.getStageOrigin(button).add(35.0F, 0.0F), false);
               }
            }
         }
      }
   }
}
