/*
 * Draws text at an Obstacle's position on screen. act copies the node's 2D position into a reused
 * vector, onParentChanged picks the font, and onInput converts that vector to clip space and draws
 * under the clip camera.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;

public final class ScoreLabel extends SceneNode {
    public BitmapFont font;
    public Vector3 position22 = new Vector3();

    public ScoreLabel(Obstacle data) {
        super(data);
    }

    @Override
    public final void act(float deltaTime) {
        position22.set(getPosition2(), 0.0F);
    }

    @Override
    public final void onParentChanged(ObjectValues parent) {
        font = FontManager.sairaBoldShadow;
    }

    @Override
    public final void onInput(Canvas canvas) {
        canvas.toClipSpace(position22);
        canvas.applyClipCamera();
        // Prefer the sensor's text while it is visible, otherwise fall back to the obstacle's label
        canvas.drawTextColored(font, ((Obstacle) userData).sensor.isVisible2() ?
                        ((Obstacle) userData).sensor.progressText : ((Obstacle) userData).getLabel(),
                position22.x, position22.y, Tier.A_5, 26.0F, Color.WHITE);
        // Switching back to the view camera keeps later world-space draws unaffected.
        canvas.applyViewCamera();
    }
}
