/*
 * Draws a checkable header and keeps a separate panel's visibility tied to its checked state.
 * Every draw first syncs the panel, then paints the icon, the title and the optional sub-panel,
 * and finishes with the base button drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * Checkable header that draws an icon and a title on the left and an optional
 * sub-panel on the right, and shows {@link #panel} while {@link #isChecked()}
 * is true.
 */
public final class CollapsibleCheckBox extends BaseButton {
    public RedDotRenderer subPanel;
    public String title;
    public LabelRenderer panel;
    public BitmapFont font = FontManager.sairaBold;
    public CachedTextureRegion checkedIcon = CachedTextureRegion.getByName("mainimg/58");

    public CollapsibleCheckBox(Canvas canvas, String title, LabelRenderer panel, RedDotRenderer subPanel) {
        super(canvas);
        this.title = title;
        this.panel = panel;
        this.subPanel = subPanel;
    }

    /**
     * Acts only when state and visibility disagree: if checked and hidden, the panel gets onAttach
     * and a scroll to 0 before showing; if unchecked and visible, it is hidden. Other calls do
     * nothing.
     */
    public final void refreshVisibility() {
        if (isChecked() && !panel.isVisible()) {
            panel.onAttach();
            panel.onScroll(0.0f);
            panel.setVisible(true);
        } else if (!isChecked() && panel.isVisible()) {
            panel.setVisible(false);
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Syncing here means a click that changes the checked state shows or hides the panel on
        // the next frame.
        refreshVisibility();
        screen.drawSprite(isChecked() ? checkedIcon : null, getX(), getY(), getWidth(), getHeight(), 0.0f, Tier.FILL_BOUNDS);
        // The title starts 24 units in from the left edge at mid-height, and is brown while
        // checked and white otherwise.
        screen.drawTextColored(font, title, getX() + 24.0f, getY() + getHeight() / 2.0f, Tier.LEFT_MIDDLE, 30.0f, isChecked() ? Color.BROWN : Color.WHITE);
        screen.resetColor();
        RedDotRenderer sub = subPanel;
        // The sub-panel is optional; when present it is drawn 30 units in from the right edge at
        // mid-height.
        if (sub != null) {
            sub.draw(screen, getX() + getWidth() - 30.0f, getY() + getHeight() / 2.0f);
        }
        super.draw(batch, parentAlpha);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final LabelRenderer getPanel() {
        return panel;
    }
}
