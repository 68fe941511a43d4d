/*
 * When run, fetches ScreenManager's screen for the stored class and sets it as the app's current
 * screen.
 */
package app.ui;

public final class ScreenSwitchRunnable implements Runnable {
	public MessageHandler owner;
	public Class screenClass;
	
	public ScreenSwitchRunnable(MessageHandler owner, Class clazz) {
		super();
		this.owner = owner;
		screenClass = clazz;
	}
	
	@Override
	public final void run() {
		GameApp.instance.setScreen(ScreenManager.getInstance().getScreen(screenClass));
	}
}
