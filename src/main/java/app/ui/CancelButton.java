/*
 * A button labelled with the cancel text. It draws its three-image skin across its bounds with
 * centered white text, and it is tinted with the shared style color while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class CancelButton extends BaseButton {

    public ButtonSkin skin = new ButtonSkin("mainimg/28",
                                                "mainimg/29",
                                                "mainimg/30",
                false);

    public CancelButton(Canvas Canvas) {
        super(Canvas);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if(isPressed()) {
            screen.setColor2(SharedState.INSTANCE.style);
        }
        screen.drawSplitRegion(skin,getX(),getY(),getWidth(),getHeight(),Tier.A_7);
        // The label is centered on the button and raised by 3 units.
        screen.drawTextColored(FontManager.sairaBoldShadow,"Hủy bỏ",getX()+(getWidth()/2f),getY()+(getHeight()/2f)+3,Tier.A_5,23f, Color.WHITE);
        // The color is reset after both draws so the press tint does not carry into later drawing.
        screen.resetColor();
        super.draw(batch, parentAlpha);
    }
}
