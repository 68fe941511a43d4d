/*
 * Drives a repeating throw animation over a queue of ServerEntry targets, throwing one entry per
 * throw cycle. Each act call places the effect relative to current and aims current at the queue
 * head. It then steps a four-mode cycle: PREPARE_1, THROW_1, PREPARE_2, THROW_2, and back again,
 * ending in IDLE once the queue is empty. The throw modes call launchEffect, which spawns a pooled
 * effect on the screen and plays a sound. onInput draws the frame that act selected, so act must
 * run before it; releaseResources returns the instance to the shared pool.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public class ChimeEffect extends BaseWidget
{
    /**
     * Shared by all instances; releaseResources frees this instance into it.
     */
    public static TeamObjectPool pool = new TeamObjectPool();

    /**
     * Frames for the two prepare modes, indexed by frameIndex.
     */
    public static final int[] shortFrameIds = { 614, 615, 616 };
    /**
     * Frames for the two throw modes, indexed by cycleCount.
     */
    public static final int[] longFrameIds = { 626, 627, 628, 629, 630, 631 };

    public final int minFrameMs = 16;

    /**
     * Frame to draw this tick; when it is null, onInput draws nothing.
     */
    public CachedTextureRegion activeEffect;
    public long     lastTickMillis;
    public int      frameIndex;
    public int      cycleCount;
    public float    posX, posY;

    /**
     * Queue consumed from index 0: the head is both the aim target and the next entry launchEffect
     * removes.
     */
    public Array pendingSprites = new Array<ServerEntry>();


    @Override
    public final void act(float deltaTime)
    {
        // Cleared first so that any mode not handled below leaves nothing to draw.
        activeEffect = null;

        posX = current.getPosition2().x;
        posY = current.getPosition2().y;

        if (!pendingSprites.isEmpty()) {
            current.setTarget(((ServerEntry) pendingSprites.get(0)).registry);
        }

        switch (current.getMode()) {
        case LIEN_HOAN_CHUONG_PREPARE_1:
            // The offset mirrors with facing: facing right moves posX by -0.4 and facing left by
            // +0.4. A flying layer-1 owner gets a further shift and is raised by 0.4.
            posX -= (current.facingLeft ? -1 : 1) * 0.4f;
            posY -= 0.25f;

            if ((current != null) && (current.layer == 1) && ((Saiyan)current).flying)
            {
                posX += ((!current.facingLeft) ? 1 : -1) * -0.1f;
                posY += 0.4f;
            }

            activeEffect = CachedTextureRegion.getById(shortFrameIds[frameIndex]);
            // When GameUtils.hasElapsed returns false, the current frame stays selected and the
            // method returns without advancing, so the frame rate depends on minFrameMs rather
            // than on how often act is called.
            if (!GameUtils.hasElapsed(lastTickMillis, minFrameMs)) {
                return;
            }
            lastTickMillis = System.currentTimeMillis();
            // After the last short frame (index 2), the index wraps to 0 and the matching throw
            // mode takes over.
            if (++frameIndex > shortFrameIds.length - 1) {
                frameIndex = 0;
                current.setMode(EffectType.LIEN_HOAN_CHUONG_THROW_1);
            }
            break;
        case LIEN_HOAN_CHUONG_PREPARE_2:
            posX += (current.facingLeft ? -1 : 1) * 0.3f;
            posY -= 0.25f;

            if ((current != null) && (current.layer == 1) && ((Saiyan)current).flying)
            {
                posX += ((!current.facingLeft) ? 1 : -1) * 0.1f;
                posY += 0.4f;
            }

            activeEffect = CachedTextureRegion.getById(shortFrameIds[frameIndex]);
            if (!GameUtils.hasElapsed(lastTickMillis, minFrameMs)) {
                return;
            }
            lastTickMillis = System.currentTimeMillis();
            if (++frameIndex > shortFrameIds.length - 1) {
                frameIndex = 0;
                current.setMode(EffectType.LIEN_HOAN_CHUONG_THROW_2);
            }
            break;
        case LIEN_HOAN_CHUONG_THROW_2:
            posX += (current.facingLeft ? -1 : 1) * 0.3f;
            posY -= 0.1f;

            if ((current != null) && (current.layer == 1) && ((Saiyan)current).flying)
            {
                posX += ((!current.facingLeft) ? 1 : -1) * 0.7f;
                posY += 0.4f;
            }

            activeEffect = CachedTextureRegion.getById(longFrameIds[cycleCount]);
            if (!GameUtils.hasElapsed(lastTickMillis, minFrameMs)) {
                return;
            }
            lastTickMillis = System.currentTimeMillis();
            // the pending entry is launched on the third frame
            if (++cycleCount == 3) {
                this.launchEffect(posX, posY);
            }
            // Trace: cycleCount goes 1, 2, 3 (launch), 4, 5, 6. At 6 it resets and picks IDLE if
            // the queue is empty, otherwise the other prepare mode, so the sides alternate.
            if (cycleCount > longFrameIds.length - 1) {
                cycleCount = 0;
                current.setMode(pendingSprites.isEmpty() ?
                                EffectType.IDLE :
                                EffectType.LIEN_HOAN_CHUONG_PREPARE_1);
            }
            break;
        case LIEN_HOAN_CHUONG_THROW_1:
            posX += (current.facingLeft ? -1 : 1) * 0.3f;
            posY -= 0.2f;

            if ((current != null) && (current.layer == 1) && ((Saiyan)current).flying)
            {
                posX += ((!current.facingLeft) ? 1 : -1) * -0.1f;
                posY += 0.4f;
            }

            activeEffect = CachedTextureRegion.getById(longFrameIds[cycleCount]);
            if (!GameUtils.hasElapsed(lastTickMillis, minFrameMs)) {
                return;
            }
            lastTickMillis = System.currentTimeMillis();
            // the pending entry is launched on the third frame
            if (++cycleCount == 3) {
                this.launchEffect(posX, posY);
            }
            if (cycleCount > longFrameIds.length - 1) {
                cycleCount = 0;
                current.setMode(pendingSprites.isEmpty() ?
                                EffectType.IDLE :
                                EffectType.LIEN_HOAN_CHUONG_PREPARE_2);
            }
            break;
        // Any other mode, including IDLE, drops the frame and detaches the widget.
        default:
            activeEffect = null;
            super.detach();
            break;
        }
    }


    public final void launchEffect(float posX, float posY)
    {
        // Once the queue is empty, a throw frame spawns no effect and plays no sound.
        if (pendingSprites.isEmpty()) {
            return;
        }

        GameScreen2 screen = (GameScreen2) current.userData;

        // Effect kind 23 is built from the removed head entry at the computed position and routed
        // through the screen held in current.userData.
        screen.routeItem(EffectPool4.getInstance()
                   .obtainEffect(23, (ServerEntry)pendingSprites.removeIndex(0), posX, posY));

        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_LIEN_HOAN_CHUONG);
    }

    @Override
    public final void releaseResources()
    {
        // Resetting both counters lets a pooled instance start each sequence at its first frame
        // when reused.
        frameIndex = 0; cycleCount = 0;

        pendingSprites.clear();

        pool.free(this);
    }

    @Override
    public final void onInput(Canvas drawer)
    {
        // Drawing is skipped when there is no owner, when a layer-1 owner is charging, or when act
        // chose no frame.
        if (current == null || ((current.layer == 1) && ((Saiyan)current).charging) || activeEffect == null) {
            return;
        }

        activeEffect.setFlipX(current.facingLeft);

        drawer.drawSpriteAligned(activeEffect,
                                 posX,
                                 posY,
                                 0,
                                 Tier.A_5);

        // Need reset flip
        activeEffect.resetFlip();
    }
}
