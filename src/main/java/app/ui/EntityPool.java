package app.ui;

import com.badlogic.gdx.utils.Pool;

/**
 * Pool tạo và tái sử dụng đối tượng FrameAnimation4.
 */
public final class EntityPool extends Pool {
    /**
     * Pool calls this when it has no free object, and each call creates a new FrameAnimation4.
     */
    @Override
    public final Object newObject() {
        return new FrameAnimation4();
    }
}
