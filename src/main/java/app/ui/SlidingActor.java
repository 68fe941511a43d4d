/*
 * Actor that draws one cached sprite at a stored position plus its own x/y offset, which an action
 * slides diagonally when it is created. Grounded positions go through clip space in draw, and
 * other positions are drawn directly in drawAirborne. The remaining public methods only forward to
 * these two methods, setEnabled or setPosition.
 */
package app.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Actor vẽ một sprite tại vị trí đã đặt, cộng thêm vị trí của chính actor.
 */
public final class SlidingActor extends Actor {

    /**
     * Set only through setPosition, and z is always 0.
     */
    public final Vector3 position = new Vector3();
    /**
     * Copies the last non-grounded position; grounded calls leave it unchanged.
     */
    public final Vector2 target = new Vector2();
    /**
     * Scratch vector reused by each grounded draw, so the stored position is never overwritten by
     * the clip-space conversion.
     */
    private final Vector3 clipPosition = new Vector3();

    public boolean enabled = true;
    public boolean grounded;

    public SlidingActor() {
        // The slide starts at construction, so the offset goes from (0,0) to (30,-30) over 0.3 s
        // once the actor is acted on.
        startSlide();
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // trượt chéo xuống rồi chạy runnable.
    public void startSlide() {
        // Both draw paths add getX/getY, so a position of (100,200) drawn by drawAirborne ends at
        // (130,170) after the slide.
        addAction(Actions.sequence(Actions.moveBy(30, -30,
                        0.3f, Interpolation.fastSlow), Actions.run(new SlideOutRunnable(this))));
    }

    public final void draw(Canvas batch) {
        if (grounded && enabled) {
            // Converts to clip space and switches cameras, and the view camera must be restored
            // after drawing or later draws would use the clip camera.
            batch.toClipSpace(clipPosition.set(this.position));
            batch.applyClipCamera();
            batch.drawSpriteAt(CachedTextureRegion.getById(11560),
                    clipPosition.x + getX(),
                    clipPosition.y + getY(), 0, Tier.A_5);
            batch.applyViewCamera();
        }
    }

    public final void setPosition(Vector2 position, boolean grounded) {
        this.grounded = grounded;
        this.position.set(position.x, position.y, 0);
        // A grounded position returns early, leaving target at the last non-grounded position.
        if (grounded) {
            return;
        }
        target.set(position);
    }

    public final void drawAirborne(Canvas batch) {
        // This is the opposite condition to draw, so for a given state only one of the two paths
        // draws anything.
        if (!this.grounded && enabled) {
            batch.drawSpriteAt(CachedTextureRegion.getById(11560),
                    this.position.x + getX(),
                    this.position.y + getY(), 0, Tier.A_5);
        }
    }

    /** The names the tutorial steps use for draw, drawAirborne, setEnabled and setPosition. */
    public final void attach(Canvas batch) {
        draw(batch);
    }

    /**
     * onInput and afterRender both draw the airborne path, so calling both in one frame draws the
     * sprite twice.
     */
    public final void onInput(Canvas batch) {
        drawAirborne(batch);
    }

    public final void afterRender(Canvas batch) {
        drawAirborne(batch);
    }

    public final void setShown(boolean shown) {
        setEnabled(shown);
    }

    public final void moveTo(Vector2 position, boolean grounded) {
        setPosition(position, grounded);
    }

    public final void showAt(Vector2 position, boolean grounded) {
        setPosition(position, grounded);
    }

    public final void placeTooltip(Vector2 position, boolean grounded) {
        setPosition(position, grounded);
    }

    public final void newScrollPaneUnfaded(Vector2 position, boolean grounded) {
        setPosition(position, grounded);
    }
}
