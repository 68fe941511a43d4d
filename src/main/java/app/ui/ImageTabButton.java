package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Small text button of the dialogs (claim, confirm, sort, refresh...): the mainimg/31-33 skin, and
 * the shared disabled skin mainimg/34-36.
 */
public final class ImageTabButton extends LabelButton {

    public ImageTabButton(Canvas canvas, BitmapFont font, int fontSize, String text) {
        super(canvas, font, fontSize, text, 3,
                "mainimg/31", "mainimg/32", "mainimg/33",
                "mainimg/34", "mainimg/35", "mainimg/36");
    }
}
