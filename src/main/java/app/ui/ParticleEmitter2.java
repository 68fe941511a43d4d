/*
 * Drives the MobActor held in the character's userData by its action, which ActionCodeMap turns
 * into a case number. reset() routes pending phase entries as effects through the player's
 * GameScreen2. onUpdate releases those entries with idle sprite effects, waits on delta thresholds
 * or hides the player, and some cases return it to IDLE.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;

public final class ParticleEmitter2
extends NodeHandler {
    public AnimatedCharacter state;

    public ParticleEmitter2(AnimatedCharacter character) {
            super();
            state = character;
    }

    @Override
    public final void reset() {
            MobActor player = (MobActor)state.userData;
            // Only code 1 with pending entries acts: each entry becomes an effect at the player's
            // position, then the list is cleared so none is routed twice.
            if (ActionCodeMap.actionCodes[player.getAction().ordinal()] == 1 && !player.behavior.phase.isEmpty()) {
                // The loop body is empty; the routing runs in the update clause.
                for (Array.ArrayIterator iterator = player.behavior.phase.iterator(); iterator.hasNext(); ((GameScreen2)player.userData).routeItem(EffectPool4.getInstance().obtainEffect(-1, (ServerEntry)iterator.next(), player.getPosition2().x, player.getPosition2().y))) {
                }
                player.behavior.phase.clear();
            }
    }

    @Override
    public final void onUpdate(float delta) {
            MobActor player = (MobActor)state.userData;
            switch (ActionCodeMap.actionCodes[player.getAction().ordinal()]) {
                case 1: {
                    break;
                }
                case 2: {
                    for (Array.ArrayIterator iterator = player.behavior.phase.iterator(); iterator.hasNext(); ) {
                        ServerEntry entryComponent = (ServerEntry)iterator.next();
                        entryComponent.release(player);
                        AnimatedSprite2 effectComponent = (AnimatedSprite2)AnimatedSprite2.pool.obtain();
                        effectComponent.configure(AnimatedSprite2.idleFrames, 0.3f, 0.2f);
                        effectComponent.attach(entryComponent.registry);
                        effectComponent.setFlipped(((Entity)state.userData).facingLeft);
                        entryComponent.registry.addChildren(effectComponent);
                    }
                    player.behavior.phase.clear();
                    break;
                }
                case 3:
                case 4: {
                    // Codes 3 and 4 keep the current mode until delta passes 0.1: 0.05 returns,
                    // while 0.15 falls through to IDLE.
                    if (delta <= 0.1f) return;
                    break;
                }
                case 5:
                case 6: {
                    // Codes 5 and 6 never reach IDLE; past 0.3 the player is hidden and, only if
                    // facing left, a ToggleTask is posted through Gdx.app.postRunnable.
                    if (delta > 0.3f) {
                        player.setVisible(false);
                        if (!player.facingLeft) return;
                        Gdx.app.postRunnable(new ToggleTask(this, player));
                    }
                    return;
                }
                default: {
                    return;
                }
            }
            // Reached by code 1, by code 2 after its entries are released and cleared, and by
            // codes 3 or 4 once delta exceeds 0.1.
            player.setMode(EffectType.IDLE);
    }
}
