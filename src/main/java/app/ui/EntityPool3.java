/*
 * Pool that makes item slot buttons for a menu dialog, sharing its effect renderer.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntityPool3 extends Pool<ItemSlotButton2> {
    public MenuDialog config;

    public EntityPool3(MenuDialog config) { this.config = config; }

    @Override
    public final ItemSlotButton2 newObject() {
        ItemSlotButton2 button = new ItemSlotButton2(config.effectRenderer);
        button.enableBadge(true);
        return button;
    }
}
