package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class ConfirmButton extends BaseButton {

    public ButtonSkin animation = new ButtonSkin("mainimg/19", "mainimg/20", "mainimg/21", false);

    public ConfirmButton(Canvas i) {
        super(i);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha){

        // Reset first so a tint left by earlier drawing does not color this button.
        screen.resetColor();
        if(this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        screen.drawSplitRegion(this.animation, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // The label is centered horizontally and sits 3 px above the vertical middle.
        screen.drawTextColored(FontManager.sairaBoldShadow, "X\u00e1c nh\u1eadn", this.getX() + getWidth() / 2f, this.getY() + getHeight() / 2f + 3f, Tier.A_5, 23f, Color.WHITE);
        screen.resetColor();


        // Base drawing runs last, after the color has been reset.
        super.draw(batch, parentAlpha);
    }
}
