package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ModelPool extends Pool {
    @Override
    public final Object newObject() {
        return new PathFollower2();
    }
}
