/*
 * Stores animation clips in one map whose key is the action's enum name followed directly by the
 * direction's enum name. put and get build that key the same way, so a clip is found only under
 * the exact action and direction pair it was stored with. A pair that has no clip yields null.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ItemRegistry {
    public ObjectMap<String, AnimationClip> clips = new ObjectMap<String, AnimationClip>();

    public ItemRegistry() {}

    public AnimationClip getClip(final String key) {
        final AnimationClip item = this.clips.get(key);
        return (item != null) ? item : null;
    }

    /** Registers the clip for the action in every direction. */
    public void putAllDirections(final EffectType action, final AnimationClip region) {
        // Each Direction constant gets the same clip instance, so a new action adds one map entry
        // per direction, and size counts these entries rather than distinct clips.
        final Direction[] values = Direction.values();
        for (final Direction direction : values) {
            this.put(action, direction, region);
        }
    }

    public int size() {
        return this.clips.size;
    }

    public int count() {
        return size();
    }

    public void registerAnimation(final EffectType action, final AnimationClip clip) {
        putAllDirections(action, clip);
    }

    public void put(final EffectType action, final Direction direction, final AnimationClip clip) {
        this.clips.put(String.valueOf(action.name()) + direction.name(), clip);
    }

    /** The clip for the action in the direction, as the animated body asks for it. */
    public AnimationClip acquire(final EffectType action, final Direction direction) {
        return get(action, direction);
    }

    public AnimationClip get(final EffectType action, final Direction direction) {
        return this.getClip(String.valueOf(action.name()) + direction.name());
    }
}
