/*
 * LabelButton preset that forwards the font, number and text, adding a fixed 3 and six fixed
 * main-menu image names.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class MainMenuButtons extends LabelButton {
    public MainMenuButtons(Canvas canvas, BitmapFont bitmapFont, int i, String str) {
        super(canvas, bitmapFont, i, str, 3, "mainimg/37", "mainimg/38", "mainimg/39", "mainimg/34", "mainimg/35", "mainimg/36");
    }
}
