/*
 * Pool that creates badge-enabled slot buttons for a grid panel, each joined to one shared button
 * group and given a selection listener bound to this pool and that button.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class OptionPool extends Pool {
    public ActorGridPanel owner;
    public ButtonGroup buttonGroup = new ButtonGroup<>();

    public OptionPool(ActorGridPanel owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        ItemSlotButton2 button = new ItemSlotButton2(owner.screen);
        button.enableBadge(true);
        this.buttonGroup.add(button);
        button.addListener(new SelectionClickListener5(this, button));
        return button;
    }
}
