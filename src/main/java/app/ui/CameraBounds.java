/*
 * Keeps a camera's view inside a world rectangle of maxWidth by maxHeight, measured after camera
 * coordinates are multiplied by scale. clampOrthographicCamera corrects the current position in
 * place. moveCamera either jumps to the target and then clamps, or clamps the target and eases
 * toward it.
 */
package app.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public abstract class CameraBounds {
    public static void clampOrthographicCamera(OrthographicCamera camera, float maxWidth, float maxHeight, float scale) {
        float halfWidth;
        float halfHeight;

        Vector3 pos = camera.position;
        float x = pos.x * scale;
        float y = pos.y * scale;
        // Zoom is divided out, so zoom 2 halves the visible width.
        float camWidth = (camera.viewportWidth * scale) / camera.zoom;
        float camHeight = (camera.viewportHeight * scale) / camera.zoom;

        // Example: maxWidth 100, camWidth 40 and x 10 give halfWidth 20. Since 10 - 20 < 0, x
        // becomes 20 and the left edge sits at 0. A view wider than the world is centred instead.
        if (camWidth <= maxWidth) {
            halfWidth = camWidth / 2.0f;
            if (x - halfWidth < 0) {
                x = halfWidth;
            } else if (x + halfWidth > maxWidth) {
                x = maxWidth - halfWidth;
            }
        } else {
            x = maxWidth / 2.0f;
        }

        if (camHeight <= maxHeight) {
            halfHeight = camHeight / 2.0f;
            if (y - halfHeight < 0) {
                y = halfHeight;
            } else if (y + halfHeight > maxHeight) {
                y = maxHeight - halfHeight;
            }
        } else {
            y = maxHeight / 2.0f;
        }

        pos.set(x / scale, y / scale, 0.0f);
        camera.update();
    }

    public static void moveCamera(Camera camera, Vector2 target, float maxWidth, float maxHeight, float scale, float alpha, boolean instant) {
        float x;
        float y;
        float camWidth;
        float camHeight;
        float halfWidth;
        float halfHeight;

        // This path casts to OrthographicCamera, so callers must pass one when instant is true.
        // The smooth path accepts any Camera.
        if (instant) {
            camera.position.set(target, 0.0f);
            clampOrthographicCamera((OrthographicCamera) camera, maxWidth, maxHeight, scale);
        } else {
            x = target.x * scale;
            y = target.y * scale;
            // Unlike clampOrthographicCamera, zoom is not divided out here.
            camWidth = camera.viewportWidth * scale;
            camHeight = camera.viewportHeight * scale;

            if (camWidth <= maxWidth) {
                halfWidth = camWidth / 2.0f;
                if (x - halfWidth < 0) {
                    x = halfWidth;
                } else if (x + halfWidth > maxWidth) {
                    x = maxWidth - halfWidth;
                }
            } else {
                x = maxWidth / 2.0f;
            }

            if (camHeight <= maxHeight) {
                halfHeight = camHeight / 2.0f;
                if (y - halfHeight < 0) {
                    y = halfHeight;
                } else if (y + halfHeight > maxHeight) {
                    y = maxHeight - halfHeight;
                }
            } else {
                y = maxHeight / 2.0f;
            }

            // alpha is the fraction of the remaining distance covered per call: 1 lands on the
            // clamped target and 0 stays put.
            camera.position.lerp(new Vector3(x / scale, y / scale, 0.0f), alpha);
            // snap the position to a 1/500 grid
            Vector3 cPos = camera.position;
            // Example: 12.3456 * 500 = 6172.8, which rounds to 6173 and gives 12.346.
            cPos.x = Math.round(cPos.x * 500.0f) / 500.0f;
            Vector3 cPos2 = camera.position;
            cPos2.y = Math.round(cPos2.y * 500.0f) / 500.0f;

            camera.update();
        }
    }
}
