/*
 * Draws a 116 by 51 nine-patch box with the bound key's name in yellow at its centre, and the
 * label 272 units to its left in the shared text colour. A desktop click listener is attached at
 * construction.
 */
package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Widget that shows the key of a binding next to its label.
 */

public final class KeyBindingWidget extends BaseButton {

    public NinePatchCache iconRegion = NinePatchCache.getUniform("mainimg/74", 12);

    public EnvState binding;

    public String label = "";

    public KeyBindingWidget(Canvas Renderer) {
        super(Renderer);
        setSize(116.0f, 51.0f);
        addListener(new DesktopClickHandler(this));
    }

    public KeyBindingWidget(Canvas Renderer, String label, EnvState binding) {
        // Delegating keeps the size and listener setup in one place before label and binding are
        // stored.
        this(Renderer);
        this.label = label;
        this.binding = binding;
    }

    @Override
    public final void draw(final Batch batch,
                           final float parentAlpha) {
        screen.drawNinePatch(iconRegion.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);

        BitmapFont font = FontManager.sairaBold;
        // Without a binding the key text is empty; otherwise libGDX turns the key code into its
        // display name.
        screen.drawTextColored(font, binding != null ? Input.Keys.toString(binding.keyCode) : "", getX() + (getWidth() / 2), getY() + (getHeight() / 2), Tier.A_5, 30, Color.YELLOW);
        screen.drawTextColored(FontManager.sairaBold, this.label, getX() - 272, getY() + (getHeight() / 2), Tier.A_4, 26, SharedState.INSTANCE.textColor);
    }
}
