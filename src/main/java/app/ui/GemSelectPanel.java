/*
 * Builds a vertical panel with a row of three item slots with an arrow before the last, two text
 * labels, a pair of mutually exclusive checkbox options, two merge buttons and a bottom text
 * panel, each slot and button wired to its own click listener. onScroll copies the current values
 * from GameState.namekMerge into the slots and labels. It then enables both merge buttons only
 * when all three slots hold an item. draw paints a nine-patch background before the children.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class GemSelectPanel extends LabelRenderer {

    public TextraLabel leftLabel;
    public TextraLabel rightLabel;

    public ItemSlotButton2 fragmentButton;
    public ItemSlotButton2 upgradeButton;
    public ItemSlotButton2 gemTypeButton;
    public LabeledCheckBox3 goldOption;
    public LabeledCheckBox3 gemOption;
    public ConfirmButton2 mergeButton;
    public ConfirmButton2 mergeAllButton;
    public ImageTextPanel bottomPanel;

    /**
     * Despite its name, this is the patch drawn as the panel background in draw; it is fetched
     * once when the panel is created.
     */
    public NinePatchCache font = NinePatchCache.getUniform("mainimg/46", 20);
    /**
     * Image placed in the top row between the upgrade slot and the gem-type slot.
     */
    public CachedTextureRegion arrowTexture = CachedTextureRegion.getByName("mainimg/bgarrow");

    public GemSelectPanel(final Canvas drawer) {
        super(drawer);
        // Rows stack from the top, with the first row 40 pixels below the panel edge.
        top().padTop(40);

        final Table slotsTable = new Table().top();
        add(slotsTable).expandX().height(125).fill().row();

        {
            this.fragmentButton = new ItemSlotButton2(screen);
            this.fragmentButton.setLabelText("[#FFFFFF]Mảnh vỡ");
            // uniform() gives all four top-row cells equal size, so the arrow cell matches the
            // 115-pixel slot cells.
            slotsTable.add(this.fragmentButton).size(115).expandX().fill().center().uniform();

            this.fragmentButton.addListener(new GemSelectClickListener(this));
        }
        {
            this.upgradeButton = new ItemSlotButton2(screen);
            this.upgradeButton.setLabelText("[#FFFFFF]Nước phép");
            slotsTable.add(this.upgradeButton).size(115).expandX().fill().center().uniform();

            this.upgradeButton.addListener(new ButtonClickListener16(this));
        }
        {
            final AvatarImage arrowImage = new AvatarImage(screen);
            arrowImage.disableOffset(false).setImage(this.arrowTexture);
            slotsTable.add(arrowImage).expandX().fill().center().uniform();
        }
        {
            this.gemTypeButton = new ItemSlotButton2(screen);
            this.gemTypeButton.setLabelText("[#FFFFFF]Chọn loại ngọc");
            // row() ends the slot row, so the tables added afterwards start on new lines.
            slotsTable.add(this.gemTypeButton).size(115).expandX().fill().center().uniform().row();

            this.gemTypeButton.addListener(new SlotClickListener2(this));
        }

        final Table labelsTable = new Table().top();
        add(labelsTable).expandX().height(30).fill().row();

        this.leftLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
        this.leftLabel.setAlignment(Align.top);
        this.rightLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
        this.rightLabel.setAlignment(Align.top);
        labelsTable.add(this.leftLabel).height(30).expandX().fill().uniform().top();
        labelsTable.add(this.rightLabel).height(30).expandX().fill().uniform().top();
        // The two empty uniform cells make four equal columns, so each label gets a quarter of the
        // row, like the four cells of the slot row.
        labelsTable.add().height(30).expandX().fill().uniform().top();
        labelsTable.add().height(30).expandX().fill().uniform().top();

        final Table optionsTable = new Table();
        add(optionsTable).expandX().growX().padTop(20).row();
        {
            // With ButtonGroup's default of one minimum and one maximum checked, checking one
            // option unchecks the other, so exactly one of the two stays chosen.
            final ButtonGroup<LabeledCheckBox3> optionsGroup = new ButtonGroup<>();

            // Both option captions are read from state only here; onScroll does not rebuild them.
            this.goldOption = new LabeledCheckBox3(screen, GameState.namekMerge.state + " vàng", 32f, 26f);
            optionsTable.add(this.goldOption).size(this.goldOption.getWidth(), this.goldOption.getHeight()).expandX().fill().uniform().center();
            this.gemOption = new LabeledCheckBox3(screen, GameState.namekMerge.index + " ngọc", 32f, 26f);
            optionsTable.add(this.gemOption).size(this.gemOption.getWidth(), this.gemOption.getHeight()).expandX().fill().uniform().center();

            optionsGroup.add(this.goldOption, this.gemOption);
        }

        final Table buttonsTable = new Table();
        add(buttonsTable).expandX().growX().padTop(20).row();

        this.mergeButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép");
        buttonsTable.add(this.mergeButton).size(190f, 74f).padRight(5);
        this.mergeButton.addListener(new CheckboxClickListener(this));

        this.mergeAllButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép toàn bộ");
        buttonsTable.add(this.mergeAllButton).size(190f, 74f).padLeft(5);
        this.mergeAllButton.addListener(new ShortcutToggleListener(this));

        this.bottomPanel = new ImageTextPanel(screen);
        // The bottom text is likewise set once, at construction.
        this.bottomPanel.setText(GameState.namekMerge.label);
        add(this.bottomPanel).grow().pad(10);
    }

    @Override public void draw(final Batch batch, final float parentAlpha) {
        // The background is drawn before super.draw so that all child widgets appear on top of it.
        screen.drawNinePatch(this.font.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);

        super.draw(batch, parentAlpha);
    }

    /**
     * Refreshes the three slots and two labels from GameState.namekMerge, then re-derives
     * whether merging is allowed.
     */
    @Override public void onScroll(final float amountY) {
        // The state fields map to slots as velocity to fragment, position to gem type and target
        // to upgrade, which differs from the on-screen order.
        this.fragmentButton.setItem(GameState.namekMerge.velocity);
        this.gemTypeButton.setItem(GameState.namekMerge.position);
        this.upgradeButton.setItem(GameState.namekMerge.target);

        this.leftLabel.setText(GameState.namekMerge.tag);
        this.rightLabel.setText(GameState.namekMerge.title);

        // Both buttons use the same test. For example, with fragment and upgrade filled but the
        // gem-type slot empty, both stay disabled.
        this.mergeButton.setDisabled(this.fragmentButton.getItem().isEmpty() || this.gemTypeButton.getItem().isEmpty() || this.upgradeButton.getItem().isEmpty());
        this.mergeAllButton.setDisabled(this.fragmentButton.getItem().isEmpty() || this.gemTypeButton.getItem().isEmpty() || this.upgradeButton.getItem().isEmpty());

        // A slot value of 1 works as a one-shot flag: it is reset to -1 before a pooled animation
        // is attached, so later refreshes do not attach another.
        if (GameState.namekMerge.slot == 1) {
            GameState.namekMerge.slot = -1;
            this.gemTypeButton.setOverlay(FrameAnimation3.framePool.obtain());
        }
    }

}
