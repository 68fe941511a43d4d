/*
 * Pans an orthographic camera by touch-dragging, shared as one instance through getInstance.
 * touchDown records the start point and time, but only while InputHandler.enabled is set.
 * touchDragged keeps re-anchoring until GameUtils.hasElapsed reports 100 ms since that touch.
 * After that it turns off target following, shifts the camera by the drag delta and clamps it to
 * the game bounds. touchUp turns following back on.
 */
package app.ui;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;

public final class CameraPanInput extends InputAdapter {
    public static CameraPanInput instance;
    public GameScreen2 game;
    public OrthographicCamera camera;
    public float touchX, touchY;
    public boolean dragging;
    public long touchTime;

    public CameraPanInput(GameScreen2 game) {
        this.game = game;
        camera = game.getCamera();
    }

    /**
     * Only the first call builds the instance; the game passed to later calls is ignored.
     */
    public static CameraPanInput getInstance(GameScreen2 game) {
        if (instance == null) {
            instance = new CameraPanInput(game);
        }
        return instance;
    }

    @Override
    public final boolean scrolled(float amountX, float amountY) {
        boolean hideEnvPending = SettingsStore.hideEnvPending;
        return super.scrolled(amountX, amountY);
    }

    @Override
    public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (!InputHandler.enabled)
            return true;
        dragging = true;
        touchTime = System.currentTimeMillis();
        touchX = screenX;
        touchY = screenY;
        return true;
    }

    @Override
    public final boolean touchDragged(int screenX, int screenY, int pointer) {
        if (InputHandler.enabled && dragging) {
            // This early phase only moves the anchor, so brief jitter right after touching does
            // not pan.
            if (!GameUtils.hasElapsed(touchTime, 100)) {
                touchX = screenX;
                touchY = screenY;
                return true;
            }
            game.followingTarget = false;
            float x = screenX, y = screenY;
            OrthographicCamera camera = this.camera;
            // The camera moves opposite to the finger. With pixelsPerUnit 20 and zoom 1, a 40 px
            // drag to the left moves it 40/20/2 = 1 unit right. Y is negated because screen y
            // grows downward.
            camera.position.add((touchX - x) / GameApp.pixelsPerUnit / 2 * camera.zoom,
                    -((touchY - y) / GameApp.pixelsPerUnit / 2 * camera.zoom), 0);
            // The clamp runs after every move, so the view stays inside the game's width and
            // height.
            CameraBounds.clampOrthographicCamera(camera, game.getBounds().width,
                    game.getBounds().height, GameApp.pixelsPerUnit);
            touchX = x;
            touchY = y;
        }
        return true;
    }

    @Override
    public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // This runs even when input is disabled, so following always resumes on release.
        game.followingTarget = true;
        dragging = false;
        return true;
    }
}
