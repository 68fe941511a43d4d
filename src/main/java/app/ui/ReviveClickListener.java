package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * "Hồi sinh (1 ngọc)" on the revive popup: the popup slides away and the server is asked to
 * revive the character where it fell, for one gem.
 */
public final class ReviveClickListener extends ClickListener {
    public final RevivePopup popup;

    public ReviveClickListener(RevivePopup popup) {
        this.popup = popup;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        popup.hide();
        GameSender.getInstance().sendRevive();
    }
}
