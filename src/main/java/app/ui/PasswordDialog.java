/*
 * Builds a full-size panel for the second-level password, with a title at the top and below it a
 * row holding an unlock button and a change-password button, each with its own listener. The
 * unlock button's text is refreshed from GameState each time onScroll runs.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class PasswordDialog extends LabelRenderer {
  public PagedGroup owner5;
  public TextraLabel titleLabel;
  public ConfirmButton2 unlockButton, changePasswordButton;

  public PasswordDialog(PagedGroup owner) {
    // The owner's container goes to the base class; the screen passed to the buttons below is
    // inherited, not set here.
    super(owner.getContainer());
    this.owner5 = owner;
    setFillParent(true);
    top().padTop(20f);

    titleLabel = new TextraLabel("[#602B05]Mật khẩu cấp 2", FontManager.getCachedFont(FontManager.sairaBold, 36));
    titleLabel.setAlignment(Align.top);
    add(titleLabel).height(50f).expandX().fill().padBottom(30f).row();

    Table bottomPanel = new Table();
    // The row height of 74 matches the buttons' height, so they fill it exactly.
    add(bottomPanel).height(74f).expandX().fill().row();

    unlockButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Mở khóa");
    unlockButton.addListener(new PasswordPromptListener(this));
    bottomPanel.add(unlockButton).size(190f, 74f).padRight(5f);

    changePasswordButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Đổi mật khẩu cấp 2");
    changePasswordButton.addListener(new ButtonClickListener12(this));
    bottomPanel.add(changePasswordButton).size(270f, 74f).padLeft(5f);
  }

  @Override
  public void onScroll(float percent) {
    // Shows "Mở khóa" while passwordUnlocked is true and "Khóa" otherwise.
    unlockButton.withText(GameState.passwordUnlocked ? "Mở khóa" : "Khóa");
  }
}
