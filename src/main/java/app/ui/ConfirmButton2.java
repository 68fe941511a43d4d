/*
 * Button preset that fills in a fixed style number and image keys for a LabelButton.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class ConfirmButton2
        extends LabelButton {

    public ConfirmButton2(Canvas drawer,
                               BitmapFont bitmapfont, int i, String labelText) {
        // Every instance shares the 3 and these six image keys, so instances differ only in
        // canvas, font, the int and label text.
        super(
                drawer,
                bitmapfont,
                i,
                labelText,
                3,
                "mainimg/25",
                "mainimg/26",
                "mainimg/27",
                "mainimg/34",
                "mainimg/35",
                "mainimg/36");
    }
}
