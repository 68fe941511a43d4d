/*
 * Static scene2d helpers. They place one actor against another in stage space, build scroll panes
 * with optional circular or square nine-patch bars, measure text with one shared GlyphLayout, and
 * scroll a table cell into view.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public abstract class UiUtils {

    /**
     * Every layoutText call fills this object and returns it, so its values hold only until the
     * next call.
     */
    public static GlyphLayout glyphLayout = new GlyphLayout();

    // places top so that its top edge lines up with below's top edge, then shifts it by offset
    public static void positionRelativeTo(Actor top, Actor below, Vector2 offset) {
        // Example: below's origin is at (100, 200) and its height is 50, top's height is 80, and
        // offset is (5, -10). Then target y is 200 - 80 + 50 = 170, and top goes to (105, 160).
        Vector2 stageOrigin = below.localToStageCoordinates(new Vector2(0, 0));
        Vector2 target = new Vector2(stageOrigin.x, stageOrigin.y - top.getHeight() + below.getHeight());
        // setPosition works in parent coordinates, so the alignment holds only when top's parent
        // sits at the stage origin.
        top.setPosition(target.x + offset.x, target.y + offset.y);
    }


    public static ScrollPane newScrollPane(Actor actor, boolean skipListeners) {
        return new ScrollPane(actor);
    }

    public static ScrollPane newScrollPaneUnfaded(Actor c, boolean skipListeners) {
        return new ScrollPane(c);
    }


    public static ScrollPane createCircleScrollPane(Actor actor, boolean styled) {
        ScrollPane result = new ScrollPane(actor);
        if(styled) {
            // The background is null, and the same bar and knob patches serve both horizontal and
            // vertical scrolling.
            result.setStyle(new ScrollPane.ScrollPaneStyle(null,
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_bg_circle", 3).getPatch()),
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_knob_circle", 4).getPatch()),
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_bg_circle", 3).getPatch()),
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_knob_circle", 4).getPatch())));
            // The bars stay visible. An unstyled pane keeps ScrollPane's default style and fading.
            result.setFadeScrollBars(false);
        }
        return result;
    }

    public static ScrollPane createScrollPane(Actor actor, boolean styled) {
        ScrollPane result = new ScrollPane(actor);
        if(styled) {
            // Same layout as the circular style, but with square patches.
            result.setStyle(new ScrollPane.ScrollPaneStyle(null,
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_bg_square", 0).getPatch()),
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_knob_square", 0).getPatch()),
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_bg_square", 0).getPatch()),
                    new NinePatchDrawable(NinePatchCache.getUniform("ui/scroll_bar_knob_square", 0).getPatch())));
            result.setFadeScrollBars(false);
        }
        return result;
    }

    public static GlyphLayout layoutText(BitmapFont font, String s, int fontSize) {
        // The font is measured after applyScaleAndColor sets it to fontSize and white.
        glyphLayout.setText(FontManager.applyScaleAndColor(font, fontSize, Color.WHITE), s);
        return glyphLayout;
    }

    public static void scrollCellIntoView(ScrollPane scrollPane, com.badlogic.gdx.scenes.scene2d.ui.Cell cell) {
        if(scrollPane != null) {
            if (cell != null) {
                // Scrolls to a rectangle that covers the cell, centred
                // on both axes.
                float heightPor = cell.getActorHeight();
                scrollPane.scrollTo(cell.getActorX(), cell.getActorY(), cell.getActorWidth(),heightPor  , true, true);
            }
        }
    }

    /** The actor's origin in stage coordinates, as the tutorial steps ask for it. */
    public static Vector2 positionRelativeTo(Actor actor) {
        // Delegates to getStageOrigin, so a null actor also gives Vector2.Zero.
        return getStageOrigin(actor);
    }

    public static Vector2 getStageOrigin(Actor hoverItem) {
        if(hoverItem == null) {
            // This is the library's shared constant, so callers must not modify the returned
            // vector.
            return Vector2.Zero;
        }
        // A new vector on each call, so callers may change it freely.
        return hoverItem.localToStageCoordinates(new Vector2());
    }

}
