/*
 * Draws a fixed main image: each frame it resets the inherited screen's color, sets the image to
 * mainimg/124, then draws through the parent.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * 主界面图片
 *
 */
public final class MainImageActor extends LabelRenderer {

    /** 界面 */
    public MailWindow2 screen;

    public MainImageActor(MailWindow2 screen, Canvas canvas) {
        super(canvas);

        this.screen = screen;
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        super.screen.resetColor();

        setImage("mainimg/124");

        super.draw(batch, alpha);
    }
}
