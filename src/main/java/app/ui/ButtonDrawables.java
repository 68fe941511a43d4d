/*
 * Holds the two drawables a button shows, one when normal and one when pressed.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class ButtonDrawables {
    public Drawable normal;
    public Drawable pressed;
}
