/*
 * Plays a throw animation for the widget's current entity, advancing one step every 50 ms and, at
 * the end of a throw, launching the oldest queued ServerEntry as effect 13 through the entity's
 * GameScreen2. act maps the entity's mode to a phase, sets the draw offsets spin and charge, and
 * switches the mode when a phase's steps run out. onInput draws currentTarget at those offsets.
 * releaseResources clears stepIndex and queue before returning the widget to pool.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public class BlastThrower extends BaseWidget {
    public static final PooledObjectPool pool = new PooledObjectPool();

    public static final int[] frameIds = {
        1206, 1207, 1208,
        1209, 1210, 1211, 1212
    };

    public float spin;
    public float charge;
    public long lastActionTime;

    public CachedTextureRegion currentTarget;

    /**
     * Indexes frameIds in the frame phases and only counts ticks in the firing phases; each phase
     * resets it to 0 when it ends.
     */
    public int stepIndex;
    public final int maxQueue = 50;
    public Array queue = new Array();

    @Override
    public final void act(float delta) {
        // Offsets restart from the entity position every tick, so the nudges below never
        // accumulate.
        spin = current.getPosition2().x;
        charge = current.getPosition2().y;
        currentTarget = null;

        int category = AttackTypeMap.ordinalMap[current.getMode().ordinal()];

        switch (category) {
            case 1:
            case 2: {
                currentTarget = CachedTextureRegion.getById(frameIds[stepIndex]);
                // Example: facing left, spin is position x + 0.2.
                spin += (current.facingLeft ? 1 : -1) * 0.2F;
                charge += 0.25F;

                if (GameUtils.hasElapsed(lastActionTime,50)) {
                    lastActionTime = System.currentTimeMillis();
                    stepIndex++;

                    // Seven frames means the wrap happens on the seventh elapsed tick, about 350
                    // ms after the phase starts.
                    if (stepIndex > frameIds.length - 1) {
                        stepIndex = 0;
                        current.setMode(EffectType.ATOMIC_BLAST_THROW_1); //ready to throw
                    }
                }
                return;
            }

            case 3:
            case 4: {
                // currentTarget stays null here, so onInput draws nothing in this phase.
                charge -= 0.1F;

                if (GameUtils.hasElapsed(lastActionTime, 50)) {
                    lastActionTime = System.currentTimeMillis();
                    stepIndex++;

                    // Fires on the third elapsed tick, about 150 ms in.
                    if (stepIndex > 2) {
                        stepIndex = 0;
                        // fireAt does nothing on an empty queue, so the mode still changes below.
                        fireAt(current.getPosition2().x, current.getPosition2().y + 0.5f);

                        // prepare the next throw while queued items remain
                        if (!queue.isEmpty()) {
                            current.setMode(EffectType.ATOMIC_BLAST_PREPARE_2);
                        } else {
                            current.setMode(EffectType.IDLE);
                        }
                    }
                }

                return;
            }

            case 5:
            case 6: {
                currentTarget = CachedTextureRegion.getById(frameIds[stepIndex]);

                // Facing right moves spin positively here, unlike the first phase.
                float direction = !current.facingLeft ? 1 : -1;
                spin += 0.25F * direction;
                charge += 0.25F;

                if (!GameUtils.hasElapsed(lastActionTime, 50)) {
                    return;
                }

                lastActionTime = System.currentTimeMillis();
                stepIndex++;
                int frameCount = frameIds.length;

                if (stepIndex <= frameCount - 1) {
                    return;
                }

                stepIndex = 0;
                current.setMode(EffectType.ATOMIC_BLAST_THROW_2);
                return;
            }

            //End of projectile launch
            case 7:
            case 8: {
                if (!GameUtils.hasElapsed(lastActionTime, 50)) {
                    return;
                }

                lastActionTime = System.currentTimeMillis();
                stepIndex++;

                if (stepIndex <= 2) return;

                stepIndex = 0;
                // The launch point is half a unit toward the facing side.
                fireAt(current.facingLeft ? current.getPosition2().x - 0.5f : current.getPosition2().x + 0.5f, current.getPosition2().y);
                current.setMode(EffectType.IDLE);
                return;
            }

            default:
                // Any unmapped mode ends the widget.
                detach();
                return;
        }
    }

    public final void fireAt(float x, float y) {
        if (queue.isEmpty()) return;

        EffectPool4 mgr = EffectPool4.getInstance();

        // Removes index 0, so entries fire oldest first.
        ServerEntry b = (ServerEntry) queue.removeIndex(0);

        ((GameScreen2) current.userData).routeItem(mgr.obtainEffect(13, b, x, y));
    }

    @Override
    public final void releaseResources() {
        stepIndex = 0;
        queue.clear();
        pool.free(this);
    }

    @Override
    public final void onInput(Canvas canvas) {
        if (current == null) return;
        if (current.layer == 1) {
            Saiyan slot = (Saiyan) current;
            // Nothing is drawn while a layer-1 entity is charging.
            if (slot.charging) return;
        }

        if (currentTarget == null) return;

        currentTarget.setFlipX(current.facingLeft);
        canvas.drawSpriteAligned(currentTarget, spin, charge, 0f, Tier.A_5);
        // The region comes from a lookup by id, so the flip is undone right after drawing.
        currentTarget.resetFlip();
    }
}
