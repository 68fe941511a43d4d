/*
 * Popup dialog whose content is a SocialMenu built in buildContent. onShow and promptFor move
 * keyboard focus to that menu's text field and raise the on-screen keyboard on mobile.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

public final class ChatDialog extends PopupDialog {
	public SocialMenu input;

	public ChatDialog(final GameScreen gameScreen) {
		super(gameScreen, ImageInfo.ICON_WIDE, 5 * 2, true);
		this.createCloseButton(this.getWidth() - 45f, this.getHeight() - 45f, 60, 60);
	}

	@Override
	public final void onShow() {
		// Input stays null until buildContent runs, and the stage is null while the dialog is
		// detached, so both are checked before focusing.
		if ((this.input != null) && (this.getStage() != null)) {
			final TextField field = this.input.getInputField();
			if (field != null) {
				this.getStage().setKeyboardFocus(field);
				final Application.ApplicationType type = Gdx.app.getType();
				// The on-screen keyboard is requested only on Android and iOS, where no physical
				// keyboard is assumed.
				if ((type == Application.ApplicationType.Android) || (type == Application.ApplicationType.iOS)) {
					Gdx.input.setOnscreenKeyboardVisible(true);
				}
			}
		}
	}

	/**
	 * Unlike onShow, this assumes buildContent has run and the dialog is on a stage.
	 */
	public final void promptFor(final String valueHint) {
		// For a valueHint of "name", the field is prefilled with "/name:".
		this.input.getChatPanel().inputField.setText("/" + valueHint + ":");
		this.getStage().setKeyboardFocus(this.input.getChatPanel().inputField);
		final Application.ApplicationType type = Gdx.app.getType();
		if ((type == Application.ApplicationType.Android) || (type == Application.ApplicationType.iOS)) {
			Gdx.input.setOnscreenKeyboardVisible(true);
		}
		this.input.setCheckedIndex(2);
	}

	public final void setInputMode(final int i) {
		this.input.setCheckedIndex(0);
	}

	@Override
	public final void buildContent() {
		this.addNestedDialog("Tin nh\u1eafn", this.input = new SocialMenu(owner.skin));
	}
}
