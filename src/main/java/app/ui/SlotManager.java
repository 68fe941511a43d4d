/*
 * Keeps an owner's KeyBinding slots, finds or selects one by its registry code, and decides
 * whether the selected slot can be used now. Slots come in through addSlot or registry and are
 * read through getSlots or getBindings, which return the same live array. selectSlot must set a
 * selection before canAct is called, because canAct reads the selected binding without a null
 * check. dispose releases every slot and nulls the arrays, so the search methods cannot run
 * afterwards.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public final class SlotManager implements Disposable
{
    public KeyBinding selected;
    public Array slots;
    public Array history;
    public Saiyan owner;
    public KeyBinding pending;

    public SlotManager(final Saiyan saiyan) {
        this.slots = new Array();
        this.history = new Array();
        this.owner = saiyan;
    }

    public final void addSlot(final KeyBinding keyBinding) {
        this.slots.add((Object)keyBinding);
    }

    /** The record's skill bindings, as it reads and fills them. */
    public final Array getBindings() {
        return this.slots;
    }

    public final void registry(final KeyBinding keyBinding) {
        addSlot(keyBinding);
    }

    public final Array getSlots() {
        return this.slots;
    }

    @Override
    public final void dispose() {
        this.owner = null;
        this.selected = null;
        // Each slot is disposed before the list is cleared and dropped; the null checks let a
        // second dispose call pass without error.
        if (this.slots != null) {
            final Array.ArrayIterator iterator = this.slots.iterator();
            while (iterator.hasNext()) {
                ((KeyBinding)iterator.next()).dispose();
            }
            this.slots.clear();
            this.slots = null;
        }
        if (this.history != null) {
            this.history.clear();
            this.history = null;
        }
    }

    public final KeyBinding findSlot(final int n) {
        // Linear search in insertion order: returns the first slot whose registry code equals n,
        // or null if none matches or the list is empty.
        final Array.ArrayIterator iterator = this.slots.iterator();
        while (iterator.hasNext()) {
            final KeyBinding keyBinding = (KeyBinding)iterator.next();
            if (keyBinding.registry.code == n) {
                return keyBinding;
            }
        }
        return null;
    }

    public final void selectSlot(final int n) {
        // Same search as findSlot, but it stores the first match; when nothing matches, the
        // previous selection stays in place.
        final Array.ArrayIterator iterator = this.slots.iterator();
        while (iterator.hasNext()) {
            final KeyBinding keyBinding = (KeyBinding)iterator.next();
            if (keyBinding.registry.code == n) {
                this.selected = keyBinding;
                break;
            }
        }
    }

    public final boolean canAct() {
        // First gate: if the GameUtils.hasElapsed check on the binding id and the button's columns
        // value fails, the result is false and the owner is never read.
        if (!GameUtils.hasElapsed(this.selected.bindingId, this.selected.button.columns)) {
            return false;
        }
        final Saiyan owner = this.owner;
        final SaveData3 timer = owner.timer;
        final long maxScore = timer.maxScore;
        long n = 0L;
        final SpriteData2 button = this.selected.button;
        // srcX picks the required amount n: 1 uses srcY as is, 2 scales srcY by whole hundreds of
        // health points, 3 requires all of maxScore; any other value leaves n at 0, so the amount
        // check then passes.
        switch (button.srcX) {
            case 1: {
                n = button.srcY;
                break;
            }
            case 2: {
                // The division runs first: with healthPoints 250 and srcY 4, 250/100 is 2 and n is
                // 8; below 100 health points n is 0.
                n = button.srcY * (timer.healthPoints / 100L);
                break;
            }
            case 3: {
                n = maxScore;
                break;
            }
        }
        // Needs maxScore to cover n and the owner not to be in ATTACK_1 mode; in case 3 n equals
        // maxScore, so only the mode check matters.
        return maxScore >= n && owner.getMode() != EffectType.ATTACK_1;
    }
}
