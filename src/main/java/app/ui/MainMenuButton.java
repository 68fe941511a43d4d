package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Menu button using the mainimg/169-171 and mainimg/34-36 textures.
 * The int arguments of the constructor are not used; fixed values are passed on.
 */
public final class MainMenuButton extends LabelButton {

    public MainMenuButton(Canvas canvas, BitmapFont font, int labelColor, String text,
                          final int width) {
        // Every button gets the same fixed arguments and textures; only canvas, font and text
        // differ between callers.
        super(canvas, font, 32,
                text,
                4,
                "mainimg/169",
                "mainimg/170",
                "mainimg/171",
                "mainimg/34",
                "mainimg/35",
                "mainimg/36");
    }
}
