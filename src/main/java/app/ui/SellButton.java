package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class SellButton
        extends BaseButton {

    public ButtonSkin sprite = new ButtonSkin("mainimg/19",
            "mainimg/20", "mainimg/21", false);

    public SellButton(Canvas guiScreen) {
        super(guiScreen);
    }

    @Override
    public final void draw(Batch spriteBatch, float dt) {
        if (isPressed()) {
            Assets.setColor2(SharedState.INSTANCE.sharedStyle);
        }
        Assets.drawSplitRegion(sprite,
                getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        Assets.drawTextColored(FontManager.sairaBoldShadow, "B\u00e1n", getX() + getWidth() / 2.0F, getY() + getHeight() / 2.0F,
                Tier.A_5, 24.0F, Color.WHITE);
        Assets.resetColor();
        super.draw(spriteBatch, dt);
    }

}
