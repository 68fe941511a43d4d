/*
 * Draws an image that cycles through a list of texture ids, stepping to the next frame once
 * frameDelay has passed since the last step and wrapping to the first. Each frame is scaled to fit
 * inside the actor without changing its aspect ratio and is centered. setFrames must run before
 * the first draw, because draw reads frames directly.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class AnimatedImage extends GameView {

    public int[] frames;
    public int frameIndex;

    public long lastFrameTime;
    public int frameDelay;

    public AnimatedImage(Canvas canvas) {
        super(canvas);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        if (GameUtils.hasElapsed(lastFrameTime, frameDelay)) {
            lastFrameTime = System.currentTimeMillis();
            frameIndex++;
            // Wraps back to zero after the last frame, so three frames play as 0, 1, 2, 0.
            if (frameIndex > frames.length - 1)
                frameIndex = 0;
        }

        CachedTextureRegion texture = CachedTextureRegion.getById(frames[frameIndex]);

        // fit the frame inside the actor keeping its aspect ratio, then center it
        float scale = Math.min(getWidth() / texture.getWidth(), getHeight() / texture.getHeight());

        // Example: a 100x50 actor and a 40x40 texture give scale 1.25, so the frame is drawn 50x50
        // and offset 25 on the x axis.
        int width = (int) (texture.getWidth() * scale);
        int height = (int) (texture.getHeight() * scale);

        owner.drawSprite(texture, (getWidth() - width) / 2 + getX(), (getHeight() - height) / 2 + getY(), width, height, 0f, Tier.A_7);

        super.draw(batch, parentAlpha);
    }

    public final void setFrames(int[] frames, int frameDelay) {
        this.frames = frames;
        this.frameDelay = frameDelay;
        // Restarts the animation so an old index cannot point past the new array.
        this.frameIndex = 0;
    }
}
