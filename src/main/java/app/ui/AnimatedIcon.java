/*
 * Renders a label with a looping idle animation standing on a shadow. initIdleAnimation builds the
 * clip from a state's sprite ids, onZoom advances its time, and draw paints the shadow, then the
 * current frame, then the inherited label.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

public final class AnimatedIcon extends LabelRenderer {

    public CachedTextureRegion shadow = CachedTextureRegion.getByName("shadow");

    public ItemData3 animationState;

    public AnimationClip animation;

    public AnimatedIcon(Canvas Renderer) {
        super(Renderer);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Until initIdleAnimation has run, only the inherited label drawing happens.
        if (animation != null) {
            // The shadow is centred horizontally and 53 units above the bottom, at 2.5 times its
            // width and twice its height, since the shift by one doubles it.
            screen.drawSprite(shadow, getX() + (getWidth() / 2), getY() + 53, (shadow.getWidth() * 2.5f), (shadow.getHeight() << 1), 0.0f, Tier.A_5);
            CachedTextureRegion frame = (CachedTextureRegion) animation.getFrameAndFire();
            screen.drawSprite(frame, getX() + (getWidth() / 2), getY() - (getHeight() / 7), frame.getWidth() * 1.2f, frame.getHeight() * 1.2f, 0.0f, Tier.A_8);
        }
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onZoom(float delta) {
        if (animation != null) {
            animation.advanceTime(delta);
        }
    }

    public final void initIdleAnimation(ItemData3 state) {
        this.animationState = state;
        EntryRegistry animGraph = EntryRegistry.lookup(state.stackLimit);
        Array regions = new Array<>();
        // Frames keep the order of the ids stored under the idle key.
        for (int spriteID : ((KeyedIntArray) animGraph.instances.get("idle")).values) {
            regions.add(CachedTextureRegion.getById(spriteID));
        }
        animation = new AnimationClip(5, regions, Animation.PlayMode.LOOP);
        animation.markCompleted();
    }
}
