/*
 * Extends a libGDX Animation with a per-frame callback table, its own clock and a completion flag.
 * getFrameAndFire finds the frame index for stateTime, runs that slot's callback if set, notifies
 * the listener, and returns the key frame for the same time. resetState clears the clock and the
 * flag together.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.utils.Array;

public final class AnimationClip extends Animation {
    public Callback2[] frameEvents;
    public float stateTime;
    public boolean completed;
    public NodeHandler listener;

    public AnimationClip(int fps, Array frames) {
        // Frame duration is 1/fps, so an fps of 10 gives 0.1 seconds per frame.
        super(1f / fps, frames);
        // Sized before the clear below empties the caller's array, giving one event slot per frame
        // passed in.
        frameEvents = new Callback2[frames.size];
        frames.clear();
        setPlayMode(PlayMode.NORMAL);
    }

    public AnimationClip(int fps, Array frames, PlayMode playMode) {
        this(fps, frames);
        setPlayMode(playMode);
    }

    public final void advanceTime(float delta) {
        if (completed) {
            stateTime += delta;
        }
    }

    public final void markCompleted() {
        if (completed) {
            return;
        }
        completed = true;
    }

    public final void setLastFrameEvent(Callback2 event) {
        // An empty clip is skipped because index length - 1 would be -1.
        if (frameEvents.length == 0) {
            return;
        }
        frameEvents[frameEvents.length - 1] = event;
    }

    public final void resetState() {
        if (stateTime != 0f) {
            stateTime = 0f;
        }
        if (completed) {
            completed = false;
        }
    }

    public final Object getFrameAndFire() {
        int frameIndex = getFrameIndex();
        // The index comes from the same stateTime used for the returned frame, so the callback
        // matches the frame shown.
        Callback2 event = frameEvents[frameIndex];
        if (event != null) {
            event.execute();
        }
        if (listener != null) {
            listener.onSelect(frameIndex);
            // Frame 0 also resets the listener, and the last frame reports stateTime through
            // onUpdate.
            if (frameIndex == 0) {
                listener.reset();
            }
            if (frameIndex == getKeyFrames().length - 1) {
                listener.onUpdate(stateTime);
            }
        }
        return getKeyFrame(stateTime);
    }

    public final void setListener(NodeHandler listener) {
        this.listener = listener;
    }

    public final int getFrameIndex() {
        return getKeyFrameIndex(stateTime);
    }
}
