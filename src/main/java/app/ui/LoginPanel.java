/*
 * Builds a form with account, new password, secondary password and CAPTCHA fields, with each
 * password field overlaid by a GuildButton bound to it and a button whose ScreenClickListener is
 * given this panel. submit reads the four fields and passes them to GameSender.sendRegister.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class LoginPanel extends LabelRenderer {
	public NinePatchCache logo = NinePatchCache.getUniform("mainimg/61", 50);
	public MainMenuScreen context;

	public TextraLabel title;
	public CursorTextField accountField;
	public CursorTextField newPasswordField;
	public GuildButton toggleNewPassword;
	public CursorTextField confirmPasswordField;
	public GuildButton toggleConfirmPassword;
	public CursorTextField captchaField;

	public LoginPanel(MainMenuScreen context) {
		super(context.getTextRenderer());
		this.context = context;

		// Top padding is 20, left and right are 45 (3 × 15), and bottom is 0.
		top().pad(20.0F, 3.0F * 15.0F, 0, 3.0F * 15.0F);

		// The [#562705] prefix is Textra color markup that tints the title text.
		title = new TextraLabel("[#562705]Quên mật khẩu", FontManager.getCachedFont(FontManager.sairaBold, 50));
		title.setAlignment(Align.top);

		// The 40 bottom padding (2 × 20) separates the title from the field container below.
		add(title).expandX().height(80.0F).fill().padBottom(2.0F * 20.0F).row();

		Table container = new Table().top().left();
		add(container).grow();

		accountField = new CursorTextField(screen, "", false, "mainimg/164", "mainimg/148");
		accountField.setMessageText("Tài khoản");
		container.add(accountField).expandX().height(78.0F).fill().padBottom(13.0F).row();

		newPasswordField = new CursorTextField(screen, "", true, "mainimg/164", "mainimg/148");
		newPasswordField.setMessageText("Mật khẩu mới");
		newPasswordField.setPasswordCharacter('*');
		newPasswordField.setPasswordMode(true);

		Table passwordContainer = new Table();
		container.add(passwordContainer).expandX().height(78.0F).fill().padBottom(13.0F).row();

		passwordContainer.add(newPasswordField).expand().fill();

		// The toggle gets the field it belongs to and is placed with addActor, not add, so it sits
		// outside the table layout at a fixed spot over the field.
		toggleNewPassword = new GuildButton(screen, newPasswordField);
		toggleNewPassword.setSize(74.0F, 50.0F);
		// With Align.right, 420 is the button's right edge and 39 its vertical centre, half of the
		// 78 row height.
		toggleNewPassword.setPosition(420.0F, 39.0F, Align.right);
		passwordContainer.addActor(toggleNewPassword);

		confirmPasswordField = new CursorTextField(screen, "", true, "mainimg/164", "mainimg/148");
		confirmPasswordField.setMessageText("Mật khẩu cấp 2");
		confirmPasswordField.setPasswordCharacter('*');
		confirmPasswordField.setPasswordMode(true);

		Table confirmContainer = new Table();
		container.add(confirmContainer).expandX().height(78.0F).fill().padBottom(13.0F).row();

		confirmContainer.add(confirmPasswordField).expand().fill();

		toggleConfirmPassword = new GuildButton(screen, confirmPasswordField);
		toggleConfirmPassword.setSize(74.0F, 50.0F);
		toggleConfirmPassword.setPosition(420.0F, 39.0F, Align.right);
		confirmContainer.addActor(toggleConfirmPassword);

		Table loginContainer = new Table();
		container.add(loginContainer).expandX().height(78.0F).fill().padBottom(13.0F).row();

		captchaField = new CursorTextField(screen, "", false, "mainimg/164", "mainimg/148");
		captchaField.setMessageText("Mã CAPTCHA");

		// uniform on both cells makes the CAPTCHA field and the button the same size, splitting
		// the row width left after the 13 left pad.
		loginContainer.add(captchaField).expandX().expandY().fill().uniform();

		NinePatchButton loginButton = new NinePatchButton(screen);
		loginButton.addListener(new ScreenClickListener(this));

		loginContainer.add(loginButton).expandX().expandY().fill().padLeft(13.0F).uniform();
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	public final void submit() {
		// Values are sent as typed, in account, new password, secondary password, CAPTCHA order,
		// with no check here for empty input.
		GameSender.getInstance().sendRegister(accountField.getText(), newPasswordField.getText(), confirmPasswordField.getText(), captchaField.getText());
	}
}
