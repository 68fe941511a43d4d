/*
 * libGDX pool that creates ToggleImageButton2 instances for a SkillDialog, adding each to the
 * dialog's button group and giving it a ConfirmClickListener.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

final public class ItemPool5 extends Pool {
    public final SkillDialog owner;

    public ItemPool5(SkillDialog owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        ToggleImageButton2 toggleButton = new ToggleImageButton2(owner.screen);
        owner.buttonGroup.add(toggleButton);
        toggleButton.addListener(new ConfirmClickListener(this, toggleButton));
        return toggleButton;
    }
}
