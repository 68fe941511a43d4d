/*
 * Base for option rows. It builds a caption label at size 26 in the shared label colour and lets
 * callers change its text.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public abstract class OptionWidget extends LabelRenderer {
    public LabelWidget label;

    public OptionWidget(Canvas stencilDrawer,String s) {
        super(stencilDrawer);
        label=new LabelWidget(screen,s, FontManager.sairaBold,26.0f, SharedState.INSTANCE.labelColor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The colour is reset first so tint from earlier drawing does not carry into the base
        // draw.
        screen.resetColor();
        super.draw(batch, parentAlpha);
    }

    public final void setCaption(String s){
        label.setCaption(s);
    }
}
