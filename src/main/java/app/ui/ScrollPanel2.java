/*
 * Places stage beside whichever element currently matters, recomputed on each update call. update
 * first makes sure model holds a live obstacle whose info state is 10, and asks actorController
 * for a new one otherwise. Without a model, update returns early and attach and onInput do
 * nothing. The target then depends on which dialog, tooltip or popup is open, with a fallback
 * offset from the model's position. isFinished looks only at GameState.quest.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ScrollPanel2
        extends ActorHost {


    public Obstacle model;
    public Actor targetActor;

    public ScrollPanel2(GameScreen2 screen) { super(screen); }

    @Override
    public void update(float f) {
        super.update(f);
        // The stage is re-enabled on every frame, and only the branch with no matching slot
        // disables it again, so it stays hidden for just that frame.
        stage.setEnabled(true);
        // Replaces a missing, disposed or state-changed model. createObstacle may still return
        // null, which is checked next.
        if (model == null || model.isDisposed() || model.getInfo().state != 10) {
            model = actorController.createObstacle(10);
        }
        if (model == null) return;
        var dialog = actorController.getSecondary().getStage2();
        if (dialog != null) {
            if (dialog.variant != 21) {
                // Also stores the dialog's layout in targetActor, then puts the stage at that
                // actor's right edge: its stage origin plus its width on x.
                Actor actor = ((PressButton) (targetActor = dialog.getLayout()));
                stage.setPosition(UiUtils.getStageOrigin(actor)
                        .add(targetActor.getWidth(), 0), false);
            } else {
                var node = GameState.equipmentUpgrade.source;
                // With no active upgrade source, the stage points at a type-101 item, taken first
                // from the visible tooltip and otherwise from the merge footer slots.
                if (node == null || node.isInactive()) {
                    if (ItemTooltip.getInstance().isVisible() && ItemTooltip.getInstance().getItem() != null && !ItemTooltip.getInstance().getItem().isInactive() && ItemTooltip.getInstance().getItem().skeleton.type == 101) {
                        var actor = ItemTooltip.getInstance().getChildAt(0);
                        stage.setPosition(UiUtils.getStageOrigin(actor)
                                .add(actor.getWidth(), 0), false);
                    } else {
                        // Point at the first slot holding a matching item, if any
                        Actor actor = null;
                        for (var slot : ((CrystalMergeWindow) dialog).getMergeButton().getFooter().getItems()) {
                            if (slot.getItem() != null && !slot.getItem().isInactive() && slot.getItem().skeleton.type == 101) {
                                actor = slot;
                                break;
                            }
                        }
                        if (actor != null) {
                            stage.setPosition(UiUtils.getStageOrigin(actor)
                                    .add(actor.getWidth(), 0), false);
                        } else {
                            stage.setEnabled(false);
                        }
                    }
                } else {
                    // An active upgrade source sends the stage to the right edge of the merge grid
                    // instead.
                    var actor = ((CrystalMergeWindow) dialog).getMergeButton().getGrid();
                    stage.setPosition(UiUtils.getStageOrigin(actor)
                                    .add(actor.getWidth(), 0),
                            false);
                }
            }
        } else if (PopupPanel.getInstance().isVisible() && PopupPanel.getInstance().itemCache.state == 10) {
            var actor = PopupPanel.getInstance().getItem(0);
            // If the popup has no first item, the stage keeps its previous position.
            if (actor != null) {
                stage.setPosition(UiUtils.getStageOrigin(actor)
                                .add(actor.getWidth(), 0),
                        false);
            }
        } else {
            // In the fallback the stage sits 0.3 right of and 0.3 below the model's position, and
            // it is the only setPosition call here that passes true.
            inputHandler.drawShadow(model.getPosition2());
            stage.setPosition(model.getPosition2().cpy()
                    .add(0.3f, -0.3f), true);
        }
    }

    @Override
    public void attach(Canvas manager) {
        if (model == null) return;
        stage.attach(manager);
        inputHandler.onInput(manager);
    }


    @Override
    public void onInput(Canvas i) {
        if (model == null) return;
        stage.onInput(i);
    }

    @Override
    public boolean isFinished() {
        return GameState.quest.slot == -1 && GameState.quest.level == 2;
    }
}
