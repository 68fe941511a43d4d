/*
 * Draws a button from a three-state skin and labels it with a fixed prefix plus the map's
 * requested variant, read on every frame. While pressed, the whole drawing takes a shared tint.
 * Click handling goes to the listener attached in the constructor.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class AreaButton2 extends BaseButton
{
    public ButtonSkin style = new ButtonSkin("mainimg/19",
            "mainimg/20", "mainimg/21", false);
    public BitmapFont font = FontManager.sairaBoldShadow;

    public AreaButton2(Canvas screen)
    {
        super(screen);

        addListener(new SlotClickListener3(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha)
    {
        // The tint is set before both the skin and the label are drawn, so both of them take it.
        if (isPressed()) screen.setColor2(SharedState.INSTANCE.sharedStyle);
        screen.drawSplitRegion(style, getX(),
                getY(), getWidth(), getHeight(), Tier.A_7);
        // The label is anchored at the button's horizontal middle and five ninths of its height;
        // for a height of 90, that is 50 above getY().
        screen.drawTextColored(font,
                "Khu v\u1ef1c " + GameApp.instance.getServices().getMap().requestedVariant,
                getX() + getWidth() / 2.0f, getY() + getHeight() * 5.0f / 9.0f,
                Tier.A_5, 23.0f, Color.WHITE);
        // Runs on every draw, pressed or not, so no tint carries over to later drawing.
        screen.resetColor();
    }
}
