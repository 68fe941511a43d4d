/*
 * Draws a pressable card for one avatar entry: a framed portrait, a name, a level line and an
 * online or offline status. The constructor loads two nine-patch backgrounds and one shared font,
 * and attaches a BatchClickListener. draw picks the background by pressed state, then renders the
 * entry given to setAvatar. While that entry is null, only the background is drawn.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class AvatarFrameButton extends BaseButton {
    public CachedTextureRegion frameTexture = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
    public BitmapFont levelFont, nameFont, statusFont;
    public NinePatchCache normalFrame, pressedFrame;
    public ButtonSpec avatar;

    public AvatarFrameButton(Canvas screen) {
        super(screen);
        this.normalFrame = NinePatchCache.getUniform("mainimg/53", 12);
        this.pressedFrame = NinePatchCache.getUniform("mainimg/55", 12);
        this.nameFont = FontManager.sairaBoldShadow;
        this.levelFont = nameFont;
        this.statusFont = nameFont;

        addListener(new BatchClickListener(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Both frames cover the full actor bounds, so pressing swaps the image without moving
        // anything.
        if(isPressed()) screen.drawNinePatch(this.pressedFrame.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        else screen.drawNinePatch(this.normalFrame.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        if(avatar == null) return;

        screen.drawSprite(this.frameTexture, getX() + 64, getY() + 50, 74, 74, 0, Tier.A_5);
        // The portrait image is named by the ItemCodec entry found under the spec's posX, and is
        // drawn 6 units smaller than the frame at the same position.
        screen.drawSprite(
            CachedTextureRegion.getByName(ItemCodec.findByKey(avatar.posX).label),
            getX() + 64, getY() + 50, 68, 68, 0, Tier.A_5
        );
        screen.drawTextColored(nameFont, avatar.label, getX() + 120, getY() + 62, Tier.A_7, 26, Color.WHITE);
        screen.drawTextColored(levelFont, "Cấp độ: " + avatar.posY, getX() + 120, getY() + 24, Tier.A_7, 26, SharedState.INSTANCE.textColor);
        // Status sits 24 units left of the right edge at mid-height, and the spec's visible flag
        // picks online or offline text.
        screen.drawTextColored(FontManager.sairaBoldShadow, avatar.visible ? "Trực tuyến" : "Ngoại tuyến", getX() + getWidth() - 24, getY() + getHeight() / 2f, Tier.A_6, 26, Color.WHITE);
    }

    public final void setAvatar(ButtonSpec label) {
        avatar = label;
    }
}
