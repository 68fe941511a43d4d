/*
 * Lazily created single window with a message and three buttons, each wired to its own click
 * listener, that slides up from below the screen. updateVisibility compares the current Saiyan's
 * expired timer and the hold-back flag with the popup's state, then calls show or hide, which
 * animate its position. setVisible(true) moves the window onto the stage of the current
 * MessageScreen, so it follows whichever such screen is active.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class RevivePopup extends Window {

	public static RevivePopup instance;
	public Stage stage;
	public Canvas reviveData;
	public TextraLabel messageLabel;
	public ImageTabButton waitButton;
	public ImageTabButton reviveButton;
	public TextButton2 forgetButton;

	public RevivePopup() {
		super("", new WindowStyle(FontManager.sairaBoldShadow, Color.WHITE, new NinePatchDrawable(NinePatchCache.getUniform("mainimg/43", 12).getPatch())));
		pad(15f, 20f, 20f, 20f);
		reviveData = new Canvas();
		final float width = 800f;
		setSize(width, 200f);

		Table content = new Table();
		content.top();
		add(content).expand().fill();

		messageLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 30, 1.5f));

		messageLabel.setAlignment(Align.top);
		content.add(messageLabel).expandX().fillX();

		waitButton = new ImageTabButton(reviveData, FontManager.sairaBoldShadow, 24, "Chờ");
		waitButton.setSize(230f, 49f);
		waitButton.setPosition(40f, 40f);
		addActor(waitButton);
		waitButton.addListener(new ButtonClickListener3(this));

		reviveButton = new ImageTabButton(reviveData, FontManager.sairaBoldShadow, 24, "Hồi sinh (1 ngọc)");
		reviveButton.setSize(230f, 49f);
		reviveButton.setPosition(getWidth() / 2f - reviveButton.getWidth() / 2f, 40f);
		addActor(reviveButton);
		reviveButton.addListener(new ReviveClickListener(this));

		forgetButton = new TextButton2(reviveData, FontManager.sairaBoldShadow, 24, "Quay về");
		forgetButton.setSize(230f, 49f);
		// 800 - 230 - 40 = 530 mirrors the wait button's 40 margin, and the middle button is
		// centered at 400 - 115 = 285.
		forgetButton.setPosition(getWidth() - forgetButton.getWidth() - 40f, 40f);
		addActor(forgetButton);
		forgetButton.addListener(new CloseClickListener(this));

		setVisible(false);
		// Left off so the window can sit below the stage's bottom edge during the slide instead of
		// being clamped inside the stage.
		setKeepWithinStage(false);
		setMovable(false);
	}

	public static RevivePopup getInstance() {
		if (instance == null)
			instance = new RevivePopup();
		return instance;
	}

	public final boolean isOnStage() {
		Screen s = GameApp.instance.getScreen();
		return (getStage() != null && s instanceof MessageScreen 
				&& getStage() == ((MessageScreen) s).getStage());
	}

	public final void show() {
		clearActions();
		// Jumps to the horizontal center just below the bottom edge (y = -200 for a height of
		// 200), then rises by 300 over 0.2 s to rest at y = 100.
		addAction(Actions.sequence(Actions.moveTo(GameScreen.screenWidth / 2 - getWidth() / 2f, -getHeight()), 
				Actions.moveBy(0f, getHeight() + 100f, 0.2f, Interpolation.exp5)));
		setVisible(true);
	}

	public final void updateVisibility() {
		if (Saiyan.getCurrent() != null) {
			final boolean shouldBeVisible = Saiyan.getCurrent().isTimerExpired() && !GameState.reviveHeldBack;

			// Skips showing when the popup is already visible on the current screen's stage, so
			// repeated polls don't restart the slide.
			if (shouldBeVisible && !(this.isVisible() && this.isOnStage())) {
				show(); // Start sliding up the Revive popup
			}

			if (!shouldBeVisible && isVisible()) {
				hide();
			}
		}
	}

	public final void hide() {
		clearActions();
		// Off the current stage there is nothing to animate, so it hides at once.
		if (!isOnStage()) {
			setVisible(false);
			return;
		}
		addAction(Actions.sequence(
				Actions.moveTo(GameScreen.screenWidth / 2 - getWidth() / 2f, -getHeight(), 0.2f, Interpolation.exp5), 
				Actions.run(new HidePanelTask(this))));
	}

	public final void setMessage(String msg) {
		this.messageLabel.setText(msg);
	}

	@Override
	public final void setVisible(boolean visible) {
		if (visible) {
			setParent(null);
			// This nested call takes the false branch: it clears keyboard focus on the old stage
			// and hides the window before it is moved.
			setVisible(false);
			if (stage != null) {
				stage.getActors().removeValue(this, true);
			}
			final Screen s = GameApp.instance.getScreen();
			if (s instanceof MessageScreen) {
				stage = ((MessageScreen) s).getStage();
				reviveData.setBatch(stage.getBatch());
				// Only a MessageScreen can host the popup; on other screens it stays detached and
				// is added to no stage.
				stage.addActor(this);
			}
		} else if (stage != null) {
			stage.setKeyboardFocus(null);
		}
		super.setVisible(visible);
	}

}
