package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * 主界面图片
 *
 */
public final class MainImageActor extends BaseActor2 {

    /** 界面 */
    public ViewState screen;

    /**
     * Screen is only stored here; drawing does not read it.
     */
    public MainImageActor(ViewState screen, Canvas canvas) {
        super(canvas);

        this.screen = screen;
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        renderer.resetColor();

        // Text is drawn before super.draw, so anything the base class draws lands on top.
        drawText("mainimg/124");

        super.draw(batch, alpha);
    }
}
