/*
 * Builds a form panel: a title row, then a nested table holding a username field, a password row
 * with a small button overlaid on it, and a captcha row with an input and a refresh button. All
 * layout is fixed in the constructor; drawing only delegates to the parent and scroll input does
 * nothing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class LoginDialog extends LabelRenderer {
	public MainMenuScreen game;
	public TextraLabel titleLabel;
	public CursorTextField usernameField;
	public CursorTextField passwordField;
	public GuildButton captchaButton;
	public CursorTextField captchaField;
	public NinePatchCache backgroundImage;

	public LoginDialog(MainMenuScreen mainMenu) {
		super(mainMenu.getTextRenderer());
		this.backgroundImage = NinePatchCache.getUniform("mainimg/61", 50);
		this.game = mainMenu;
		// Content sits at the top, with 10 padding above and 70 on each side.
		this.top().pad(10.0F, 70.0F, 0.0F, 70.0F);
		this.titleLabel = new TextraLabel("[#562705]Đăng ký", FontManager.getCachedFont(FontManager.sairaBold, 50));
		// Align value 2 is Align.top in libGDX.
		this.titleLabel.setAlignment(2);
		this.add(this.titleLabel).expandX().height(80.0F).fill().padBottom(30.0F).row();
		Table table1;
		(table1 = new Table()).top().left();
		// grow lets the form table take all space left under the title.
		this.add(table1).grow();
		this.usernameField = new CursorTextField(this.screen,"", false, "mainimg/164", "mainimg/148");
		this.usernameField.setMessageText("Tài khoản");
		table1.add(this.usernameField).expandX().height(78.0F).fill().padBottom(13.0F).row();
		this.passwordField = new CursorTextField(this.screen,"", true, "mainimg/164", "mainimg/148");
		this.passwordField.setMessageText("Mật khẩu");
		this.passwordField.setPasswordCharacter('*');
		// Masks typed characters with '*'.
		this.passwordField.setPasswordMode(true);
		Table table2;
		// The password field gets its own table so the button can float over it instead of taking
		// a cell.
		table1.add(table2 = new Table()).expandX().height(78.0F).fill().padBottom(13.0F).row();
		table2.add(this.passwordField).expand().fill();
		this.captchaButton = new GuildButton(this.screen,this.passwordField);
		this.captchaButton.setSize(74.0F, 50.0F);
		// Align 16 is Align.right, so the button's right edge sits at x 740 and its bottom at y
		// 39.
		this.captchaButton.setPosition(740.0F, 39.0F, 16);
		// addActor skips table layout, so this button keeps the absolute position set above.
		table2.addActor(this.captchaButton);
		Table table3;
		table1.add(table3 = new Table()).expandX().height(78.0F).fill().padBottom(13.0F).row();
		this.captchaField = new CursorTextField(this.screen,"", false, "mainimg/164", "mainimg/148");
		this.captchaField.setMessageText("Mã CAPTCHA");
		// Fixed widths: 440 for the field plus 13 padding and 300 for the button gives a 753-wide
		// row.
		table3.add(this.captchaField).width(440.0F).expandY().fill();
		Actor actor = new NinePatchButton(this.screen);
		// The listener gets this dialog so it can act on the form's fields.
		actor.addListener(new RefreshClickListener(this));
		table3.add(actor).width(300.0F).expandY().fill().padLeft(13.0F);
	}

	@Override
	public final void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	@Override
	public final void onScroll(float amount) {
	}
}
