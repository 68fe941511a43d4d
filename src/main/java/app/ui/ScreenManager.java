/*
 * Keeps one lazily created manager that caches screens by class and builds each screen on first
 * request. showScreen takes the cached main menu, makes it the app session, runs the menu method
 * that a lookup table picks for the requested enum, then sets it as the active screen. dispose
 * disposes every cached screen and clears the shared instance.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

public class ScreenManager implements Disposable {
	/**
	 * Created lazily by getInstance; dispose resets it.
	 */
	public static ScreenManager instance;
	public ObjectMap<Class, MessageScreen> screens = new ObjectMap<Class, MessageScreen>();

	public static ScreenManager getInstance() {
		if (instance == null) {
			instance = new ScreenManager();
		}
		return instance;
	}

	@Override
	public void dispose() {
		for (MessageScreen screen : screens.values()) {
			screen.dispose();
		}
		screens.clear();
		// After this the map is null, so getInstance must build a fresh manager before screens are
		// requested again.
		screens = null;
		if (instance == this) {
			instance = null;
		}
	}

	public final void showScreen(Screen2 type) {
		// lấy ra screen menu
		MainMenuScreen menu = (MainMenuScreen) getScreen(MainMenuScreen.class);
		GameApp.instance.session = menu;
		// switch trạng thái màn hình
		switch (ScreenStateMap.SCREEN_MAP[type.ordinal()]) {
		case 1:
			menu.showDisclaimer();
			break;
		case 2:
			menu.showOverlay();
			break;
		case 3:
			menu.showSplash();
			break;
		case 4:
			menu.showExit();
			break;
		case 5:
			menu.showSettings();
			break;
		case 6:
			menu.showInfo();
			break;
		case 7:
			menu.showConnect();
			break;
		case 8:
			menu.showProgress();
			break;
		case 9:
			menu.showLoadingPanel();
			break;
		case 10:
			menu.showCredits();
			break;
		case 11:
			menu.showLoading();
			break;
		case 12:
			menu.showMainMenu();
			break;
		case 13:
			menu.showLevels();
			break;
		}

		GameApp.instance.instance.setScreen(menu);
	}

	// trả về màn hình theo class
	public final MessageScreen getScreen(Class screenClass) {

		// đi lấy trong nhóm đối tượng
		MessageScreen screen = screens.get(screenClass);

		// kh có đối tượng
		if (screen == null) {

			// Only the two listed classes are built; any other class leaves screen null, so null
			// is returned.
			try {
				// khởi gán object
				if (screenClass == GameScreen2.class) {
					screen = new GameScreen2();
				} else if (screenClass == MainMenuScreen.class) {
					screen = new MainMenuScreen();
				}
				// put vào map
				screens.put(screenClass, screen);

			} catch (Exception e) {
				e.printStackTrace();
				Gdx.app.error(ScreenManager.class.getSimpleName(),
						"Có lỗi xảy ra khi cố gắng khởi tạo screen "
								+ screenClass.getSimpleName());
			}
		}
		// trả về kết quả
		return screen;
	}
}
