/*
 * Scene node that animates the obstacle's tag names as a sprite cycle. act advances the frame
 * index once per cooldown and marks the node idle with -1 when there are no tags. onInput draws
 * the current frame above the obstacle, flipped to its facing.
 */
package app.ui;

public final class ShotSpawner extends SceneNode {
    public long lastShotTime;
    public int cooldownMillis;
    public byte burstCount;
    public float scaleFactor;

    public ShotSpawner(Obstacle obstacle) {
        super(obstacle);
        this.cooldownMillis = 250;
        this.scaleFactor = 0.7f;
    }

    @Override
    public final void act(float delta) {
        Obstacle obstacle = (Obstacle) this.userData;
        if(((Obstacle) this.userData).getInfo().tags == null || ((Obstacle) this.userData).getInfo().tags.length == 0) {
            // -1 makes onInput skip drawing while the obstacle has no tags.
            this.burstCount = -1;
            return;
        }
        this.position.set(obstacle.getInfo().width / GameApp.pixelsPerUnit, obstacle.getInfo().height / GameApp.pixelsPerUnit);
        if(GameUtils.hasElapsed(this.lastShotTime, this.cooldownMillis)) {
            this.lastShotTime = System.currentTimeMillis();
            // Wraps after the last tag: with three tags, each 250 ms step goes 0, 1, 2, 0.
            if(++this.burstCount > obstacle.getInfo().tags.length - 1) {
                this.burstCount = 0;
            }
        }
    }

    @Override
    public final void onInput(Canvas drawer) {
        if(this.burstCount == -1) {
            return;
        }
        CachedTextureRegion effect2 = CachedTextureRegion.getByName(((Obstacle) this.userData).getInfo().tags[this.burstCount]);
        effect2.setFlipX(((Obstacle) this.userData).facingLeft);
        // The y value is the bottom of the obstacle's bounds raised by its info height, and the
        // frame is drawn at 0.7 scale.
        drawer.drawSpriteRelative(effect2, ((Obstacle) this.userData).getPosition2().x, ((Obstacle) this.userData).getPosition2().y - ((Obstacle) this.userData).getBounds().height / 2f + ((Obstacle) this.userData).getInfo().height / GameApp.pixelsPerUnit, effect2.getWidth() * this.scaleFactor, effect2.getHeight() * this.scaleFactor, 0f, Tier.A_8);
        // The region comes from a by-name lookup, so its flip is undone after drawing.
        effect2.resetFlip();
    }
}
