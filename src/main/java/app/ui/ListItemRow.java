/*
 * Guides attention to one on-screen target each frame. While the secondary panel has no popup, it
 * scans the HUD level buttons for a target. Otherwise it uses the popup's layout button and opens
 * an unfaded scroll pane at that button's right edge.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class ListItemRow extends ActorHost {
    public ListItemRow(GameScreen2 gameScreen2) {
        super(gameScreen2);
    }

    @Override
    public final void attach(Canvas canvas) {
        this.stage.attach(canvas);
    }

    /**
     * Finished only while the quest sits at slot 1, level 3.
     */
    @Override
    public final boolean isFinished() {
        QueueState queueState = GameState.quest;
        return queueState.slot == 1 && queueState.level == 3;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        PopupDialog scheduler = this.actorController.getSecondary().getStage2();
        // With no popup, the last HUD button whose item is unavailable and has skeleton type 14
        // becomes the actor, and the method returns early.
        if (scheduler == null) {
            for (CooldownButton3 click : this.actorController.getHud().getLevelButtons()) {
                if (click.getItem() != null && !click.getItem().isAvailable() && click.getItem().skeleton.type == 14) {
                    this.actor = click;
                    UiUtils.getStageOrigin(click).add(100.0f, 40.0f);
                }
            }
            return;
        }
        PressButton button = (PressButton) (this.actor = scheduler.getLayout());
        Vector2 stageOrig = UiUtils.getStageOrigin(button);
        // Shifting by the button's width moves the anchor from its left edge to its right edge.
        stageOrig.add(this.actor.getWidth(), 0.0f);
        this.stage.newScrollPaneUnfaded(stageOrig, false);
    }
}
