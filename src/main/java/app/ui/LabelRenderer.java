package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

/**
 * The Table that panels build on. It holds the Canvas they draw through, and the calls their
 * holders pass on to the visible panels: onAttach when the panel is shown, onZoom, and onScroll
 * (also sent each frame with the frame's time), onDetach when its dialog closes. Each does nothing here; panels override the ones
 * they need.
 */
public class LabelRenderer extends Table {

    public Canvas screen;

    public LabelRenderer(Canvas screen) {
        this.screen = screen;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onZoom(float amount) {
    }

    public void onScroll(float amount) {
    }

    /** Paints the named nine-patch (equal borders of the given size) over this panel's bounds. */
    public void drawLabel(String name, int border) {
        screen.drawNinePatch(NinePatchCache.getUniform(name, border).getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
    }

    /** Paints the panels' common background (the mainimg/46 nine-patch) over this panel's bounds. */
    public void drawMainImage() {
        drawLabel("mainimg/46", 10);
    }

    /** Paints the named image stretched over this panel's bounds. */
    public void setImage(String name) {
        screen.drawSprite(CachedTextureRegion.getByName(name), getX(), getY(), getWidth(), getHeight(), 0f, Tier.A_7);
    }
}
