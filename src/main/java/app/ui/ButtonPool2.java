/*
 * Pool that makes check-box icons for a rank panel on demand, wiring each to a selection listener
 * and one shared button group, so each new icon joins the others' checked limits.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ButtonPool2 extends Pool {
    public ButtonGroup group = new ButtonGroup();
    public final RankPanel owner;

    public ButtonPool2(RankPanel owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        CheckBoxIcon3 item = new CheckBoxIcon3(owner.screen);
        item.addListener(new SelectionClickListener3(ButtonPool2.this, item));
        group.add(item);
        return item;
    }
}
