package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

/**
 * Runnable that turns the actor's count into a one-off impact effect, then releases the actor's
 * entries, schedules a follow-up and hands the actor back to EffectPool4.
 */
public final class SoundEffectTask2 implements Runnable {

    /**
     * Actor whose count picks the effect and whose physicsBody, pool, position and userData the
     * effect uses.
     */
    public final BodyActor game;

    public SoundEffectTask2(final BodyActor phy) {
        this.game = phy;
    }

    @Override
    public final void run() {
        // Counts that are not listed, such as 0 or 3, play nothing and fall straight through to
        // the cleanup below. For example, count 26 plays the big boom and attaches a follower on
        // FRAME_SET_C.
        switch (this.game.count) {
            case 2:
            case 26:
            case 10: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_BIG);

                // Each follower comes from the shared pool, is given a path, is attached to the
                // body, and is then registered with the body so the body tracks it.
                PathFollower2 drawer2 = PathFollower2.pool.obtain();
                drawer2.setPath(PathFollower2.FRAME_SET_C).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(drawer2);
                break;
            }
            case 5: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_BIG);
                PathFollower2 follower6 = PathFollower2.pool.obtain();
                follower6.setPath(PathFollower2.FRAME_SET_B).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(follower6);
                break;
            }
            case 8: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_BIG);
                PathFollower2 follower5 = PathFollower2.pool.obtain();
                follower5.setPath(PathFollower2.FRAME_SET_D).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(follower5);
                break;
            }
            case 11:
            case 17:
            case 20: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_SMALL);
                PathFollower2 follower4 = PathFollower2.pool.obtain();
                follower4.setPath(PathFollower2.FRAME_SET_A).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(follower4);
                break;
            }
            // Count -1 plays only a sound and adds no follower.
            case -1: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_MOB_SHOOT_BOOM);
                break;
            }
            case 14: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_BIG);
                PathFollower2 follower3 = PathFollower2.pool.obtain();
                follower3.setPath(PathFollower2.FRAME_SET_C).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(follower3);
                break;
            }
            // Count 9 starts a 0.3/0.1 transition and spawns a new pulse effect instead of a
            // pooled follower.
            case 9: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_GENKI_DAMA_BLAST);
                GameApp.instance.getServices().setTransition(0.3f, 0.1f);
                PulseEffect2 pulseEffect2 = new PulseEffect2(GameApp.instance.getServices());
                pulseEffect2.setBackground(36);
                pulseEffect2.setPosition(this.game.getPosition2().cpy(), 0.0f);
                ((GameScreen2) this.game.userData).routeItem(pulseEffect2);
                break;
            }
            case 13: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_SMALL);
                PathFollower2 follower2 = PathFollower2.pool.obtain();
                follower2.setPath(PathFollower2.FRAME_SET_A).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(follower2);
                // Same as counts 15 and 23 except for the transition's first argument, 0.1 against
                // 0.11.
                GameApp.instance.getServices().setTransition(0.1f, 0.1f);
                break;
            }
            case 15:
            case 23: {
                SoundManager.getInstance().playSound(AudioAsset.SOUND_BOOM_SMALL);
                PathFollower2 follower2 = PathFollower2.pool.obtain();
                follower2.setPath(PathFollower2.FRAME_SET_A).attach(this.game.physicsBody);
                this.game.physicsBody.addFollower(follower2);
                GameApp.instance.getServices().setTransition(0.11f, 0.1f);
                break;
            }
        }
        // A null pool skips the release step. Otherwise every entry is released against this actor
        // before the list is emptied.
        final Array<ServerEntry> entries = this.game.pool;
        if (entries != null) {
            for (final ServerEntry s : entries) {
                s.release(this.game);
            }
            this.game.pool.clear();
        }
        // postRunnable runs the follow-up on the application thread later, after run() has already
        // returned the actor on the next line.
        Gdx.app.postRunnable(new SoundEffectFollowUp(this));
        EffectPool4.getInstance().release(this.game);
    }
}
