/*
 * A fixed 160 by 40 button that draws its label centred, in the shared pressed colour while it is
 * held and in white otherwise.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class ClearButton extends BaseButton {

    public ClearButton(Canvas screen) {
        super(screen);
        setSize(160, 40);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        screen.drawTextColored(FontManager.sairaBoldShadow, "Xoá dữ liệu", getX() + getWidth() / 2, getY() + getHeight() / 2, Tier.A_5, 30, isPressed() ? SharedState.INSTANCE.pressedColor : Color.WHITE);
    }
}
