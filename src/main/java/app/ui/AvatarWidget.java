/*
 * Renders a selectable entry for one record. It draws a nine-patch background that swaps to a
 * second patch while pressed. Once a record is set, it adds a framed portrait, the record's label,
 * its level, and a label shown only for type 0. setItem stores the record and resolves the
 * portrait texture, so the portrait depends on that call.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class AvatarWidget
        extends BaseButton {

    public RecordData item;
    public NinePatchCache background;
    public NinePatchCache pressedBackground;
    public CachedTextureRegion texture;
    public CachedTextureRegion avatarFrame;

    public AvatarWidget(Canvas drawer) {
        super(drawer);
        this.background = NinePatchCache.getUniform("mainimg/53", 7);
        this.pressedBackground = NinePatchCache.getUniform("mainimg/55", 7);
        this.avatarFrame = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
        this.addListener(new SelectionClickListener7(this));
    }

    @Override
    public final void draw(Batch batchDrawer, float parentAlpha) {
        if (this.isPressed()) {
            this.screen.drawNinePatch(this.pressedBackground.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.BOTTOM_LEFT);
        } else {
            this.screen.drawNinePatch(this.background.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.BOTTOM_LEFT);
        }
        // With no record, only the background is drawn, so an empty slot stays blank.
        if (this.item != null) {
            // The frame (74) and portrait (68) share the centre x+64, y+50, which leaves a 3-unit
            // rim of frame on each side. The frame is drawn first so the portrait covers its
            // middle.
            this.screen.drawSprite(this.avatarFrame, this.getX() + 64.0f, this.getY() + 50.0f, 74.0f, 74.0f, 0.0f, Tier.CENTER);
            this.screen.drawSprite(this.texture, this.getX() + 64.0f, this.getY() + 50.0f, 68.0f, 68.0f, 0.0f, Tier.CENTER);
            BitmapFont font_1 = FontManager.sairaBoldShadow;
            String string = this.item.label;
            float x = this.getX() + 120.0f;
            float y = this.getY() + 62.0f;
            Tier align = Tier.BOTTOM_LEFT;
            Color color = Color.WHITE;
            this.screen.drawTextColored(font_1, string, x, y, align, 26.0f, color);
            BitmapFont font_2 = FontManager.sairaBoldShadow;
            StringBuilder stringBuilder = new StringBuilder();
            // The level line sits 38 units below the label (y+24 against y+62) and takes its
            // colour from shared state rather than white.
            this.screen.drawTextColored(font_2, stringBuilder.append("Cấp độ: ").append(this.item.level).toString(), this.getX() + 120.0f, this.getY() + 24.0f, align, 26.0f, SharedState.INSTANCE.textColor);
            if (this.item.type == 0) {
                // It is right-aligned 24 units in from the right edge and vertically centred, away
                // from the left-side text.
                this.screen.drawTextColored(FontManager.sairaBoldShadow, "Trưởng nhóm", this.getX() + this.getWidth() - 24.0f, this.getY() + this.getHeight() / 2.0f, Tier.RIGHT, 26.0f, color);
            }
        }
    }


    /**
     * item must be non-null, since its count is read at once as the key whose entry label names
     * the portrait.
     */
    public final void setItem(RecordData item) {
        this.item = item;
        String avatarPath = ItemCodec.findByKey(item.count).label;
        this.texture = CachedTextureRegion.getByName(avatarPath);
    }


}
