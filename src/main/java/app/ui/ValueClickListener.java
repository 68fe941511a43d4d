/*
 * Click listener that passes the fixed value 2 to its KeyChoiceDialog through onKeySelected on
 * every click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ValueClickListener extends ClickListener {

    public KeyChoiceDialog owner;

    public ValueClickListener(KeyChoiceDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The owner is passed in explicitly because onKeySelected is static.
        KeyChoiceDialog.onKeySelected(owner, 2);
    }
}
