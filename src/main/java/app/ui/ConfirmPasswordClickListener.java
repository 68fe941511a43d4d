/*
 * Click handler that sends a use-item request for the screen's lineCount through the shared
 * GameSender.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ConfirmPasswordClickListener extends ClickListener {

    public LabelButton2 screen;

    public ConfirmPasswordClickListener(LabelButton2 screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent e, float x, float y) {
        // A difficultyLevel of zero blocks the request, so the click then has no effect.
        if (GameState.difficultyLevel == 0) {
            return;
        }

        GameSender.getInstance().sendUseItem(screen.lineCount);
    }
}
