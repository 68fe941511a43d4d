package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * Button showing one level entry.
 *
 * <p>Draws a background that changes while pressed, an icon for the required
 * stars (or the plain number when there is no icon for it) and three text columns.
 */
public final class ItemSlotButton extends BaseButton {
    public LevelData region;
    public NinePatchCache upTexture = NinePatchCache.getUniform("mainimg/53", 12);
    public NinePatchCache downTexture = NinePatchCache.getUniform("mainimg/55", 12);

    public CachedTextureRegion levelIcon = CachedTextureRegion.getByName("mainimg/16");
    public CachedTextureRegion coinIcon = CachedTextureRegion.getByName("mainimg/17");
    public CachedTextureRegion gemIcon = CachedTextureRegion.getByName("mainimg/18");

    /**
     * Constructs an ItemSlotButton with no initial region. Sets click listener
     *
     * @param screen drawing context
     */
    public ItemSlotButton(Canvas screen) {
        super(screen);

        addListener(new ClickHandler3(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background follows the pressed state every frame; the icon and text positions do not
        // move.
        NinePatchCache skin = isPressed() ? downTexture : upTexture;

        screen.drawNinePatch(skin.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // region is read without a null check, so setRegion must be called before the first draw.
        switch (region.requiredStars) {
            case 3:
                screen.drawSprite(gemIcon, getX() + 47, getY() + 3, 60, 60, 0, Tier.A_7);
                break;
            case 2:
                screen.drawSprite(coinIcon, getX() + 47, getY() + 3, 60, 60, 0, Tier.A_7);
                break;
            case 1:
                screen.drawSprite(levelIcon, getX() + 47, getY() + 3, 60, 60, 0, Tier.A_7);
                break;
            // Any value other than 1 to 3, including 0 or a negative one, is drawn as a number.
            // Its point (x+77, y+33) is the centre of the icon: 47 + 60/2 = 77 and 3 + 60/2 = 33.
            default:
                screen.drawTextColored(FontManager.sairaBoldShadow, "" + region.requiredStars,
                    getX() + 77, getY() + 33, Tier.A_5, 24, Color.WHITE);
        }
        //text
        screen.drawTextColored(FontManager.sairaBoldShadow, region.description,
            getX() + 314, getY() + 33, Tier.A_5, 24, Color.WHITE);

        screen.drawTextColored(FontManager.sairaBoldShadow, region.title,
            getX() + 612, getY() + 33, Tier.A_5, 24, Color.WHITE);

        // The lookup result is used directly, so levelIndex needs a matching entry in
        // SlotRegistry.
        screen.drawTextColored(FontManager.sairaBoldShadow,
            ItemCodec.findByKey(region.levelIndex).name,
            getX() + 915, getY() + 33, Tier.A_5, 24, Color.WHITE);
    }

    /**
     * Sets the region associated with this button.
     *
     * @param newRegion region to store
     */
    public final void setRegion(LevelData newRegion) {

        this.region = newRegion;
    }


}
