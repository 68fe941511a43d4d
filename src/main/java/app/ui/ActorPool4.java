/*
 * Object pool that creates item slot buttons on the reward panel's screen, each with its badge
 * enabled and a click listener bound to this pool and that slot.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ActorPool4 extends Pool {
    public RandomRewardPanel stage;

    public ActorPool4(RandomRewardPanel panel) {
        this.stage = panel;
    }

    @Override
    public final Object newObject() {
        ItemSlotButton2 slot = new ItemSlotButton2(this.stage.screen);
        slot.hideCheckMark(false);
        slot.enableBadge(true);
        slot.addListener(new ClickAction2(this, slot));
        return slot;
    }
}
