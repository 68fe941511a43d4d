/*
 * A pressable row for one guild member: an avatar, then the name and role on the first text line
 * and the contribution totals on the second. setMember fills every part from one SaveData2, and
 * draw paints the pressed or idle background before the children.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class GuildMemberPanel extends BaseButton {
  public SaveData2 member;
  /**
   * Both patches use a uniform border of 7; this one is drawn while the row is not pressed.
   */
  public NinePatchCache idlePatch = NinePatchCache.getUniform("mainimg/53", 7);
  public NinePatchCache pressedPatch =
      NinePatchCache.getUniform("mainimg/55", 7);
  public AvatarFrame3 avatar;
  public TextraLabel nameLabel, roleLabel, contributionLabel;
  public GuildMemberPanel(Canvas screen) {
    super(screen);
    left().padLeft(15f);
    // The avatar cell is 74 square and takes any spare height in the row.
    add(this.avatar = new AvatarFrame3(screen)).size(74f)
        .expandY();
    Table info = new Table().top().left();
    this.add(info).grow().padLeft(10f);
    this.nameLabel = new TextraLabel("",
        FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
    this.nameLabel.setAlignment(Align.top | Align.left);
    info.add(this.nameLabel).height(40f).expandX().fill();
    this.roleLabel = new TextraLabel("",
        FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
    this.roleLabel.setAlignment(Align.top | Align.right);
    // The role sits right-aligned beside the name, and row() ends the first line.
    info.add(this.roleLabel).height(40f).expandX().fill().padRight(10f)
        .row();
    this.contributionLabel = new TextraLabel("",
        FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
    this.contributionLabel.setAlignment(Align.top | Align.left);
    // colspan(2) lets the contribution line run under both the name and the role columns.
    info.add(this.contributionLabel).height(40f).expandX().fill()
        .colspan(2).row();
  }
  @Override
  public final void draw(Batch b, float a) {
    screen.resetColor();
    // The background is painted through the Canvas before super.draw, so the avatar and labels
    // land on top of it.
    if (this.isPressed())
      screen.drawNinePatch(this.pressedPatch.getPatch(), this.getX(),
          this.getY(), this.getWidth(), this.getHeight(), Tier.BACKGROUND);
    else
      screen.drawNinePatch(this.idlePatch.getPatch(), this.getX(),
          this.getY(), this.getWidth(), this.getHeight(), Tier.BACKGROUND);
    super.draw(b, a);
  }
  public final void setMember(SaveData2 member) {
    this.member = member;
    this.avatar.setFrame(CachedTextureRegion.getByName(
        ItemCodec.findByKey(member.level).label));
    this.nameLabel.setText(this.member.name);
    // Gold and gems are read from score and timestamp and get thousands separators; the colour
    // tags tint each number until [reset].
    this.contributionLabel
        .setText("Đóng góp: [#fff600]"
            + GameUtils.formatThousands(this.member.score)
            + " vàng [reset]- [#85ff4d]"
            + GameUtils.formatThousands(this.member.timestamp)
            + " ngọc[reset]. Cống hiến: " + this.member.coins);
    // slot -1 means no title slot: show the member's role instead
    this.roleLabel.setText(this.member.slot == -1
        ? switch (this.member.type) {
          // Only types 0 and 1 get an officer title; any other type, known or not, shows as an
          // ordinary member.
          case 0 -> "Bang chủ";
          case 1 -> "Bang phó";
          default -> "Thành viên";
        }
        : switch (this.member.slot) {
          // Any slot other than 0 or 1, such as 2, falls to the default title.
          case 0 -> "Tài chủ";
          case 1 -> "Kim chủ";
          default -> "Công thần";
        });
  }
  public final SaveData2 getMember() {
    return this.member;
  }
}
