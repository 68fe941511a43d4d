package app.ui;

public final class UpdateTask implements Runnable {
	public NetworkClient owner;

	public UpdateTask(NetworkClient owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// While in any of these four states, the disconnect screen is not shown; any other state
		// switches to it.
		if (GameApp.instance.isInState(ResourceMode.SERVER_LIST) || GameApp.instance.isInState(ResourceMode.CLEAN_RESOURCES) || GameApp.instance.isInState(ResourceMode.UPDATE_VERSION) || GameApp.instance.isInState(ResourceMode.DOWNLOADING)) {
			return;
		}

		ScreenManager.getInstance().showScreen(ResourceMode.DISCONNECT);
	}
}
