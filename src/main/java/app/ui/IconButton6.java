/*
 * A button that draws a nine-patch frame, swapped for a second patch while pressed, with its
 * Option's label centred on top in white at size 26; child actors are drawn afterwards by the
 * superclass.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconButton6 extends BaseButton {
    public Option icon;
    public NinePatchCache normalFrame = NinePatchCache.getUniform("mainimg/53", 7);
    public NinePatchCache pressedFrame = NinePatchCache.getUniform("mainimg/55", 7);


    public IconButton6(Canvas screen) {
        super(screen);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Without an icon nothing is drawn, children included.
        if(icon == null) {return;}
        screen.drawNinePatch((this.isPressed() ? pressedFrame : normalFrame).getPatch(),getX(), getY(), getWidth(), getHeight(), Tier.ORIGIN);
        screen.drawTextColored(FontManager.sairaBoldShadow, icon.label, getX() +getWidth()/2, getY() +getHeight()/2, Tier.CENTER,26, Color.WHITE);
        super.draw(batch, parentAlpha);
    }

    public final IconButton6 setIcon(Option icon) {
        this.icon = icon;
        return this;
    }
}
