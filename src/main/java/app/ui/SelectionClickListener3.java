package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectionClickListener3
        extends ClickListener {

    public ClickOwner host;
    public ClickTarget3 target;

    public SelectionClickListener3(ClickOwner host, ClickTarget3 target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        final ActorData icon = target.icon;
        if (icon == null) return;
        host.owner.table = icon;
        icon.visible = false;
        GameSender.getInstance().selectItem(icon.type);
    }
}
