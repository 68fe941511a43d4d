/*
 * Profile panel that paints a nine-patch background. Once an ItemSlot2 is set, it also paints an
 * avatar frame, an image chosen through ItemCodec, the slot's label and a level line. A fixed
 * "Huỷ" (cancel) button, 126 by 49 at (910, 23), sends its clicks to PanelClickListener2 bound to
 * this panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class PlayerInfoPanel extends BaseButton {
    public NinePatchCache avatarFrameImage;
    public CachedTextureRegion avatarFrame;
    public BitmapFont smallFont;
    public BitmapFont largeFont;
    
    public ItemSlot2 frameDrawable;
    
    public PlayerInfoPanel(Canvas game) {
        super(game);
        this.avatarFrameImage = NinePatchCache.getUniform("mainimg/53", 7);
        this.avatarFrame = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
        final BitmapFont btFont = FontManager.sairaBoldShadow;
        this.smallFont = btFont;
        // Both text styles share one font, and the separate fields only allow them to differ
        // later.
        this.largeFont = btFont;
        final float pointSize = 23.0f;
        final String text = "Huỷ";
        final float width = 126.0f;
        final float height = 49.0f;
        final float x = 910.0f;
        final float y = 23.0f;
        // The 23.0f size is cast to the int 23 the button expects.
        final TextButton2 button = new TextButton2(this.screen, btFont, (int)pointSize, text);
        button.setSize(width, height);
        button.setPosition(x, y);
        button.addListener(new PanelClickListener2(this));
        this.addActor(button);
    }
    
    @Override
    public void draw(Batch batch, float parentAlpha) {
        this.screen.drawNinePatch(this.avatarFrameImage.getPatch(), this.getX(), this.getY(),
                this.getWidth(), this.getHeight(), Tier.topLeft);
        // With no slot set, the method returns before super.draw, so even the cancel button is not
        // painted.
        if (this.frameDrawable == null) {
            return;
        }
        // Both sprites are centred on (x+64, y+50): the 74-pixel frame first, then the 68-pixel
        // image over it, leaving a 3-pixel rim on each side.
        this.screen.drawSprite(this.avatarFrame, this.getX() + 64.0f, this.getY() + 50.0f,
                74.0f, 74.0f, 0.0f, Tier.center);
        // The slot's width field is the ItemCodec key, and the found entry's label names the
        // texture region.
        this.screen.drawSprite(CachedTextureRegion.getByName(ItemCodec.findByKey(this.frameDrawable.width).label), this.getX() + 64.0f, this.getY() + 50.0f,
                68.0f, 68.0f, 0.0f, Tier.center);
        this.screen.drawTextColored(this.smallFont, this.frameDrawable.label, this.getX() + 120.0f,
                this.getY() + 62.0f, Tier.topLeft, 26.0f, Color.WHITE);
        // The slot's height field is shown as the level, using the shared text colour.
        this.screen.drawTextColored(this.largeFont, "Cấp độ: " + this.frameDrawable.height, this.getX() + 120.0f,
                this.getY() + 24.0f, Tier.topLeft, 26.0f, SharedState.INSTANCE.textColor);
        super.draw(batch, parentAlpha);
    }
    
    /**
     * Stores the reference as given, and null hides everything but the background.
     */
    public final void setFrameDrawable(ItemSlot2 frameDrawable) {
        this.frameDrawable = frameDrawable;
    }
}
