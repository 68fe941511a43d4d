/*
 * LabelButton built from the caller's drawer, font and label, plus fixed sizing values and six
 * mainimg texture names.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class MainImageSprite extends LabelButton {
    public MainImageSprite(final Canvas drawer, final BitmapFont font, final int buttonID, final String label, final int z) {
        super(drawer, font, 32, label, 4, "mainimg/166", "mainimg/167", "mainimg/168", "mainimg/34", "mainimg/35", "mainimg/36");
    }
}
