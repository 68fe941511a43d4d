/*
 * Draws a button-style actor: a fixed frame sprite always, and, once a record has been set, the
 * record's image inside the frame, its label and a yellow "(C)" marker for records of type 0.
 * setFrame must run before anything but the frame appears, since it sets both the record and its
 * image.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class AvatarFrameActor extends BaseButton {

    public final CachedTextureRegion frameTexture = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
    public RecordData avatar;
    /**
     * Set together with avatar in setFrame, so draw checks only avatar before using it.
     */
    public CachedTextureRegion avatarImage;

    public AvatarFrameActor(Canvas screen) {
        super(screen);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        final Canvas screen = super.screen;
        final Tier A_5 = Tier.A_5;
        CachedTextureRegion frame = frameTexture;
        // The frame is 40x40 at offset 20,20; the 36x36 avatar image below shares that offset and
        // tier.
        screen.drawSprite(frame, this.getX() + 20, this.getY() + 20, 40, 40, 0, A_5);
        if (avatar != null) {
            screen.drawSprite(this.avatarImage, this.getX() + 20, this.getY() + 20, 36, 36, 0, A_5);
            // Label starts 50 right of the actor's x and is vertically centred on its height.
            screen.drawTextColored(FontManager.sairaBoldShadow, avatar.label, this.getX() + 50, this.getY() + this.getHeight() / 2, Tier.A_4, 22, Color.WHITE);
            if (avatar.type == 0) {
                screen.drawTextColored(FontManager.sairaBoldShadow, "(C)", this.getX() + this.getWidth() - 30, this.getY() + this.getHeight() / 2, Tier.A_6, 22, Color.YELLOW);
            }
        }

    }

    public final void setFrame(RecordData avatar) {
        this.avatar = avatar;
        // The record's count is the key into ItemCodec, and the found entry's label names the
        // texture.
        avatarImage = CachedTextureRegion.getByName(ItemCodec.findByKey(avatar.count).label);
    }
}
