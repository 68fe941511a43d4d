/*
 * Each frame, update picks one target for a shared pointer and moves it there, checking a fixed
 * chain of conditions: equipped entries, the open window, the upgrade source and target, tooltips,
 * dialogs and popups, and finally a world obstacle. It reads global GameState plus singleton
 * overlays, and keeps the current target in the inherited actor field. onInput forwards input to
 * the pointer only after update has created an anchor obstacle, and attach wires the pointer and
 * view to a canvas.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Objects;

public final class ChildAligner
    extends ActorHost {
  /**
   * Obstacle created at depth 10 by update; it is replaced whenever it is null, disposed or at
   * another depth.
   */
  public Obstacle anchor;

  public ChildAligner(final GameScreen2 aGame) {
    super(aGame);
  }

  @Override
  public final boolean isFinished() {
    // Completion depends only on quest state: slot 19 with level 0.
    return GameState.quest.slot == 19 && GameState.quest.level == 0;
  }

  @Override
  public final void onInput(final Canvas aContext) {
    // Input is ignored until update has produced an anchor, so the pointer never receives input
    // before the first successful update.
    if (anchor == null) {
      return;
    }
    pointer.onInput(aContext);
  }

  @Override
  public final void update(final float aDelta) {
    // The base update runs first so the stage read below reflects this frame.
    super.update(aDelta);

    var vWindow = actorController.getStage2();
    // UI targets keep this false; only the final world-anchor branch sets it true, together with
    // view.lookAt.
    boolean vUseInputFrame = false;

    // The pointer is shown by default each frame; branches that find no target hide it again
    // before returning.
    pointer.setShown(true);
    // Index of the first live entity, or -1 if there is none.
    int vSelection = -1;
    for (var i = 0; i < GameState.equipped.size; i++) {
      var vLowerNode = (SkeletonNode) GameState.equipped.get(i);
      if (vLowerNode != null && !vLowerNode.isDisposed()) {
        vSelection = i;
        break;
      }
    }
    // Any live equipped entry takes priority over everything below. With no window, the pointer
    // goes to the menu button's centre. A window whose size is not 2 gets the input field's right
    // edge. Otherwise the window is treated as the main menu, and the checks run in order: part 1
    // unless mode is 1, then the tooltip's first button, then the bag row at vSelection.
    if (vSelection != -1) {
      if (vWindow == null) {
        actor = actorController.getHud().scoreBar.menuButton5;
        pointer.setPosition(UiUtils.getStageOrigin(actor)
            .add(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f), false);
        return;
      } else if (vWindow.size != 2) {
        actor = vWindow.getInputField();
        pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0f), false);
        return;
      } else {
        var vMenu = (MainMenuWindow) vWindow;
        if (vMenu.getMode() != 1) {
          actor = vWindow.getPart(1);
          pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth() / 2.0f, 0.0f), false);
          return;
        } else if (ItemTooltip.getInstance().isVisible()) {
          actor = ItemTooltip.getInstance().getButton(0);
          pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth() / 2.0f, 0.0f), false);
          return;
        } else {
          // The same index is used for the equipped list and the bag table rows, so the two must
          // stay in the same order.
          actor = vMenu.getBag().getLeftWidget().getTable().getChild(vSelection);
          pointer.setPosition(UiUtils.getStageOrigin(actor)
              .add(actor.getWidth() / 2.0f, actor.getHeight() / 2.0f), false);
          return;
        }
      }
    }
    var vFrame = anchor;
    if (vFrame == null
        || vFrame.isDisposed()
        || anchor.getInfo().depth != 10) {
      // createObstacle can leave anchor null, which the next check handles by doing nothing this
      // frame.
      anchor = actorController.createObstacle(10);
    }
    if (anchor != null) {
      Vector2 vPoint;
      if (vWindow != null) {
        // Only a window of size 25 is cast to UpgradeEquipmentButton; any other open window gets
        // the input-field pointer.
        if (vWindow.size != 25) {
          actor = vWindow.getInputField();
          pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0f), false);
          return;
        } else {
          final var vLowerNode = GameState.equipmentUpgrade.source;
          // With no upgrade source chosen, a visible tooltip whose item has a looping cache entry
          // wins. Otherwise the first footer slot with a looping entry is used, and the pointer is
          // hidden if there is none.
          if (vLowerNode == null || vLowerNode.isDisposed()) {
            if (ItemTooltip.getInstance().isVisible()
                && ItemTooltip.getInstance().getItem() != null
                && !ItemTooltip.getInstance().getItem().isDisposed()) {
              CachedEntry vInstance =
                  CachedEntry.getInstance(ItemTooltip.getInstance().getItem().skeleton.id);
              Objects.requireNonNull(vInstance);
              if (vInstance.looping) {
                actor = ItemTooltip.getInstance().getButton(0);
                pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0f), false);
                return;
              }
            }
            actor = null;
            for (Object vChild :
                ((UpgradeEquipmentButton) vWindow).getUpgradeTarget().getFooter().getItems()) {
              var vSlotButton = (ItemSlotButton2) vChild;
              if (vSlotButton.getItem() == null || vSlotButton.getItem().isDisposed()) {
                continue;
              }
              var vInstance = CachedEntry.getInstance(vSlotButton.getItem().skeleton.id);
              Objects.requireNonNull(vInstance);
              if (vInstance.looping) {
                actor = vSlotButton;
                break;
              }
            }
            if (actor == null) {
              pointer.setShown(false);
              return;
            }
            // The position falls through to the final setPosition with vUseInputFrame still false.
            vPoint = UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0f);
          } else {
            final var vWaitingNode = GameState.equipmentUpgrade.target;
            // With a source set but no target, skeleton id 102 is sought in order: the input
            // dialog, then the tooltip, then the footer slots.
            if (vWaitingNode == null || vWaitingNode.isDisposed()) {
              if (InputDialog.getInstance().isVisible()
                  && InputDialog.getInstance().getTarget() != null
                  && !InputDialog.getInstance().getTarget().isDisposed()
                  && InputDialog.getInstance().getTarget().skeleton.id == 102) {
                final var vButton = InputDialog.getInstance().getInputField();
                pointer.setPosition(UiUtils.getStageOrigin(vButton).add(vButton.getWidth(), 0.0f), false);
                return;
              }
              if (ItemTooltip.getInstance().isVisible()
                  && ItemTooltip.getInstance().getItem() != null
                  && !ItemTooltip.getInstance().getItem().isDisposed()
                  && ItemTooltip.getInstance().getItem().skeleton.id == 102) {
                actor = ItemTooltip.getInstance().getButton(0);
                pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0f), false);
                return;
              }
              actor = null;
              for (Object vChild :
                  ((UpgradeEquipmentButton) vWindow).getUpgradeTarget().getFooter().getItems()) {
                var vSlotButton = (ItemSlotButton2) vChild;
                if (vSlotButton.getItem() == null
                    || vSlotButton.getItem().isDisposed()
                    || vSlotButton.getItem().skeleton.id != 102) {
                  continue;
                }
                actor = vSlotButton;
                break;
              }
              Actor vTarget = actor;
              if (vTarget != null) {
                pointer.setPosition(UiUtils.getStageOrigin(vTarget).add(actor.getWidth(), 0.0f), false);
                return;
              }
              pointer.setShown(false);
              return;
            } else {
              // Once both source and target are set, only the confirm button is indicated.
              actor = ((UpgradeEquipmentButton) vWindow).getUpgradeTarget().getTitleBar().getConfirmButton();
              pointer.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0f), false);
              return;
            }
          }
        }
      } else {
        // Without a window, a visible popup whose cache index is 10 takes over. If its item 1 is
        // null, the pointer keeps its old position but the method still returns.
        if (PopupPanel.getInstance().isVisible()
            && PopupPanel.getInstance().itemCache.index == 10) {
          final var vFieldButton = PopupPanel.getInstance().getItem(1);
          if (vFieldButton != null) {
            pointer.setPosition(UiUtils.getStageOrigin(vFieldButton).add(vFieldButton.getWidth(), 0.0f), false);
          }
          return;
        } else {
          view.lookAt(anchor.getPosition2());
          // The anchor's position is copied before the offset is added. For example, an anchor at
          // (5, 2) gives (5.3, 1.7) in the input frame.
          vPoint = anchor.getPosition2().cpy().add(0.3f, -0.3f);
          vUseInputFrame = true;
        }
      }
      pointer.setPosition(vPoint, vUseInputFrame);
    }
  }

  @Override
  public final void attach(final Canvas aContext) {
    // The pointer and the view must both attach to the same canvas for the world-frame position to
    // line up.
    pointer.attach(aContext);
    view.attach(aContext);
  }
}
