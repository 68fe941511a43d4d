/*
 * Draws and moves a flying mount for its Saiyan owner through four numeric states held in
 * flightState: 4 is idle and hidden, 1 flies toward the owner, 2 rides under the owner, and 3
 * flies off horizontally. The expected order is setMountId to load the PageCache data, then start
 * (alignToMount) to place the mount at a view edge and enter state 1. act then steers it until
 * isReady reports state 2, and switchToFlying sends it away. The owner's own userData must be a
 * GameScreen2 for the view-bounds checks.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class FlyMountController extends SceneNode {
    /**
     * Time of the last frame advance, compared against stepIntervalMillis; at 100 ms the animation
     * steps about ten times a second.
     */
    public long lastStepMillis;
    public int stepIntervalMillis = 100;
    public int frameIndex;
    public int segmentIndex;
    /**
     * Starts at 4, so nothing is drawn or moved until alignToMount enters state 1.
     */
    public int flightState = 4;
    public Vector2 anchorPosition = new Vector2();
    /**
     * Scratch vector rebuilt each frame, because scl scales it in place.
     */
    public Vector2 velocity = new Vector2();
    public boolean facingLeft;
    public float flightSpeed = 50;
    public PageCache mountData;

    /** The owner, typed (the same object as SceneNode.userData). */
    public final Saiyan userData;

    public FlyMountController(Saiyan userData) {
        super(userData);
        this.userData = userData;
    }

    public void renderMount(Canvas canvas) {
        // Also skips drawing when the counts array is empty, which keeps segmentIndex lookups in
        // range.
        if (mountData == null || mountData.counts.length == 0) return;
        switch (flightState) {
            // With no break, state 1 falls through into state 3 and draws the same frame at the
            // mount's own position.
            case 1: {
                // fly towards the player
            }
            case 3: {
                // fly
                CachedTextureRegion currentKeyframe = CachedTextureRegion.getById(mountData.counts[segmentIndex]).setFlipX(facingLeft);
                // The level offset is mirrored by the owner's facing; for example, with
                // pixelsPerUnit 32 and level 64, it adds +2 units facing right and -2 facing left.
                canvas.drawSpriteAligned(currentKeyframe, getPosition2().x + ((mountData.level / GameApp.pixelsPerUnit) * (userData.facingLeft ? -1 : 1)), getPosition2().y + mountData.scale / GameApp.pixelsPerUnit, 0, Tier.A_5);
                currentKeyframe.resetFlip();
            }
            break;
            case 2: {
                // attached to the player
                CachedTextureRegion currentKeyframe = CachedTextureRegion.getById(mountData.counts[segmentIndex]).setFlipX(userData.facingLeft);
                // Anchors to the owner: y starts half the owner's bounds height below its
                // position, then adds the scale offset.
                canvas.drawSpriteAligned(currentKeyframe, userData.getPosition2().x + ((mountData.level / GameApp.pixelsPerUnit) * (userData.facingLeft ? -1 : 1)), userData.getPosition2().y - userData.getBounds().height / 2 + mountData.scale / GameApp.pixelsPerUnit, 0, Tier.A_5);
                currentKeyframe.resetFlip();
            }
            break;
        }
    }

    public void renderMountFlipped(Canvas canvas) {
        // Same layout as renderMount, but it cycles slots with frameIndex and uses offsets and
        // limits as the position offsets.
        if (mountData == null || mountData.slots.length == 0) return;
        switch (flightState) {
            case 1: {
                // fly towards the player
            }
            case 3: {
                // fly
                CachedTextureRegion currentKeyframe = CachedTextureRegion.getById(mountData.slots[frameIndex]).setFlipX(facingLeft);
                canvas.drawSpriteAligned(currentKeyframe, getPosition2().x + ((mountData.offsets / GameApp.pixelsPerUnit) * (userData.facingLeft ? -1 : 1)), getPosition2().y + mountData.limits / GameApp.pixelsPerUnit, 0, Tier.A_5);
                currentKeyframe.resetFlip();
            }
            break;
            case 2: {
                // attached to the player
                CachedTextureRegion currentKeyframe = CachedTextureRegion.getById(mountData.slots[frameIndex]).setFlipX(userData.facingLeft);
                canvas.drawSpriteAligned(currentKeyframe, userData.getPosition2().x + ((mountData.offsets / GameApp.pixelsPerUnit) * (userData.facingLeft ? -1 : 1)), userData.getPosition2().y - userData.getBounds().height / 2 + mountData.limits / GameApp.pixelsPerUnit, 0, Tier.A_5);
                currentKeyframe.resetFlip();
            }
            break;
        }
    }

    @Override
    public void act(float delta) {
        if (mountData == null) {
            flightState = 4;
            return;
        }
        // Both indices advance together but wrap separately: with 3 slots and 5 counts, frameIndex
        // goes 0,1,2,0 while segmentIndex reaches 4 before wrapping.
        if (GameUtils.hasElapsed(lastStepMillis, stepIntervalMillis)) {
            frameIndex++;
            segmentIndex++;
            lastStepMillis = System.currentTimeMillis();
            if (frameIndex > mountData.slots.length - 1) {
                frameIndex = 0;
            }
            if (segmentIndex > mountData.counts.length - 1) {
                segmentIndex = 0;
            }
        }
        switch (flightState) {
            case 1: {
                // fly towards the player
                anchorPosition.set(userData.getPosition2().x, userData.getPosition2().y - userData.getBounds().height / 2);
                velocity.set(anchorPosition).sub(getPosition2()).nor();
                getPosition2().add(velocity.scl(flightSpeed * delta));
                // The mount snaps to state 2 once within 0.5 units on each axis; at speed 50 and
                // delta 0.016 it moves 0.8 units per frame.
                if (getPosition2().epsilonEquals(anchorPosition, 0.5f)) {
                    flightState = 2;
                }
                // Scaling does not change the sign of x, so this takes the facing from the
                // direction of travel.
                facingLeft = !(velocity.x >= 0);
            }
            break;
            case 3: {
                // fly
                velocity.set(facingLeft ? -1 : 1, 0).nor();
                getPosition2().add(velocity.scl(flightSpeed * delta));
                // Once x leaves the camera's view range the mount returns to idle state 4 and
                // stops drawing.
                if (getPosition2().x < ((GameScreen2)userData.userData).getViewBounds().x || getPosition2().x > ((GameScreen2)userData.userData).getViewBounds().x +  ((GameScreen2)userData.userData).getViewBounds().width) {
                    flightState = 4;
                }
                facingLeft = velocity.x < 0;
            }
            break;
            // Keeps the mount locked to the owner's anchor point until switchToFlying is called.
            case 2: {
                // stay attached to the player
                getPosition2().set(userData.getPosition2().x, userData.getPosition2().y - userData.getBounds().height / 2);
            }
            break;
        }
    }

    /** Flying starts: the mount flies in and carries the character. */
    public void start() {
        alignToMount();
    }

    /** Whether the mount is under the character, ready to fly off. */
    public boolean isReady() {
        return isDescending();
    }

    /** The record's mount id. */
    public void onCollision(int mountId) {
        setMountId(mountId);
    }

    public void switchToFlying() {
        if (mountData == null) return;
        // Only an attached mount can take off; it takes the owner's current facing.
        if (flightState == 2) {
            facingLeft = userData.facingLeft;
            flightState = 3;
        }
    }

    public boolean isDescending() {
        return flightState == 2;
    }

    public void setMountId(int mountId) {
        // A missing page clears mountData and forces idle, so act and both render methods do
        // nothing.
        if ((mountData = PageCache.getPage(mountId)) == null) {
            // Id 0 is treated as no mount and fails without a message.
            if (mountId != 0)
                System.out.println("Khong co FlyMountData cho mountId " + mountId + " (bo du lieu resources-version co nap khong?)");
            flightState = 4;
        }
    }

    public void alignToMount() {
        if (mountData == null) return;
        if (flightState == 4) {
            // The mount enters from the edge the owner is facing: the right edge for left-facing
            // owners, otherwise the left edge, at the owner's anchor height.
            if (userData.facingLeft) {
                getPosition2().set((((GameScreen2)userData.userData).getViewBounds().x + ((GameScreen2)userData.userData).getViewBounds().width), userData.getPosition2().y - userData.getBounds().height / 2);
            } else {
                getPosition2().set(((GameScreen2)userData.userData).getViewBounds().x, userData.getPosition2().y - userData.getBounds().height / 2);
            }
            flightState = 1;
        }
    }
}
