/*
 * Listener that passes any click on its control to KeyChoiceDialog.onKeySelected with the owning
 * dialog and index 0.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class OwnerClickListener3 extends ClickListener {
    public KeyChoiceDialog owner;

    public OwnerClickListener3(KeyChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        KeyChoiceDialog.onKeySelected(owner, 0);
    }
}
