/*
 * Draws a bobbing arrow sprite toward an anchor world point whenever that point lies beyond the
 * camera's horizontal span. The public point methods only set or reset the anchor. act picks a
 * side by comparing the anchor and camera x, then eases the arrow between two fixed screen points.
 * onDraw renders it only when act last set inView, so act must run before onDraw each frame,
 * because onDraw reads inView, reversed and interpolated as act left them.
 */
package app.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;

public final class ScrollingPanel extends SceneNode {

    /**
     * Endpoints near the left edge, x from 50 to 80 at half the screen height, used while the
     * anchor is left of the camera.
     */
    public static final Vector2[] onscreenPoints = new Vector2[]{
        new Vector2(50.0F, ScreenSize.HEIGHT / 2), new Vector2(80.0F, ScreenSize.HEIGHT / 2)};

    /**
     * Mirror pair near the right edge, used while the anchor is right of the camera.
     */
    public static final Vector2[] offscreenPoints = new Vector2[]{
        new Vector2(ScreenSize.WIDTH - 50, ScreenSize.HEIGHT / 2), new Vector2(ScreenSize.WIDTH - 80, ScreenSize.HEIGHT / 2)};

    public final Vector2 anchor = new Vector2(-2.1474836E09F, -2.1474836E09F);
    public final Vector2 cameraPos = new Vector2();
    public final float duration = 0.5F;

    public float elapsed;
    public boolean inView;
    public CachedTextureRegion forwardSprite;
    public CachedTextureRegion backwardSprite;
    /**
     * True while the left-edge points are in use, meaning the anchor was last found left of the
     * camera.
     */
    public boolean reversed;
    public Vector2 fromPoint;
    public Vector2 toPoint;
    public final Vector2 interpolated = new Vector2();

    public ScrollingPanel(GameScreen2 screen) {
        super(screen);
        forwardSprite = CachedTextureRegion.getById(11978);
        backwardSprite = CachedTextureRegion.getById(11979);
        fromPoint = offscreenPoints[0];
        toPoint = offscreenPoints[1];
    }

    public final void setAnchor(Vector2 vector) {
        this.anchor.set(vector);
    }

    public final void resetAnchor() {
        this.anchor.set(-2.1474836E09F, -2.1474836E09F);
    }

    @Override
    public final void act(float dt) {
        Camera camera = ((GameScreen2) this.userData).getCamera();
        Vector2 anchor = this.anchor;
        float camX = camera.position.x;
        float halfW = camera.viewportWidth / 2.0F;
        // set when the anchor lies horizontally outside the camera's viewport
        this.inView = (anchor.x < camX - halfW) || (anchor.x > camX + halfW);
        if (!this.inView) {
            return;
        }
        // The camera position is re-read here, so the side test below uses the same x as the view
        // test above.
        this.cameraPos.set(((GameScreen2) this.userData).getCamera().position.x, ((GameScreen2) this.userData).getCamera().position.y);
        float anchorX = this.anchor.x;
        float cameraX = this.cameraPos.x;
        // Switching sides restarts elapsed at 0, so the arrow jumps to the new edge's first point
        // instead of easing across the screen.
        if (anchorX > cameraX) {
            if (this.reversed) {
                this.elapsed = 0.0F;
                this.fromPoint = offscreenPoints[0];
                this.toPoint = offscreenPoints[1];
                this.reversed = false;
            }
        } else if ((anchorX < cameraX) && !this.reversed) {
            this.elapsed = 0.0F;
            this.fromPoint = onscreenPoints[0];
            this.toPoint = onscreenPoints[1];
            this.reversed = true;
        }
        this.elapsed += dt;
        // Example: elapsed 0.25 gives progress 0.5, and smooth puts x halfway, 65 between 50 and
        // 80.
        float progress = this.elapsed / 0.5F;
        if (progress < 1.0F) {
            this.interpolated.x = Interpolation.smooth.apply(this.fromPoint.x, this.toPoint.x, progress);
            this.interpolated.y = Interpolation.smooth.apply(this.fromPoint.y, this.toPoint.y, progress);
        } else {
            // Once progress reaches 1, the endpoints swap and the cycle restarts, so the arrow
            // swings back and forth. interpolated keeps its last value on this frame, and any time
            // past 0.5 is dropped.
            this.elapsed = 0.0F;
            Vector2 temp = this.fromPoint;
            this.fromPoint = this.toPoint;
            this.toPoint = temp;
        }
    }

    @Override
    public final void onDraw(final Canvas drawer) {
        if (!this.inView) {
            return;
        }
        // The left-side state uses forwardSprite and the right side backwardSprite, each drawn at
        // a quarter of its texture size.
        CachedTextureRegion texture = this.reversed ? this.forwardSprite : this.backwardSprite;
        drawer.drawSprite(texture, this.interpolated.x, this.interpolated.y, texture.getWidth() * 0.25F, texture.getHeight() * 0.25F, 0.0F, Tier.A_5);
        drawer.resetColor();
    }

    /** The names the tutorial steps use to aim the off-screen arrow at a world point. */
    public final void lookAt(Vector2 point) {
        setAnchor(point);
    }

    public final void setSelection(Vector2 point) {
        setAnchor(point);
    }

    public final void measureWorldWidth(Vector2 point) {
        setAnchor(point);
    }

    public final void drawShadow(Vector2 point) {
        setAnchor(point);
    }

    /** With no target left the arrow is parked off every view again. */
    public final void clearSelection() {
        resetAnchor();
    }

    public final void getViewBounds() {
        resetAnchor();
    }

    /**
     * Both attach and onInput only draw this node's tree onto the given canvas.
     */
    public final void attach(Canvas canvas) {
        drawTree(canvas);
    }

    public final void onInput(Canvas canvas) {
        drawTree(canvas);
    }
}
