/*
 * A popup with two buttons, one opening the mailbox and one opening the message composer, plus a
 * 60 by 60 close button placed at width minus 45 and height minus 45.
 */
package app.ui;

public final class MailWindow extends PopupDialog {

	@Override
	public void buildContent() {
		addButton("Hòm thư", new MailWindow2(owner.skin));

		addButton("Gửi thư", new MessageComposeScreen(
				owner.skin,
				7));
	}

	public MailWindow(GameScreen parent) {
		super(parent, ImageInfo.ICON_WIDE, 7, true);

		createCloseButton(
				getWidth() - 45f,
				getHeight() - 45f,
				60f,
				60f);
	}
}
