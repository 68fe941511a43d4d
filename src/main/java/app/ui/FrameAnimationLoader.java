/*
 * Builds looping frame clips for a body actor and installs them as the DEFAULT effect for every
 * direction. The clip comes either from a given region array or from the frame names of the
 * LevelSlot that matches the body's type.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.Array;

public class FrameAnimationLoader extends AlignedBodyActor{

    public FrameAnimationLoader(BodyActor body) {
        super(body);
    }

    // The second argument is not used; the clip always runs with a duration of 10.
    public final void playFrames(CachedTextureRegion[] regions, int frameDelay) {
        final AnimationClip clipData = new AnimationClip(10, new Array(regions));
        clipData.setPlayMode(Animation.PlayMode.LOOP);
        this.timer.putAllDirections(EffectType.DEFAULT, clipData);
    }

    @Override
    public void setItems(final Array items) {
        final Object data = this.userData;
        // userData must hold a BodyActor, or the cast throws ClassCastException.
        final float scale = ((BodyActor) data).scale;
        final LevelSlot slot = LevelSlot.find(((BodyActor) data).type);
        // If no slot matches, the method returns before scaling, so the scale and the current clip
        // stay unchanged.
        if (slot == null) return;
        setScale(scale, scale);
        final Array.ArrayIterator iterator = slot.items.iterator();

        // Names are appended to the caller's array, so any regions already in it come first in the
        // clip.
        while (iterator.hasNext()) {
            items.add(CachedTextureRegion.getByName((String) iterator.next()));
        }

        final AnimationClip clipData = new AnimationClip(slot.column, items);
        clipData.setPlayMode(Animation.PlayMode.LOOP);

        this.timer.putAllDirections(EffectType.DEFAULT, clipData);
    }
}
