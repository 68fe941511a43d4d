/*
 * Button that draws one replaceable texture region stretched over its own bounds at tier A_7;
 * setIcon changes the region used from the next draw onward.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class MessageIcon extends BaseButton {

    public CachedTextureRegion icon = CachedTextureRegion.getByName("ui/ingame/icon/icon_type_message_UI_BOLD_global");

    public MessageIcon(Canvas screen) {
        super(screen);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.drawSprite(icon, getX(), getY(), getWidth(), getHeight(), 0f, Tier.A_7);
    }

    public final void setIcon(CachedTextureRegion icon) {
        this.icon = icon;
    }
}
