package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The tutorial step that opens quest step 4 (level 0), before ButtonRow (4, 1) and TouchSlider
 * (4, 2): with a window open the pointer asks to close it, else it points at the HUD settings
 * button that leads to the auto-play settings of the next steps.
 */
public final class TeamListItem extends ActorHost {

    public TeamListItem(GameScreen2 host) {
        super(host);
    }

    @Override
    public final boolean isFinished() {
        QueueState timeline = GameState.quest;
        return timeline.slot == 4 && timeline.level == 0;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        PopupDialog popup = actorController.getStage2();
        Actor button = actor = popup != null ? popup.getLayout() : actorController.getHud().settingsButton;
        if (button == null) {
            stage.setEnabled(false);
            return;
        }
        stage.setEnabled(true);
        stage.setPosition(UiUtils.getStageOrigin(button).add(button.getWidth(), 0.0F), false);
    }

    @Override
    public final void onInput(Canvas canvas) {
        stage.onInput(canvas);
    }

    @Override
    public final void attach(Canvas canvas) {
        stage.attach(canvas);
    }
}
