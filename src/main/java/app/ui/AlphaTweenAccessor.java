/*
 * Tween accessor that reads and writes only the alpha channel of a Color, exposing it to the tween
 * engine as one value.
 */
package app.ui;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.graphics.Color;

/** Tween accessor for Color alpha channel */
public final class AlphaTweenAccessor implements TweenAccessor {

	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) {
        returnValues[0] = ((Color)target).a;
        // Returns 1 so the engine interpolates a single value.
        return 1;
    }

	@Override
	public final void setValues(Object target, int tweenType, float[] newValues) {
        ((Color)target).a = newValues[0];
    }
}
