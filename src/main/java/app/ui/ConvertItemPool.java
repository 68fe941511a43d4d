/*
 * Pool whose new objects are FrameAnimation3 instances built from the shared activeFrames.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ConvertItemPool extends Pool<FrameAnimation3> {
    @Override
    public final FrameAnimation3 newObject() {
        return new FrameAnimation3(FrameAnimation3.activeFrames, false, (byte) 0);
    }
}
