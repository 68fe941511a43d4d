/*
 * Pool that makes new TextButton2 actors for the tooltip when no free one is left.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class LabelPool4 extends Pool {

    public ItemTooltip owner;

    public LabelPool4(ItemTooltip context) {
        owner = context;
    }

    @Override
    public final Object newObject() {
        // Each button uses owner's itemStore and sairaBoldShadow at size 23, and starts with no
        // text.
        return new TextButton2(owner.itemStore,
                FontManager.sairaBoldShadow, 23, "");
    }

}
