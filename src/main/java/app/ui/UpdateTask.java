/*
 * Runnable that shows the disconnect screen unless the game is on the server list, resource
 * cleanup, version update or downloading screen, where it does nothing.
 */
package app.ui;

public final class UpdateTask implements Runnable {
	public NetworkClient owner;

	public UpdateTask(NetworkClient owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (GameApp.instance.isInState(Screen2.SERVER_LIST) || GameApp.instance.isInState(Screen2.CLEAN_RESOURCES) || GameApp.instance.isInState(Screen2.UPDATE_VERSION) || GameApp.instance.isInState(Screen2.DOWNLOADING)) {
			return;
		}

		ScreenManager.getInstance().showScreen(Screen2.DISCONNECT);
	}
}
