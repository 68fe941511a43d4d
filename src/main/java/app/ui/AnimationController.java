/*
 * Reacts to a skill selection by reading the player from the shared state and branching on the
 * selected skill's registry id (5, 15 or 20). Each handled id builds pooled effects from the
 * player's queued bullets and adds them to the owning screen. The bullet queue is then emptied.
 * Any other id, or no selected skill, leaves the queue untouched.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;

public final class AnimationController extends NodeHandler {
    public ShooterState state;
    public int shotLimit = 500;

    public AnimationController(ShooterState state) {
        this.state = state;
    }

    @Override
    public final void onSelect(int power) {
        // The state's user data must be a Saiyan, and the player's owner must be a GameScreen2;
        // otherwise the casts below throw ClassCastException.
        Saiyan player = (Saiyan) state.userData;
        KeyBinding skill = player.slotManager.selected;
        // With no selected skill, nothing spawns and the queued bullets are kept for a later call.
        if (skill == null) return;

        switch (skill.registry.id) {
            case 5:
                // Id 5 acts only when power is 0 and at least one bullet is queued. It spawns one
                // effect from the first bullet, 1 unit above the player, but the clear after the
                // switch still drops every queued bullet.
                if (power != 0
                        || player.shotQueue.bullets.isEmpty()) return;
                ((GameScreen2) player.owner)
                        .addEffect(
                                EffectPool4.getInstance()
                                        .obtainEffect(5,
                                                player.shotQueue.bullets
                                                        .get(0),
                                                player.getPosition().x,
                                                player.getPosition().y + 1.0f));
                break;
            case 15:
                if (player.shotQueue.bullets
                        .isEmpty()) return;
                // Each bullet gets an effect that starts at the player. After a random 0.1 to 0.2
                // second delay, it moves for 0.2 seconds to a random point within radius 2 of the
                // player.
                for (ServerEntry bullet : player.shotQueue.bullets) {
                    BodyActor effect = EffectPool4.getInstance()
                            .obtainEffect(15,
                                    bullet,
                                    player.getPosition().x,
                                    player.getPosition().y);
                    effect.setMotion(
                            new ActionBuilder(effect)
                                    .duration(0.2f)
                                    .delay(
                                            GameUtils.randomFloat(0.1f, 0.2f))
                                    .target(
                                            GameUtils.randomPointInCircle(
                                                    player.getPosition(),
                                                    2.0f))
                    );
                    ((GameScreen2) player.owner)
                            .addEffect(effect);
                }
                break;
            case 20:
                // There is no empty check here; an empty queue just skips the loop. For example, a
                // player at (0,0) and a bullet registry at (4,3) give direction (0.8,0.6), so the
                // spawn point is (1,0.75).
                for (ServerEntry bullet : player.shotQueue.bullets) {
                    SoundManager.getInstance();
                    SoundManager.playSound(AudioAsset.SOUND_MULTI_KI_BLAST_THROW);
                    // Ki blast starts just in front of the player, facing the target
                    Vector2 ki_point = player.getPosition().cpy()
                            .add(bullet.registry.getPosition().cpy().sub(player.getPosition()).nor().scl(1.25f));
                    ((GameScreen2) player.owner)
                            .addEffect(EffectPool4.getInstance()
                            .obtainEffect(20, bullet, ki_point.x, ki_point.y));
                }
                // This branch clears and returns itself, so it does not reach the shared clear
                // below.
                player.shotQueue.bullets.clear();
                return;
            default:
                return;
        }
        // Only ids 5 and 15 reach here, after their effects have been added.
        player.shotQueue.bullets.clear();
    }
}
