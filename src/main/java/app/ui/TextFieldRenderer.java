/*
 * On Android and iOS only, draws a strip across the stage viewport that previews the
 * keyboard-focused TextField: its hint in small brown text, and its current text, masked in
 * password mode, in larger white text with a blinking caret. renderTextInput places the strip
 * using the screen's delay value or a fixed fraction of the viewport, clamps it below the top
 * edge, and draws with the stage's own batch and camera. The helpers mask the text, check
 * visibility up the actor tree, and trim the text from the front so it fits. The background patch
 * and the GlyphLayout are static and shared across calls.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * Draws a preview panel for the focused text field on mobile platforms.
 */
public abstract class TextFieldRenderer {
    /**
     * Loaded lazily on the first draw and kept for every later call; if loading returns null it
     * stays null and is tried again on the next draw.
     */
    public static NinePatchCache background;
    public static final Color brown = new Color(0.4F, 0.24F, 0.08F, 1.0F);
    public static final GlyphLayout layout = new GlyphLayout();

    /**
     * On Android and iOS, draws a panel showing the hint and the current text
     * of the visible, keyboard-focused TextField, with a blinking caret.
     */
    public static void renderTextInput(MessageScreen screen) {
        if (Gdx.app != null) {
            Application.ApplicationType type = Gdx.app.getType();
            if (type == Application.ApplicationType.Android || type == Application.ApplicationType.iOS) {
                Stage stage = screen.getStage();
                Actor keyboardFocus = stage.getKeyboardFocus();
                // Nothing is drawn unless the focus is a TextField that is visible along with all
                // of its ancestors.
                if (keyboardFocus instanceof TextField && isVisibleInHierarchy(keyboardFocus)) {
                    TextField field = (TextField) keyboardFocus;
                    BitmapFont font = FontManager.sairaBold;
                    if (font != null) {
                        Viewport viewport = stage.getViewport();
                        Camera camera = stage.getCamera();
                        float worldWidth = viewport.getWorldWidth();
                        float worldHeight = viewport.getWorldHeight();
                        float bottom = camera.position.y - worldHeight / 2.0F;
                        float left = camera.position.x - worldWidth / 2.0F;
                        float screenHeight = (float) Gdx.graphics.getHeight();
                        float panelOffset;
                        // Delay values of 48 or more are treated as pixels and scaled to world
                        // units; for example, worldHeight 720 over a 1440-pixel screen gives 0.5
                        // per pixel, so a delay of 600 lifts the strip by 300. The screenHeight
                        // check keeps the division away from zero.
                        if (screen.getDelay() >= 48 && screenHeight > 1.0F) {
                            float worldPerPixel = worldHeight / screenHeight;
                            panelOffset = (float) screen.getDelay() * worldPerPixel;
                        } else {
                            // Otherwise use a fixed fraction of the viewport height
                            panelOffset = (type == Application.ApplicationType.iOS ? 0.58F : 0.46F) * worldHeight;
                        }

                        float panelY = bottom + panelOffset;
                        // Keeps the 100-unit-tall strip plus an 8-unit margin inside the viewport;
                        // with bottom 0 and worldHeight 720, the strip can start no higher than
                        // 612.
                        float topLimit = bottom + worldHeight - 100.0F - 8.0F;
                        if (panelY > topLimit) {
                            panelY = topLimit;
                        }

                        Batch batch = stage.getBatch();
                        // Applies the viewport and loads the camera's combined matrix, so the
                        // strip is drawn in the same world coordinates computed above.
                        viewport.apply();
                        Gdx.gl.glDisable(3089);
                        batch.setProjectionMatrix(camera.combined);
                        Color white = Color.WHITE;
                        batch.setColor(white);
                        batch.begin();
                        if (background == null) {
                            background = NinePatchCache.getUniform("mainimg/46", 14);
                        }

                        if (background != null && background.getPatch() != null) {
                            background.getPatch().draw(batch, left, panelY, worldWidth, 100.0F);
                        }

                        String hint = field.getMessageText();
                        if (hint == null || hint.isEmpty()) {
                            hint = "Đang nhập";
                        }

                        String text = getDisplayText(field);
                        long now = System.currentTimeMillis();
                        // Integer division by 450 changes value every 450 ms, so the caret appears
                        // in alternating intervals.
                        if (now / 450L % 2L == 0L) {
                            text = text + "|";
                        }

                        FontManager.applyScaleAndColor(font, 20.0F, brown);
                        float textX = left + 24.0F;
                        font.draw(batch, hint, textX, panelY + 100.0F - 22.0F);
                        FontManager.applyScaleAndColor(font, 32.0F, white);
                        float maxWidth = worldWidth - 48.0F;
                        text = fitTextToWidth(font, text, maxWidth);
                        font.draw(batch, text, textX, panelY + 44.0F);
                        batch.end();
                    }
                }

            }
        }
    }

    public static String getDisplayText(TextField field) {
        String text = field.getText();
        if (text == null) {
            text = "";
        }

        // Masking keeps the length, one asterisk per character, so the trimming and caret logic
        // behave the same for passwords.
        if (field.isPasswordMode() && !text.isEmpty()) {
            StringBuilder builder = new StringBuilder(text.length());

            for (int i = 0; i < text.length(); ++i) {
                builder.append('*');
            }

            return builder.toString();
        } else {
            return text;
        }
    }

    public static boolean isVisibleInHierarchy(Actor actor) {
        // Walks from the actor up through every parent; a single hidden level hides the whole
        // field.
        for (Actor current = actor; current != null; current = current.getParent()) {
            if (!current.isVisible()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Drops leading characters until the text fits, keeping a trailing caret.
     */
    public static String fitTextToWidth(BitmapFont font, String text, float maxWidth) {
        layout.setText(font, text);
        if (layout.width <= maxWidth) {
            return text;
        } else {
            // The caret is removed before trimming and added back to every candidate, so
            // characters are dropped from the front while the caret stays at the end; for example,
            // a too-wide "abcdef|" is tried as "bcdef|", then "cdef|", and so on.
            boolean hasCaret = text.endsWith("|");
            if (hasCaret) {
                text = text.substring(0, text.length() - 1);
            }

            while (text.length() > 1) {
                text = text.substring(1);
                String candidate = hasCaret ? text + "|" : text;
                layout.setText(font, candidate);
                if (layout.width <= maxWidth) {
                    return candidate;
                }
            }

            // Reached when only one character remains; it is returned even if it still exceeds
            // maxWidth.
            return hasCaret ? text + "|" : text;
        }
    }
}
