/*
 * Builds a form for changing an account password and sends what the user typed to the server. The
 * constructor lays out a header and then a column of input rows, each 78 units high. Two of the
 * rows pair a masked password field with a toggle button laid over its right end, and the last row
 * holds a captcha field beside a retry button. submitForm reads the four fields at the moment it
 * is called and forwards them in a single GameSender call.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ChangePasswordPanel
        extends LabelRenderer {
    public CursorTextField accountField;
    public GuildButton currentPasswordToggle;
    public MainMenuScreen owner;
    public TextraLabel headerLabel;
    public NinePatchCache headerIcon = NinePatchCache.getUniform("mainimg/61",
            50);
    public CursorTextField currentPasswordField;
    public CursorTextField newPasswordField;
    public GuildButton newPasswordToggle;
    public CursorTextField captchaField;

    public ChangePasswordPanel(MainMenuScreen owner) {
        super(owner.getTextRenderer());
        this.owner = owner;

        // Only the top edge and the two sides get padding, and top() pins the rows to the top of
        // the panel instead of centring them vertically.
        top().pad(20.0F, 45.0F, 0.0F, 45.0F);
        headerLabel = new TextraLabel("[#562705]Đổi mật khẩu", FontManager.getCachedFont(FontManager.sairaBold,
                50));
        headerLabel.setAlignment(Align.top);
        this.add(headerLabel)
                .expandX()
                .height(80.0F)
                .fill()
                .padBottom(25.0F)
                .row();
        // The form table takes all remaining space under the header. Its top().left() alignment
        // keeps the rows packed from the top-left corner when the panel is taller than its
        // content.
        Table formTable = new Table().top().left();
        this.add(formTable)
                .grow();
        accountField = new CursorTextField(screen, "", false, "mainimg/164", "mainimg/148");
        accountField.setMessageText("Tài khoản");
        formTable.add(accountField)
                .expandX()
                .height(78.0F)
                .fill()
                .padBottom(13.0F)
                .row();
        currentPasswordField = new CursorTextField(screen, "", true, "mainimg/164", "mainimg/148");
        currentPasswordField.setMessageText("Mật khẩu hiện tại");
        currentPasswordField.setPasswordCharacter('*');
        currentPasswordField.setPasswordMode(true);
        Table currentPasswordTable = new Table();
        formTable.add(currentPasswordTable)
                .expandX()
                .height(78.0F)
                .fill()
                .padBottom(13.0F)
                .row();
        currentPasswordTable.add(currentPasswordField)
                .expand()
                .fill();
        // The toggle is built with the field it belongs to.
        currentPasswordToggle = new GuildButton(screen, currentPasswordField);
        currentPasswordToggle.setSize(74.0F, 50.0F);
        // Align value 16 is Align.right, so x 420 is the toggle's right edge and y 39 is its
        // vertical centre. Because 39 is half the 78-unit row height, the 50-high button covers y
        // 14 to 64.
        currentPasswordToggle.setPosition(420.0F, 39.0F, 16);
        // addActor places the toggle outside the table layout, so it draws over the field at a
        // fixed spot instead of taking a cell of its own.
        currentPasswordTable.addActor(currentPasswordToggle);
        newPasswordField = new CursorTextField(screen, "", true, "mainimg/164", "mainimg/148");
        newPasswordField.setMessageText("Mật khẩu mới");
        newPasswordField.setPasswordCharacter('*');
        newPasswordField.setPasswordMode(true);
        Table newPasswordTable = new Table();
        formTable.add(newPasswordTable)
                .expandX()
                .height(78.0F)
                .fill()
                .padBottom(13.0F)
                .row();
        newPasswordTable.add(newPasswordField)
                .expand()
                .fill();
        newPasswordToggle = new GuildButton(screen, newPasswordField);
        newPasswordToggle.setSize(74.0F, 50.0F);
        newPasswordToggle.setPosition(420.0F, 39.0F, 16);
        newPasswordTable.addActor(newPasswordToggle);

        Table captchaTable = new Table();
        formTable.add(captchaTable)
                .expandX()
                .height(78.0F)
                .fill()
                .padBottom(13.0F)
                .row();
        captchaField = new CursorTextField(screen, "", false, "mainimg/164", "mainimg/148");
        captchaField.setMessageText("Mã CAPTCHA");
        // Both captcha cells are uniform and expand, so the field and the retry button get equal
        // widths, with 13 units between them.
        captchaTable.add(captchaField)
                .expandX()
                .expandY()
                .fill()
                .uniform();
        Actor retryButton = new NinePatchButton(screen);

        retryButton.addListener(new RetryListener(this));
        captchaTable.add(retryButton)
                .expandX()
                .expandY()
                .fill()
                .padLeft(13.0F)
                .uniform();
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float amountY) {

    }

    /**
     * The texts are passed in the order account, current password, new password, captcha. Fields
     * left blank are sent as empty strings.
     */
    public final void submitForm() {
        GameSender.getInstance()
                .sendRegisterInfo(accountField.getText(), currentPasswordField.getText(), newPasswordField.getText(), captchaField.getText());
    }
}
