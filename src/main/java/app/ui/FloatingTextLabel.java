/*
 * Draws a countdown for the newest entry in the shared timer list, removing that entry once its
 * timestamp plus expiry has passed.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

import java.text.MessageFormat;

public final class FloatingTextLabel extends GameView {

     public NinePatchCache font;

    
    public FloatingTextLabel(Canvas canvas) {
        super(canvas);
        font = NinePatchCache.getUniform("mainimg/95", 12);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        Array<CacheEntry> queue = GameState.activeTimers;
        if(queue.isEmpty()) return;
        CacheEntry peek = queue.get(queue.size - 1);
        // An expired entry is removed and nothing is drawn this frame; the next older entry shows
        // on the following draw.
        if (peek.timestamp + peek.expiry <= System.currentTimeMillis()) {
            queue.removeValue(peek, true);
            return;
        }
        // The remaining time fills the label's MessageFormat placeholder, anchored at the right
        // edge and vertical middle.
        owner.drawTextColored(FontManager.sairaBoldShadow,
                MessageFormat.format(peek.label, TimeUtils2.formatDuration(System.currentTimeMillis(), peek.timestamp + peek.expiry)),
                this.getX() + this.getWidth(), this.getY() + this.getHeight() / 2.0f, Tier.A_6, 22.0f, Color.WHITE);
    }
}
