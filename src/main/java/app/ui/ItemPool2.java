/*
 * Pool that builds image toggle buttons for the menu screen whenever no released button is free
 * for reuse.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool2 extends Pool {
    public final MenuScreen game;

    public ItemPool2(MenuScreen game) {
        super();
        this.game = game;
    }

    @Override
    public final Object newObject() {
        ImageToggleButton button = new ImageToggleButton(game.screen);
        // Runs once per created button, so reused buttons stay in the group.
        game.buttonGroup.add(button);
        button.addListener(new OwnerClickListener(this,button));
        return button;
    }
}
