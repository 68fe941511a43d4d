/*
 * Draws a HUD widget from the singleton's timer each frame. It shows a circular dial whose sweep
 * comes from frameStamp/frameTime, two bars scaled by hp/maxHp and maxScore/healthPoints with "a /
 * b" text over each, and the soundVolume number. The constructor builds the dial renderer and adds
 * the IconLabel child. The draw method refreshes the ratios only while the singleton and its timer
 * exist, then paints in a fixed order and calls the inherited draw last.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class ProgressBarActor extends BaseButton {

    /**
     * Width factor for the lower bar, maxScore/healthPoints; 30/60 gives 0.5, half the region's
     * width. Like fillRatio, it is not clamped.
     */
    public float scaleX;
    /**
     * Dial sweep in degrees, passed to drawCell. It keeps its value between changes of the timer.
     */
    public float angle;
    /**
     * Both cached values start at 0, so the first frame with a non-zero frameStamp or frameTime
     * computes the angle.
     */
    public long lastTotal;
    /**
     * Upper bar factor hp/maxHp. Casting to float first avoids integer truncation: 45/90 gives
     * 0.5, not 0.
     */
    public float fillRatio;
    public static final Color DARK_BROWN = new Color(0.2901961f, 0.20784314f, 0.14901961f, 1.0f);

    public long lastCompleted;

    public CachedTextureRegion trackRegion = CachedTextureRegion.getByName("mainimg/103");

    public CachedTextureRegion fillRegion = CachedTextureRegion.getByName("mainimg/102");

    public CachedTextureRegion edgeRegion = CachedTextureRegion.getByName("mainimg/101");
    public CachedTextureRegion iconRegion = CachedTextureRegion.getByName("mainimg/99");

    public CooldownTimerBuilder progressBar;
    public IconLabel hudPanel;

    public ProgressBarActor(Canvas stencil) {
        super(stencil);

        // Loads the same "mainimg/103" texture as trackRegion, so the dial can be drawn at the
        // track's size.
        this.progressBar = new CooldownTimerBuilder(CachedTextureRegion.getByName("mainimg/103").load());
        progressBar.setAnimated(true);
        progressBar.setFlags(true, true);
        progressBar.setColor(new Color(1.0f, 0.9019608f, 0.2509804f, 1.0f));

        this.hudPanel = new IconLabel(this.screen);
        this.hudPanel.setSize(219.0f, 30.0f);
        this.hudPanel.setPosition(180.0f, 23.0f);
        addActor(this.hudPanel);

        this.addListener(new NavigateClickListener2(this));
    }

    @Override
    public final void draw(Batch batch, float delta) {
        Gdx.graphics.getDeltaTime();

        if (Saiyan.getInstance() != null && Saiyan.getInstance().timer != null) {
            this.fillRatio = (float) Saiyan.getInstance().timer.hp / Saiyan.getInstance().timer.maxHp;

            this.scaleX = (float) Saiyan.getInstance().timer.maxScore / Saiyan.getInstance().timer.healthPoints;
            long completed = Saiyan.getInstance().timer.frameStamp;
            long total = Saiyan.getInstance().timer.frameTime;

            // Recomputes only when either value changes. For example, 30 of 120 gives 0.25 × 360 =
            // 90 degrees.
            if (this.lastCompleted != completed || this.lastTotal != total) {
                this.lastCompleted = completed;
                this.lastTotal = total;
                // Sweep angle of the dial; zero or overflow is nudged to a tiny non-zero value
                float pct = (float) this.lastCompleted / this.lastTotal * 360.0f;
                this.angle = pct;
                if (pct > 360.0f || pct == 0.0f) {
                    this.angle = 0.0001f;
                }
            }
        }

        if (Saiyan.getInstance() != null) {
            if (Saiyan.getInstance().timer != null) {
                if (this.isPressed()) {
                    this.screen.setColor2(SharedState.INSTANCE.sharedStyle);
                }
                this.screen.setColor2(DARK_BROWN);
                // The track is drawn tinted first. The color is then reset so the dial at the same
                // (73, 77) offset overlays it in its own yellow.
                this.screen.drawSpriteAt(this.trackRegion, this.getX() + 73.0f, this.getY() + 77.0f,
                        0.0f, Tier.A_5);
                this.screen.resetColor();
                this.screen.drawCell(this.progressBar, this.getX() + 73.0f, this.getY() + 77.0f,
                        this.trackRegion.getWidth(), this.trackRegion.getHeight(), Tier.A_5, this.angle);
                // The per-timer icon is looked up by iconId each frame and placed 1.5 px right of
                // the dial.
                this.screen.drawSpriteAt(
                        CachedTextureRegion.getById(Saiyan.getInstance().timer.iconId),
                        this.getX() + 74.5F, this.getY() + 77.0F, 0.0f, Tier.A_5);
                // The frame image spans the actor's full bounds on Tier.A_7.
                this.screen.drawSprite(this.iconRegion, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0f,
                        Tier.A_7);
                // Only the width scales with fillRatio; the height stays at 26. The text is
                // centred at half the region width and 5/7 of its height.
                this.screen.drawRegionUv(this.fillRegion, this.getX() + 161.0f, this.getY() + 106.0f, 0.0f, 0.0f,
                        this.fillRegion.getWidth() * this.fillRatio, 26.0f, Tier.A_7);

                BitmapFont font = FontManager.sairaBoldShadow;
                this.screen.drawTextColored(font,
                        Saiyan.getInstance().timer.hp + " / " + Saiyan.getInstance().timer.maxHp,
                        this.getX() + 161.0F + (float) (this.fillRegion.getWidth() / 2),
                        this.getY() + 106.0F + (float) (this.fillRegion.getHeight() * 5 / 7), Tier.A_5,
                        20.0f, Color.WHITE);

                // The second bar sits 34 px below the first, uses the same 26 px height, and
                // scales by scaleX.
                this.screen.drawRegionUv(this.edgeRegion, this.getX() + 161.0f, this.getY() + 72.0f, 0.0f, 0.0f,
                        this.edgeRegion.getWidth() * this.scaleX, 26.0f, Tier.A_7);
                this.screen.drawTextColored(FontManager.sairaBoldShadow,
                        Saiyan.getInstance().timer.maxScore + " / " + Saiyan.getInstance().timer.healthPoints,
                        this.getX() + 161.0F + (float) (this.edgeRegion.getWidth() / 2),
                        this.getY() + 72.0F + (float) (this.edgeRegion.getHeight() * 5 / 7), Tier.A_5,
                        20.0f, Color.WHITE);

                this.screen.drawTextColored(FontManager.sairaBoldShadow,
                        String.valueOf(Saiyan.getInstance().timer.soundVolume),
                        this.getX() + 144.0F,
                        this.getY() + 25.0F, Tier.A_5, 21.0f,
                        Color.WHITE);

                // Resetting the color before the inherited draw keeps the earlier tint off
                // whatever that call renders.
                this.screen.resetColor();
                super.draw(batch, delta);
            }
        }
    }
}
