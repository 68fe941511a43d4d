/*
 * Pool that builds a fresh BlinkingActor whenever no free one is available.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool12 extends Pool<BlinkingActor> {
	@Override
	public final BlinkingActor newObject() {
		return new BlinkingActor();
	}
}
