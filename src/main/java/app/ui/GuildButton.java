/*
 * Button that draws one of two cached images centered on its own bounds. It keeps the text field
 * it is given, and it gets a PasswordToggleListener when it is built.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class GuildButton extends BaseButton
{
    public boolean useUpImage = true;
    public TextField nameField;
    public CachedTextureRegion upImage;
    public CachedTextureRegion downImage;
    
    public GuildButton(final Canvas gameScreen, final CursorTextField nameField) {
        super(gameScreen);
        this.nameField = nameField;
        this.upImage = CachedTextureRegion.getByName("mainimg/160");
        this.downImage = CachedTextureRegion.getByName("mainimg/161");
        this.addListener(new PasswordToggleListener(this));
    }
    
    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        float width = this.getWidth();
        float height = this.getHeight();
        // Adding zero keeps the pressed size equal to the normal size.
        if (this.isPressed()) {
            width += 0.0f;
            height += 0.0f;
        }
        CachedTextureRegion effect2;
        // A false flag draws upImage and a true flag draws downImage, so the image chosen is the
        // opposite of what the flag's name suggests.
        if (!this.useUpImage) {
            effect2 = this.upImage;
        }
        else {
            effect2 = this.downImage;
        }
        // drawSprite is given the center point, x plus half the width and y plus half the height,
        // not the corner.
        this.screen.drawSprite(effect2, this.getX() + this.getWidth() / 2.0f, this.getHeight() / 2.0f + this.getY(), width, height, 0.0f, Tier.A_5);
    }
}
