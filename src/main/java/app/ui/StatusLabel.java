/*
 * Draws a text label for a Saiyan. act picks the text colour from the level held by the Saiyan's
 * timer slot registry and copies the node's 2D position into a Vector3. onInput converts that
 * point to clip space, draws the text and, for some levels, an icon left of it. Both methods do
 * nothing until userData, its timer and its slotRegistry all exist. The GlyphLayout is built
 * lazily on the first act that passes that check, so the icon is only drawn after act has run at
 * least once.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector3;

public final class StatusLabel extends SceneNode {
    public BitmapFont font;
    public GlyphLayout layout;
    public Color activeColor;
    public Color color;
    public Vector3 position;

    @Override
    public final void act(float delta) {
        if (userData == null || ((Saiyan) userData).timer == null || ((Saiyan) userData).timer.slotRegistry == null) {
            return;
        }
        // The layout is measured once, with the font set to size 30 (the size later passed when
        // drawing), and is never rebuilt, so its width reflects the label as it was at that first
        // call.
        if (layout == null) {
            FontManager.applyScaleAndColor(font, 30f, Color.WHITE);
            layout = new GlyphLayout(font, ((Saiyan) userData).getLabel());
        }
        // Any level not listed here, such as 4, keeps whatever colour was set before.
        switch (((Saiyan) userData).timer.slotRegistry.level) {
            case 2: {
                color = Color.WHITE;
                break;
            }
            case 3: {
                color = Color.WHITE;
                break;
            }
            case 1: {
                color = SharedState.INSTANCE.warningColor;
                break;
            }
            case 0: {
                // Status 2 or any other status gives white and status 1 gives cyan. Only when this
                // Saiyan is not the current one and myParty finds its zIndex does the label turn
                // activeColor.
                if (((Saiyan) userData).status == 2) {
                    color = Color.WHITE;
                } else if (((Saiyan) userData).status == 1) {
                    color = Color.CYAN;
                } else {
                    color = Color.WHITE;
                    if (Saiyan.getCurrent() != null && GameState.myParty != null && Saiyan.getCurrent() != userData && GameState.myParty.findById(((Saiyan) userData).zIndex) != null) {
                        color = activeColor;
                    }
                }
                break;
            }
        }
        // The z component is set to 0 and the point is refreshed on every act call.
        position.set(getPosition2(), 0f);
    }

    @Override
    public final void onParentChanged(ObjectValues event) {
        // Only the font is replaced here, so any layout already built stays as it was.
        font = FontManager.sairaBoldShadow;
    }

    @Override
    public final void onInput(Canvas stage) {
        // Nothing is drawn until the user data, its timer and its difficulty level all exist, as in
        // act.
        if (userData == null || ((Saiyan) userData).timer == null || ((Saiyan) userData).timer.slotRegistry == null) {
            return;
        }
        stage.toClipSpace(position);
        stage.applyClipCamera();
        // The finally block restores the view camera even when the default branch returns early or
        // drawing throws.
        try {
            final String text = ((Saiyan) userData).getLabel();
            // A leading '#' is not drawn
            final String drawText;
            // Checking isEmpty first keeps charAt from failing on an empty label. For example,
            // "#abc" is drawn as "abc".
            if (!text.isEmpty() && text.charAt(0) == '#') {
                drawText = text.substring(1);
            } else {
                drawText = text;
            }
            // A null colour falls back to white.
            stage.drawTextColored(font, drawText, position.x, position.y, Tier.A_5, 30f, color != null ? color : Color.WHITE);
            // Only difficulty levels 2 to 4 get an icon, drawn left of the text
            final int iconTextureId;
            switch (((Saiyan) userData).timer.slotRegistry.level) {
                case 2: {
                    iconTextureId = 11212;
                    break;
                }
                case 3: {
                    iconTextureId = 11214;
                    break;
                }
                case 4: {
                    iconTextureId = 14335;
                    break;
                }
                default: {
                    return;
                }
            }
            if (layout != null) {
                CachedTextureRegion icon = CachedTextureRegion.getById(iconTextureId);
                // The icon's x is the point's x minus half the text width minus 10. For example, x
                // = 100 with a width of 60 puts it at 60, drawn at 35 by 35.
                stage.drawSprite(icon, position.x - layout.width / 2f - 10f, position.y, 35f, 35f, 0f, Tier.A_6);
            }
        }
        finally {
            stage.applyViewCamera();
        }
    }

    public StatusLabel(final Saiyan labelText) {
        super(labelText);
        activeColor = new Color(0.52156866f, 1f, 0.3019608f, 1f);
        position = new Vector3();
        // The colour starts as white so that a draw before the first act still has a colour.
        color = Color.WHITE;
    }
}
