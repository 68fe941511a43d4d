/*
 * Click listener for a tab on the top-up screen. Every click tells the screen's callback to select
 * page 0.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * 商城面板页签点击事件, 选择第 0 页.
 */
public final class TabClickListener3 extends ClickListener {

	/**
	 * 商城面板.
	 */
    public TopUpScreen owner;

    public TabClickListener3(TopUpScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The screen's callback must be set before the first click, or this throws.
        owner.callback.select(0);
    }

}
