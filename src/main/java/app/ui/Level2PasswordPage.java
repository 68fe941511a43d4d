/*
 * Builds a full-size page stacked top to bottom: a title label, three masked password fields and a
 * bottom row holding two buttons. Each add(...).row() call closes a table row, so the next widget
 * starts on a new line below it. The back and confirm buttons get listeners that are handed this
 * page, which gives them access to its public fields.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class Level2PasswordPage extends LabelRenderer {

    public PagedGroup parentScreen;
    public TextraLabel titleLabel;
    public StyledTextField currentPasswordField;
    public StyledTextField newPasswordField;
    public StyledTextField confirmPasswordField;
    public ConfirmButton2 backButton;
    public ConfirmButton2 confirmButton;

    public Level2PasswordPage(PagedGroup parentScreen) {
        // The superclass is built from the parent's container rather than the parent itself, and
        // the parent is also kept in parentScreen.
        super(parentScreen.getContainer());
        this.parentScreen = parentScreen;
        // Stretches the page to its parent's size, and top() then pins the content to the upper
        // edge, 20 units down.
        setFillParent(true);
        top().padTop(20f);

        // The bracketed hex prefix is TextraLabel colour markup, so the title shows in that colour
        // at font size 36.
        titleLabel = new TextraLabel("[#602B05]\u0110\u1ed5i m\u1eadt kh\u1ea9u c\u1ea5p 2", FontManager.getCachedFont(FontManager.sairaBold, 36));
        titleLabel.setAlignment(Align.top);
        add(titleLabel).height(50f).expandX().fill().padBottom(30f).row();

        // "screen" is inherited from BaseActor2
        currentPasswordField = new StyledTextField(screen,
            FontManager.sairaBoldPlain, "", SharedState.INSTANCE.style, 26);
        currentPasswordField.setMessageText("Nh\u1eadp m\u1eadt kh\u1ea9u c\u1ea5p 2 hi\u1ec7n t\u1ea1i");
        currentPasswordField.setAlignment(Align.center);
        // Password mode hides the typed text behind the '*' character set on the next line; the
        // other two fields use the same setup.
        currentPasswordField.setPasswordMode(true);
        currentPasswordField.setPasswordCharacter('*');
        // Every field is a fixed 498 by 67 with 20 units below it, which keeps the three fields
        // evenly spaced.
        add(currentPasswordField).size(498, 67f).padBottom(20f).row();

        newPasswordField = new StyledTextField(screen,
            FontManager.sairaBoldPlain, "", SharedState.INSTANCE.style, 26);
        newPasswordField.setMessageText("Nh\u1eadp m\u1eadt kh\u1ea9u c\u1ea5p 2");
        newPasswordField.setAlignment(Align.center);
        newPasswordField.setPasswordMode(true);
        newPasswordField.setPasswordCharacter('*');
        add(newPasswordField).size(498, 67f).padBottom(20f).row();

        confirmPasswordField = new StyledTextField(screen,
            FontManager.sairaBoldPlain, "", SharedState.INSTANCE.style, 26);
        confirmPasswordField.setMessageText("Nh\u1eadp l\u1ea1i m\u1eadt kh\u1ea9u c\u1ea5p 2");
        confirmPasswordField.setAlignment(Align.center);
        confirmPasswordField.setPasswordMode(true);
        confirmPasswordField.setPasswordCharacter('*');
        add(confirmPasswordField).size(498, 67f).padBottom(20f).row();

        var buttonTable = new Table();
        // The nested table takes a full-width row 75 high, so both buttons sit side by side under
        // the fields.
        add(buttonTable).height(75).expandX().fill().row();

        backButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Quay l\u1ea1i");
        backButton.addListener(new ServerClickListener2(this));
        // The 5-unit right pad here and the 5-unit left pad on the confirm button leave a 10-unit
        // gap between the two 190-wide buttons.
        buttonTable.add(backButton).size(190, 74f).padRight(5f);
        confirmButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "X\u00e1c nh\u1eadn");
        confirmButton.addListener(new SubmitClickListener(this));
        buttonTable.add(confirmButton).size(190, 74f).padLeft(5f);
    }
}
