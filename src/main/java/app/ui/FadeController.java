/*
 * Fades the screen in after a screen switch. handleEvent switches the game screen, and for a
 * GameScreen2 it takes that screen's text renderer as the canvas, sets fadeColor's alpha to 1, and
 * starts a 0.5-second sine tween of fadeColor toward 0. Each update call advances that tween, then
 * draws a full-screen sprite tinted with the current fadeColor.
 */
package app.ui;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquations;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.graphics.Color;

/**
 * 화면 페이드 컨트롤러
 */
public final class FadeController {

    public Color fadeColor = new Color(1, 1, 1, 0);
    public TweenManager tweenManager = new TweenManager();
    public CachedTextureRegion fadeType = CachedTextureRegion.getByName("fade");
    public final GameApp game;
    public Canvas batch;

    {
        // Runs for every new instance, so each construction registers the accessor for Color
        // again.
        Tween.registerAccessor(Color.class, new AlphaTweenAccessor());
    }

    public FadeController(GameApp game) {
        this.game = game;
    }

    public final void update(float delta) {
        // With no tween running, nothing is drawn, so the overlay disappears once the fade ends.
        // This also keeps the null batch untouched before any GameScreen2 event, because tweens
        // only start after batch is assigned.
        if (tweenManager.getRunningTweensCount() == 0) {
            return;
        }
        // The tween advances before drawing, so this frame uses the updated alpha.
        tweenManager.update(delta);

        batch.beginClip();
        batch.setColor2(fadeColor);
        batch.drawSprite(fadeType, 0, 0,
                GameScreen.WIDTH,
                GameScreen.HEIGHT, 0, Tier.BOTTOM_LEFT);
        batch.resetColor();
        batch.endBatch();
    }

    public final void handleEvent(MessageScreen event) {
        game.switchScreen(event);
        if (event instanceof GameScreen2) {
            batch = event.getTextRenderer();
            // Start fully opaque and fade out to transparent
            fadeColor.a = 1.0f;
            Tween.to(fadeColor, 0, 0.5f)
                    .target(0)
                    .ease(TweenEquations.easeInOutSine)
                    .start(tweenManager);
        }
    }
}
