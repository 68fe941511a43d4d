/*
 * Handles a click on a server button: saves that server's settings, starts the connection, then
 * shows the disclaimer.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ActionClickListener18 extends ClickListener {

    public ElementPool2 pool;
    public TextButton button;

    public ActionClickListener18(ElementPool2 pool, TextButton button) {
       this.pool = pool;

       this.button = button;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
       // User data must be an EffectEntry set on the button; otherwise the cast or the field reads
       // throw.
       EffectEntry entry = (EffectEntry)this.button.getUserData();
       SettingsStore.saveServer(entry.name, entry.path, entry.order);
       GameSender.getInstance().initConnection();
       this.pool.stage.owner2.showDisclaimer();
    }
}
