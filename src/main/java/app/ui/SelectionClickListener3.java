/*
 * Click listener that makes the target checkbox's icon the owner's model, hides that icon, and
 * sends ping 127 with the icon's type.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectionClickListener3
        extends ClickListener {

    public ButtonPool2 host;
    public CheckBoxIcon3 target;

    public SelectionClickListener3(ButtonPool2 host, CheckBoxIcon3 target) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final void clicked(final InputEvent event, final float x, final float y) {
        final ItemGroup2 icon = target.icon;
        // A checkbox with no icon ignores the click, so nothing changes and nothing is sent.
        if (icon == null) return;
        host.owner.model = icon;
        icon.visible = false;
        GameSender.getInstance().sendPing127(icon.type);
    }
}
