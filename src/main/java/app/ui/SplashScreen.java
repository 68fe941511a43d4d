/*
 * Splash screen that draws a dark filter with a splash image on top, whose alpha onZoom sets.
 * Phase 0 fades the image in over 2 seconds with fastSlow easing, and later phases fade it out.
 * When phase 1's 0.25-second fade-out ends, the disclaimer is shown and home music starts looping.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;

public final class SplashScreen extends BaseScreen {
    public float elapsed;
    public byte phase;
    public float alpha = 0.0f;
    public float fadeDuration = 2.0f;
    public MainMenuScreen game;

    public SplashScreen(MainMenuScreen game) {
        super(game.getTextRenderer(), Screen2.SPLASH);
        this.game = game;
    }

    @Override
    public final void draw(Batch batch, float delta) {
        screen.drawSpriteAtCamera(CachedTextureRegion.getByName("splash_dark_filter"));
        screen.setColorRgba(1.0f, 1.0f, 1.0f, this.alpha);
        screen.drawSpriteAtCamera(CachedTextureRegion.getByName("splash1"));
        screen.resetColor();
    }

    // Advances the fade; once a phase completes, the next phase's duration is set and the phase counter moves on.
    @Override
    public final void onZoom(float delta) {
        // Clamped fraction of the current step, e.g. 0.5 s into the 2 s fade-in gives 0.25.
        float alphaDt = MathUtils.clamp((this.elapsed += delta) / this.fadeDuration, 0.0f, 1.0f);
        byte current = this.phase;
        float tempAlpha;
        if (current != 0) {
            // When phase 1 completes, both this block and the one below run in the same call.
            // Phase goes from 1 to 2 here, then from 2 to 3 below, which shows the disclaimer and
            // starts the music.
            if (current != 2 && alphaDt == 1.0f) {
                this.elapsed = 0.0f;
                switch (current) {
                    case 0:
                        this.fadeDuration = 0.25f;
                        break;
                    case 1:
                        this.fadeDuration = 0.5f;
                        break;
                    case 2:
                        this.fadeDuration = 0.25f;
                        this.game.showDisclaimer();
                        SoundManager.getInstance();
                        SoundManager.playMusic(AudioAsset.MUSIC_HOME, true);
                        break;
                }
                this.phase++;
            }
            // Uses the local fraction, so a completed step yields alpha 0 even though elapsed was
            // reset.
            tempAlpha = Interpolation.fastSlow.apply(1.0f, 0.0f, alphaDt);
        } else {
            tempAlpha = Interpolation.fastSlow.apply(0.0f, 1.0f, alphaDt);
        }
        this.alpha = tempAlpha;
        // At the end of the 2 s fade-in, phase 0 becomes 1 with a 0.25 s duration.
        if (alphaDt == 1.0f) {
            this.elapsed = 0.0f;
            switch (this.phase) {
                case 0:
                    this.fadeDuration = 0.25f;
                    break;
                case 1:
                    this.fadeDuration = 0.5f;
                    break;
                case 2:
                    this.fadeDuration = 0.25f;
                    this.game.showDisclaimer();
                    SoundManager.getInstance();
                    SoundManager.playMusic(AudioAsset.MUSIC_HOME, true);
                    break;
            }
            this.phase++;
        }
    }
}
