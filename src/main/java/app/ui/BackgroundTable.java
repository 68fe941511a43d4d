/*
 * Label renderer that draws one fixed background image beneath its child actors and keeps a mail
 * window reference.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class BackgroundTable extends LabelRenderer {

    public MailWindow2 viewState;

    public BackgroundTable(MailWindow2 viewState, Canvas drawer) {
        super(drawer);
        this.viewState = viewState;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        // Drawing before super.draw places the image under the children.
        this.drawLabel("mainimg/46", 12);
        super.draw(batch, parentAlpha);
    }
}
