/*
 * Builds a one-row invitation card with an avatar frame, a name and level column, and accept and
 * decline buttons. setGroup fills these from a ConfigData, and draw paints a nine-patch background
 * behind them.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class GroupSelectDialog extends GameView {
    public NinePatchCache avatar;
    public AvatarFrame2 avatarFrame;
    public TextraLabel nameLabel;
    public TextraLabel levelLabel;
    public ImageTabButton acceptButton;
    public ImageTabButton declineButton;
    public ConfigData group;

    public GroupSelectDialog(Canvas screen) {
        super(screen);

        this.avatar = NinePatchCache.getUniform("mainimg/53", 7);

        this.left().padLeft(15.0f);

        this.add(this.avatarFrame = new AvatarFrame2(this.owner)).size(74.0f).expandY();

        final Table infoTable = new Table().top().left();
        this.add(infoTable).grow().padLeft(10.0f);

        this.nameLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
        // Alignment 10 is libGDX Align.top | Align.left (2 | 8), which keeps text at the upper
        // left of its 40-high cell.
        this.nameLabel.setAlignment(10);

        infoTable.add(this.nameLabel).height(40.0f).expandX().fill().row();
        this.levelLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
        this.levelLabel.setAlignment(10);

        infoTable.add(this.levelLabel).height(40.0f).expandX().fill().row();

        final Table buttonTable = new Table();
        // The button column is fixed at 300 wide, so the info table grows into the remaining
        // width.
        this.add(buttonTable).width(300.0f).expandY().fill();

        this.acceptButton = new ImageTabButton(this.owner, FontManager.sairaBoldShadow, 24, "Đồng ý");
        this.acceptButton.addListener(new ActionClickListener13(this));
        buttonTable.add(this.acceptButton).size(120.0f, 49.0f).pad(5.0f);

        this.declineButton = new ImageTabButton(this.owner, FontManager.sairaBoldShadow, 24, "Từ chối");
        this.declineButton.addListener(new ButtonClickListener15(this));
        buttonTable.add(this.declineButton).size(120.0f, 49.0f).pad(5.0f);

        this.addListener(new NoOpClickListener(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.resetColor();
        // The background is drawn first so that the child widgets drawn by super.draw appear on
        // top of it.
        owner.drawNinePatch(this.avatar.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    public final void setGroup(ConfigData group) {
        this.group = group;
        // The frame image is found through the label of the ItemCodec entry keyed by group.index,
        // not through the group's own label.
        this.avatarFrame.setFrameDrawable(CachedTextureRegion.getByName(ItemCodec.findByKey(group.index).label));
        this.nameLabel.setText(this.group.label);
        // The level line shows group.size after the prefix, for example size 5 gives "Cấp độ: 5".
        this.levelLabel.setText("Cấp độ: " + this.group.size);
    }
}
