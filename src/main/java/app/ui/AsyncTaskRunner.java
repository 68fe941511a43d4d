/*
 * When run, removes the held controller node from the GameScreen2 stored in its userData, passing
 * true.
 */
package app.ui;

public final class AsyncTaskRunner implements Runnable {

	public Bullet controller;

	public AsyncTaskRunner(Bullet controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		SceneNode node = controller;
		GameScreen2 game = (GameScreen2) node.userData;
		game.removeItem(node, true);
	}
}
