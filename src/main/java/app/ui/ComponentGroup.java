package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ComponentGroup extends RedDotRenderer {

    public EnhancePanel children;
    public ComponentGroup(EnhancePanel composer) {
        this.children = composer;
    }

    /** Active while the panel's category has at least one item that is not enabled. */
    @Override
    public final boolean isActive() {
        ItemCategory category = children.target;
        // With no category selected, the group is never active.
        if (category == null) return false;
        Array.ArrayIterator iterator = category.getItems().iterator();
        while (iterator.hasNext()) {
            // Every element is cast to PageConfig, and any other type throws. An empty category
            // yields false.
            if (!((PageConfig) iterator.next()).enabled) return true;
        }
        return false;
    }
}
