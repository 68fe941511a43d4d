/*
 * Animates a short floating text (either a miss label or a number) that rises from a world point,
 * then shrinks and fades. setup must run first: it resets the state and picks the offsets, font
 * and size from a mapped event code. act then moves a two-step animation forward each frame,
 * updating the point, size factor and scale that onDraw projects and draws. When the second step
 * ends, finish hides the node, removes it from its screen and returns it to a shared pool, so a
 * reused instance relies on setup resetting its fields.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector3;

public final class FloatingText extends SceneNode implements Effect3 {

    public Vector3 startPosition;
    public Vector3 topPosition;
    public Vector3 bottomPosition;
    public Vector3 position4;
    public BitmapFont font;
    public String text;
    public float alpha;
    public float scale;
    public int style;
    /**
     * Holds 1 for the rising step and 2 for the settling step, and is used as a 1-based index into
     * a code table.
     */
    public int phase;
    public float progress;
    public Color color;
    public float time;
    public float duration;
    public float fadeStart;
    public float riseHeight;
    public float fontSize;
    public boolean finished;

    public FloatingText(GameScreen2 screen) {
        super(screen);
        this.startPosition = new Vector3();
        this.topPosition = new Vector3();
        this.bottomPosition = new Vector3();
        this.position4 = new Vector3();
        // Each of the two steps lasts 0.5 s of accumulated frame time.
        this.duration = 0.5f;
        this.fadeStart = 0.2f;
        // This is the peak size factor, so drawn text grows to fontSize times this value; for
        // example, a damage number at 50 peaks at 75.
        this.riseHeight = 1.5f;
        this.color = Color.WHITE;
    }

    public final void setup(Entity effect, float x, float y, int effectType, long amount) {
        this.phase = 1;
        this.time = 0.0f;
        this.finished = false;
        this.alpha = 1.0f;
        this.scale = 1.0f;
        this.startPosition.set(x, y, 0.0f);
        this.style = effectType;
        // The style is mapped through a 1-based table, so effectType must be at least 1 and within
        // the table's length.
        switch (StateCodeMap.eventCodes[effectType - 1]) {
            case 1: {
                this.topPosition.set(x, y + 1.1f, 0.0f);
                this.bottomPosition.set(x, y + 0.9f, 0.0f);
                // The miss text differs depending on whether the affected entity is the player.
                this.text = effect.equals(Saiyan.getPlayer()) ? "n\u00e9" : "h\u1ee5t";
                this.fontSize = 22.0f;
                this.font = FontManager.missFont;
                break;
            }
            case 2: {
                this.topPosition.set(x, y + 1.5f, 0.0f);
                this.bottomPosition.set(x, y + 1.35f, 0.0f);
                this.text = "" + amount;
                this.fontSize = 50.0f;
                this.font = FontManager.damageFont;
                break;
            }
            case 3: {
                this.topPosition.set(x, y + 1.5f, 0.0f);
                this.bottomPosition.set(x, y + 1.35f, 0.0f);
                this.text = "" + amount;
                this.fontSize = 60.0f;
                this.font = FontManager.critFont;
            }
        }
    }

    @Override
    public final void act(float f) {
        this.time += f;
        // Clamping to 1 lets the exact equality checks below fire; with a duration of 0.5, a time
        // of 0.6 gives progress 1.
        this.progress = Math.min(1.0f, this.time / this.duration);
        // phase 1 moves up to topPosition, phase 2 settles to bottomPosition and fades out
        switch (StateCodeMap.stateCodes[this.phase - 1]) {
            case 1: {
                this.position4.set(Interpolation.circle.apply(this.startPosition.x, this.topPosition.x, this.progress), Interpolation.circle.apply(this.startPosition.y, this.topPosition.y, this.progress), 0.0f);
                this.alpha = Interpolation.circle.apply(1.0f, this.riseHeight, this.progress);
                if (this.progress == 1.0f) {
                    // Resetting time and taking the reached point as the new start makes step 2
                    // interpolate from where step 1 ended.
                    this.time = 0.0f;
                    this.phase = 2;
                    this.startPosition.set(this.position4);
                }
                break;
            }
            case 2: {
                this.position4.set(Interpolation.circle.apply(this.startPosition.x, this.bottomPosition.x, this.progress), Interpolation.circle.apply(this.startPosition.y, this.bottomPosition.y, this.progress), 0.0f);
                this.alpha = Interpolation.circle.apply(this.riseHeight, 0.01f, this.progress);
                // Scale falls from 1 to 0 quickly at first and slowly near the end.
                this.scale = Interpolation.fastSlow.apply(1.0f, 0.0f, this.progress);
                if (this.progress == 1.0f) {
                    this.finish();
                    return;
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas stencilDrawer) {
        stencilDrawer.toClipSpace(this.position4);
        this.offset.set(this.position4.x, this.position4.y);
        // The field named alpha is applied as a multiplier on the font size rather than as
        // transparency.
        stencilDrawer.drawTextAt(this.font, this.text, this.offset.x, this.offset.y, Tier.CENTER, this.fontSize * this.alpha, this.color.r, this.color.g, this.color.b, this.scale);
    }

    @Override
    public final void finish() {
        // The offset is parked off-screen before the node is hidden and handed back to the pool.
        this.offset.set(-1.0f, -1.0f);
        this.setVisible(false);
        ((GameScreen2) this.userData).removeItem(this);
        EffectHelper.defaultEffect.free(this);
    }

    @Override
    public final void reset() {
    }
}
