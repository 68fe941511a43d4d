/*
 * Shows a number or a fixed label that rises, grows and then fades at a world position. start
 * fills in the text, the path points, the font and the colour. Each act call adds delta to elapsed
 * and moves through two timed phases. onDraw draws the current state, and finish hides the node,
 * removes it from the screen held in userData and frees it to a pool. start must run before act,
 * because with phase 0 act only advances elapsed.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public final class FloatingText2 extends SceneNode implements Effect3 {
    public Color color = Color.WHITE;
    public Vector3 startPos = new Vector3();
    public Vector3 midPos = new Vector3();
    public Vector3 endPos = new Vector3();
    public Vector3 pos = new Vector3();
    public final Vector2 screenPos = new Vector2();
    public String text;
    public float scale;
    public float duration = 0.5f;
    public float holdDuration = 0.2f;
    public float peakScale = 1.5f;
    public float progress;
    public float alpha;
    public boolean finished;
    public int phase;
    public float elapsed;
    public BitmapFont font = FontManager.sairaBoldBordered;
    public int tier;

    public FloatingText2(GameScreen2 manager) {
        super(manager);
    }

    /**
     * Sets every animated field, so a pooled instance can be reused. A value of 25 gives "+25" and
     * -3 gives "-3". The path rises 1 unit to midPos, then 0.2 more to endPos.
     */
    public final void start(float startX, float startY, int eventType, long expBuffer) {
        this.phase = 1;
        this.elapsed = 0.0f;
        this.finished = false;
        this.scale = 1.0f;
        this.alpha = 1.0f;
        this.text = (expBuffer >= 0 ? "+" : "") + expBuffer;
        this.startPos.set(startX, startY, 0.0f);
        this.midPos.set(startX, startY + 1.0f, 0.0f);
        this.endPos.set(startX, startY + 1.2f, 0.0f);
        this.tier = eventType;
        this.font = FontManager.sairaBoldBordered;
        this.color = Color.WHITE;

        // eventType 3 switches to expFont, and 4 turns the text orange and replaces the number
        // with a fixed label. Any other value keeps the defaults set above.
        switch(eventType) {
            case 3:
                this.font = FontManager.expFont;
                this.color = Color.WHITE;
                break;
            case 4:this.color = Color.ORANGE; this.text = "L\u00ean c\u1ea5p!"; break;
        }
    }

    // Phase 1 rises and grows toward midPos, phase 2 drifts to endPos while fading out.
    @Override
    public final void act(float delta) {

        // The clamp keeps the exact 1.0f checks reachable. With duration 0.5 and elapsed 0.6,
        // progress becomes 1.0 rather than 1.2.
        float progress = Math.min(1.0f, (elapsed += delta) / duration);
        this.progress = progress;

        switch(phase) {
            case 1:
                this.pos.set(Interpolation.circle.apply(this.startPos.x, this.midPos.x, progress), Interpolation.circle.apply(this.startPos.y, this.midPos.y, this.progress), 0.0f);
                this.scale = Interpolation.circle.apply(1.0f, this.peakScale, progress);
                if (this.progress == 1.0f) {
                    // Restarting the clock and moving startPos to pos makes phase 2 begin where
                    // phase 1 ended. Each phase lasts duration, so the total is 1.0s by default.
                    this.elapsed = 0.0f;
                    this.phase = 2;
                    this.startPos.set(this.pos);
                    return;
                }

                return;
            case 2:
                this.pos.set(Interpolation.circle.apply(this.startPos.x, this.endPos.x, progress), Interpolation.circle.apply(this.startPos.y, this.endPos.y, this.progress), 0.0f);
                // Both ends are peakScale, so the text stays at full size while it drifts.
                this.scale = Interpolation.circle.apply(this.peakScale, this.peakScale, progress);
                // alpha runs from 1 to 0 over the phase, so the text is fully transparent on the
                // frame that calls finish.
                this.alpha = Interpolation.fastSlow.apply(1.0f, 0.0f, this.progress);
                if (this.progress == 1.0f) {
                    this.finish();
                    return;
                }
                break;
        }
    }

    @Override
    public final void onDraw(Canvas spriteBatch) {
        spriteBatch.resetColor();
        // pos goes through toClipSpace first, and only then are its x and y read as the draw
        // position.
        spriteBatch.toClipSpace(this.pos);
        this.screenPos.set(this.pos.x, this.pos.y);
        spriteBatch.drawTextAt(this.font, this.text, this.screenPos.x, this.screenPos.y, Tier.CENTER, 50f, this.color.r, this.color.g, this.color.b, this.alpha);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void finish() {
        // The node is hidden and removed from the owning screen before it is freed, so the screen
        // no longer holds it once the pool hands it out again.
        this.setVisible(false);
        ((GameScreen2) this.userData).removeItem(this);
        EffectHelper.fallbackEffect.free(this);
    }
}
