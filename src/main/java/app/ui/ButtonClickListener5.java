/*
 * Click listener that returns to the main menu of the screen given to its constructor.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 主菜单按钮点击监听
 *
 */
public final class ButtonClickListener5 extends ClickListener {
    /** 主菜单 */
    public MainMenuScreen handler;

    public ButtonClickListener5(MainMenuScreen mainMenu) {
        handler = mainMenu;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Runs on every click; the event and click coordinates are ignored.
        handler.showMainMenu();
    }
}
