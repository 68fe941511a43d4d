package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ForwardClickListener extends ClickListener {
    public ActionHost target;
    public ForwardClickListener(ActionHost target) {
        this.target = target;
    }
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Opens the panel through the global root menu; the event and click coordinates are not
        // read.
        GameApp.instance.getServices().openMenu().showPanel();
    }
}
