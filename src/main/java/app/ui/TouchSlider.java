/*
 * Actor host step that moves its stage actor each update, either next to the open popup's layout
 * or next to the HUD close button. The step counts as finished once quest slot 4 is at level 2.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Button;

public final class TouchSlider extends ActorHost {

    public TouchSlider(GameScreen2 host) {
        super(host);
    }

    @Override
    public final boolean isFinished() {
        QueueState quest = GameState.quest;
        return quest.slot == 4 && quest.level == 2;
    }

    @Override
    public final void update(float deltaTime) {
        super.update(deltaTime);
        // A null dialog from the secondary controller selects the close-button branch.
        PopupDialog currentPopup = actorController.getSecondary().getDialog();

        // có popup thì đặt actor ở cạnh phải layout của popup, không thì lệch khỏi nút.
        if (currentPopup != null) {
            focusActor = currentPopup.getLayout();
            // The layout must be a PressButton or the cast throws. Adding its width puts the actor
            // at the layout's right edge.
            stage.setPosition(UiUtils.getStageOrigin((PressButton) focusActor).add(focusActor.getWidth(), 0), false);
        } else {
            focusActor = actorController.getHud().closeButton;
            // The grounded value is false in both branches, so the position is used directly and
            // drawn by drawAirborne in attach.
            stage.setPosition(UiUtils.getStageOrigin((Button) focusActor).add(60, 20), false);
        }
    }

    @Override
    public final void attach(Canvas host) {
        // Draws only the airborne path, which matches the non-grounded positions set in update.
        stage.drawAirborne(host);
    }

}
