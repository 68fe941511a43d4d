/*
 * Keeps one shared set of twelve object pools of BodyActor effects and hands them out or takes
 * them back by an integer effect code. obtainEffect picks the pool for a code, swaps out a stale
 * pooled actor, then binds it to a ServerEntry and places it at a position. release deactivates an
 * actor and returns it to the pool chosen by its count field. Code 15 is never pooled: it is built
 * fresh on obtain and disposed on release.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool4 {

    public static EffectPool4 instance;

    public EffectPool5 emptyPool;
    public ItemPool9 idlePool;
    public BlockPool spawnPool;
    public ParticlePool particlePool;
    public ConfiguredPool smokePool;
    public ServerEntryPool sparkPool;
    public EffectPool11 trailPool;
    public EffectPool8 burstPool;
    public EffectPool2 ringPool;
    public ParticlePool2 dustPool;
    public ShortcutEntryPool glowPool;
    public EffectPool3 shockPool;

    /**
     * Each pool is given a reference to this object when it is built.
     */
    public EffectPool4() {
        emptyPool = new EffectPool5(this);
        idlePool = new ItemPool9(this);
        spawnPool = new BlockPool(this);
        particlePool = new ParticlePool(this);
        smokePool = new ConfiguredPool(this);
        sparkPool = new ServerEntryPool(this);
        trailPool = new EffectPool11(this);
        burstPool = new EffectPool8(this);
        ringPool = new EffectPool2(this);
        dustPool = new ParticlePool2(this);
        glowPool = new ShortcutEntryPool(this);
        shockPool = new EffectPool3(this);
    }

    /**
     * Creates the object on the first call and returns that same object on every later call.
     */
    public static EffectPool4 getInstance() {
        if (instance == null)
            instance = new EffectPool4();
        return instance;
    }

    /**
     * Does nothing when the body or its wrapped actor is null; otherwise the actor is deactivated
     * before the code is looked at.
     */
    public final void release(BodyActor body) {
        if (body != null && body.getActor() != null) {
            body.getActor().setActive(false);
            final int count = body.count;
            Pool<BodyActor> pool;
            // The codes and pools here must stay in step with the switch in obtainEffect, or
            // actors go back to the wrong pool.
            switch (count) {
                case -1:
                    pool = emptyPool;
                    break;
                case 2:
                    pool = smokePool;
                    break;
                case 5:
                    pool = burstPool;
                    break;
                case 8:
                    pool = sparkPool;
                    break;
                case 17:
                    pool = dustPool;
                    break;
                case 20:
                    pool = trailPool;
                    break;
                case 23:
                    pool = idlePool;
                    break;
                case 26:
                    pool = shockPool;
                    break;
                case 13:
                    pool = spawnPool;
                    break;
                case 14:
                    pool = ringPool;
                    break;
                case 10:
                    pool = particlePool;
                    break;
                case 11:
                    pool = glowPool;
                    break;
                // Code 15 actors are created directly in obtainEffect, so they are disposed here
                // rather than freed into a pool.
                case 15:
                    body.dispose();
                    return;
                // An unknown count leaves the actor deactivated but neither pooled nor disposed.
                default:
                    return;
            }
            pool.free(body);
        }
    }

    public final BodyActor obtainEffect(int effect, ServerEntry entry, float posX, float posY) {
        Pool<BodyActor> pool;
        BodyActor actor;
        switch (effect) {
            case -1:
                actor = (pool = emptyPool).obtain();
                break;
            case 2:
                actor = (pool = smokePool).obtain();
                break;
            case 5:
                actor = (pool = burstPool).obtain();
                break;
            case 8:
                actor = (pool = sparkPool).obtain();
                break;
            case 17:
                actor = (pool = dustPool).obtain();
                break;
            case 20:
                actor = (pool = trailPool).obtain();
                break;
            case 23:
                actor = (pool = idlePool).obtain();
                break;
            case 26:
                actor = (pool = shockPool).obtain();
                break;
            case 13:
                actor = (pool = spawnPool).obtain();
                break;
            case 14:
                actor = (pool = ringPool).obtain();
                break;
            case 10:
                actor = (pool = particlePool).obtain();
                break;
            case 11:
                actor = (pool = glowPool).obtain();
                break;
            // Built outside any pool; for example, code 15 gives new BodyActor(15, 1.0f, 9) with
            // pool left null.
            case 15:
                actor = new BodyActor(15, 1.0f, 9);
                pool = null;
                break;
            // Unknown codes return null without touching any pool.
            default:
                pool = null;
                actor = null;
                break;
        }
        // a stale pooled actor empties its pool and is fetched again
        if (actor != null && (actor.isDisposed() || actor.getActor() == null || actor.pool == null)) {
            // A stale code-15 actor has no pool to refill from, so null is returned.
            if (pool == null)
                return null;
            // Pool.clear drops every free object, so the following obtain builds a new one instead
            // of returning another stale one.
            pool.clear();
            actor = pool.obtain();
        }
        if (actor != null) {
            // entry is read here, so it must be non-null whenever an actor was produced.
            actor.physicsBody = entry.registry;
            actor.pool.add(entry);
            // The third coordinate is always 0.
            actor.setPosition(posX, posY, 0);
            actor.setVisible(true);
        }
        return actor;
    }
}
