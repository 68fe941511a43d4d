/*
 * Click listener that runs MailWindow2.deleteChecked on its stored window for each click.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener18 extends ClickListener {

    public MailWindow2 target;

    public ButtonClickListener18(MailWindow2 target) {
        this.target = target;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Reads the public target at click time, so reassigning it redirects later clicks.
        MailWindow2.deleteChecked(target);
    }
}
