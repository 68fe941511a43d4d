/*
 * Pool factory that builds looping idle-frame animations when no free instance is available.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ListenerPool2 extends Pool<FrameAnimation3> {

    @Override
    public final FrameAnimation3 newObject() {
        return new FrameAnimation3(FrameAnimation3.idleFrames, true, (byte) 0);
    }

}
