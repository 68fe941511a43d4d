/*
 * Draws a labelled progress bar whose nine-patches begin 150 units right of the actor's x, which
 * leaves that left strip for the label. The background is drawn once into the stencil. Stencil
 * testing then clips a second background pass and the fill to that shape. The stencil is cleared
 * before the label and children are drawn, and setFillRatio sets how much of the bar width the
 * fill covers.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;

/**
 * A labelled 9-patch status bar with a background bar and a
 * fillable progress section.
 */
public final class StatusBarActor extends GameView {

    public float fillRatio;
    /**
     * Both patches are looked up by path with the same 8, 8, 0, 0 arguments.
     */
    public NinePatchCache backgroundPatch = NinePatchCache.getOrCreate(
            "mainimg/bgstatcreateplayer",
            8, 8, 0, 0);
    public NinePatchCache fillPatch = NinePatchCache.getOrCreate(
            "mainimg/bgstatcreateplayerfill",
            8, 8, 0, 0);
    public String label;

    public StatusBarActor(Canvas canvas, String label) {
        super(canvas);
        this.label = label;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is written to the stencil first so the fill stays inside it
        owner.beginStencilWrite();
        NinePatch patch = backgroundPatch.getPatch();
        owner.drawNinePatch(
                patch,
                getX() + 150.0f,
                getY(),
                getWidth() - 150.0f,
                getHeight(),
                Tier.A_7
        );
        owner.enableStencilTest();
        owner.drawNinePatch(
                backgroundPatch.getPatch(),
                getX() + 150.0f,
                getY(),
                getWidth() - 150.0f,
                getHeight(),
                Tier.A_7
        );
        // The fill width scales with the ratio: with an actor width of 450 and a ratio of 0.5, the
        // fill spans 150 units. The ratio is not clamped here.
        owner.drawNinePatch(
                fillPatch.getPatch(),
                getX() + 150.0f,
                getY(),
                (getWidth() - 150.0f) * fillRatio,
                getHeight(),
                Tier.A_7
        );
        owner.clearStencil();
        BitmapFont font = FontManager.sairaBoldShadow;
        // The label starts at the actor's left edge and is vertically placed at the bar's
        // midpoint.
        owner.drawTextColored(
                font,
                label,
                getX(),
                getY() + getHeight() / 2.0f,
                Tier.A_4,
                30.0f,
                Color.WHITE
        );
        super.draw(batch, parentAlpha);
    }

    public final void setFillRatio(float ratio) {
        fillRatio = ratio;
    }

}
