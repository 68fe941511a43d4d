/*
 * Draws a fixed main image: each frame it resets the screen color and sets the image, then lets
 * the label renderer draw it.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * "mainimg/123" 이미지를 표시하는 액터.
 */
public final class MainImageActor4 extends LabelRenderer {
    public MailWindow2 state;

    public MainImageActor4(MailWindow2 state, Canvas canvas) {
        super(canvas);
        this.state = state;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        setImage("mainimg/123");
        super.draw(batch, parentAlpha);
    }
}
