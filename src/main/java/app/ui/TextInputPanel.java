/*
 * Builds a form of four stacked table rows: a title, three masked password fields and a confirm
 * button. The confirm button's listener receives this panel, so it can reach the public fields.
 */
package app.ui;

import com.github.tommyettinger.textra.TextraLabel;

public final class TextInputPanel extends LabelRenderer {

    public PagedGroup pagedGroup;
    public TextraLabel titleLabel;
    public StyledTextField currentPasswordField;
    public StyledTextField newPasswordField;
    public StyledTextField confirmPasswordField;
    public ConfirmButton2 confirmButton;

    public TextInputPanel(PagedGroup container) {
        // The super call must come first, so the container comes from the argument before the
        // group is stored.
        super(container.getContainer());
        this.pagedGroup = container;

        // Filling the parent and aligning to the top with 20 px padding pins the form just below
        // the parent's top edge.
        this.setFillParent(true);
        top().padTop(20.0f);
        titleLabel = new TextraLabel(
                "[#602B05]Tạo mật khẩu cấp 2",
                FontManager.getCachedFont(FontManager.sairaBold, 36)
        );
        titleLabel.setAlignment(2);
        add(titleLabel).height(50.0F).expandX().fill().padBottom(30.0F).row();

        currentPasswordField = new StyledTextField(
                screen, FontManager.sairaBoldPlain, "",
                SharedState.INSTANCE.styleConstants, 26
        );
        currentPasswordField.setMessageText("Nhập mật khẩu hiện tại");
        // Alignment 1 (libGDX Align.center) centers both the hint and the typed text, and
        // character 42 ('*') masks each typed character.
        currentPasswordField.setAlignment(1);
        currentPasswordField.setPasswordMode(true);
        currentPasswordField.setPasswordCharacter((char) 42);
        // Each field row is 498 by 67 with a 20 px gap below it; the int sizes here widen to the
        // same floats as the rows below.
        add(currentPasswordField).size(498, 67).padBottom(20.0F).row();

        newPasswordField = new StyledTextField(
                screen, FontManager.sairaBoldPlain, "",
                SharedState.INSTANCE.styleConstants, 26
        );
        newPasswordField.setMessageText("Nhập mật khẩu cấp 2");
        newPasswordField.setAlignment(1);
        newPasswordField.setPasswordMode(true);
        newPasswordField.setPasswordCharacter((char) 42);
        add(newPasswordField).size(498.0F, 67.0F).padBottom(20.0F).row();

        confirmPasswordField = new StyledTextField(
                screen, FontManager.sairaBoldPlain, "",
                SharedState.INSTANCE.styleConstants, 26
        );
        confirmPasswordField.setMessageText("Nhập lại mật khẩu cấp 2");
        confirmPasswordField.setAlignment(1);
        confirmPasswordField.setPasswordMode(true);
        confirmPasswordField.setPasswordCharacter((char) 42);
        add(confirmPasswordField).size(498.0F, 67.0F).padBottom(20.0F).row();

        confirmButton = new ConfirmButton2(
                screen, FontManager.sairaBoldShadow, 28,
                "Xác nhận"
        );
        confirmButton.addListener(new FormSubmitClickListener(this));
        // This last cell calls no row() because nothing follows it in the table.
        add(confirmButton).size(190.0F, 74.0F);
    }
}
