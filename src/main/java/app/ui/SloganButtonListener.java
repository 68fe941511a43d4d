/*
 * On click, opens the singleton input dialog titled "Khẩu hiệu" with a null second argument,
 * passing a MessageRelay that wraps this listener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SloganButtonListener extends ClickListener {
    public MenuScreen scene;

    public SloganButtonListener(MenuScreen scene) {
        this.scene = scene;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        InputDialog dialog = InputDialog.getInstance();
        dialog.showMessage("Khẩu hiệu", null, new MessageRelay(this));
    }
}
