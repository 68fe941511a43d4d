/*
 * A 190 by 40 button that draws only a centered shadowed label. The label is tinted with the
 * shared pressed color while held and is white otherwise.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class ChangePasswordButton extends BaseButton {
    public ChangePasswordButton(Canvas screen) {
        super(screen);
        setSize(190, 40);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.drawTextColored(FontManager.sairaBoldShadow, "\u0110\u1ed5i m\u1eadt kh\u1ea9u", getX() + getWidth() / 2, getY() + getHeight() / 2, Tier.CENTER, 30, isPressed() ? SharedState.INSTANCE.pressedColor : Color.WHITE);
    }
}
