/*
 * Pool whose new elements are PlayerInfoPanel instances built from the stored panel's screen
 * field.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ReusableObjectPool extends Pool {
	public ItemListPanel factory;

	public ReusableObjectPool(ItemListPanel listPanel) {
		factory = listPanel;
	}

	@Override
	public final Object newObject() {
		// screen is read when each element is created, not when the pool is built.
		return new PlayerInfoPanel(factory.screen);
	}
}
