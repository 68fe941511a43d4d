/*
 * Pools text buttons for the server list panel. Each new button gets an empty caption and a click
 * listener that holds both this pool and that button.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * 按钮对象池.
 */
public final class ElementPool2 extends Pool {

	/**
	 * 服务器列表面板.
	 */
    public final ServerListPanel stage;

    public ElementPool2(ServerListPanel panel) {
        stage = panel;
    }

    @Override
    public final Object newObject() {
        // The panel's screen is passed to every button, so the panel must be set before the pool
        // creates objects.
        final TextButton button = new TextButton(stage.screen, "");
        button.addListener(new ActionClickListener18(this, button));
        return button;
    }
}
