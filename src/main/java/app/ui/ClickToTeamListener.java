package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickToTeamListener extends ClickListener {

    public KeyChoiceDialog owner;

    public ClickToTeamListener(KeyChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Reports the second shortcut, choice 1, to the owner dialog, whatever the click position.
        KeyChoiceDialog.onKeySelected(owner, 1);
    }
}
