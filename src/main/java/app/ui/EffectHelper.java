/*
 * Spawns floating text effects at a position taken from the entity or player. Each effect comes
 * from one of two static pools and is wrapped in a runnable that is posted to the libGDX
 * application thread.
 */
package app.ui;

import com.badlogic.gdx.Gdx;

public abstract class EffectHelper {

	public static final RowPool defaultEffect = new RowPool();

	public static final ChatEntryPool fallbackEffect = new ChatEntryPool();

	/**
	 * Spawn effect.
	 *
	 * @param entity the entity
	 * @param duration the duration
	 * @param last the last
	 */
	public static void spawnEffect(final Entity entity, long duration,
			final boolean last) {
		FloatingText effect = (FloatingText) defaultEffect.obtain();
		effect.setVisible(true);
		// Mode is 3 when duration is zero, else 2 if last, else 1; for example, duration 500 with
		// last false gives 1.
		effect.setup(entity, entity.getPosition2().x, entity.getPosition2().y, duration == 0 ? 3 : last ? 2 : 1, duration);
		// postRunnable runs the wrapper on the render thread before the next frame.
		Gdx.app.postRunnable(new ActionRunner(effect));
	}

	public static void release() {
	}

	public static void flush() {
	}

	public static void spawnEffectDelayed(Saiyan player, long duration) {
		// A zero duration spawns nothing here, while spawnEffect uses mode 3 for it.
		if (duration == 0) {
			return;
		}
		FloatingText2 effect = (FloatingText2) fallbackEffect.obtain();
		effect.setVisible(true);
		effect.start(player.getPosition2().x, player.getPosition2().y, 3, duration);
		Gdx.app.postRunnable(new GameTaskRunner(effect));
	}
}
