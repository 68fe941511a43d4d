/*
 * Builds a scene2d screen for combining shard and elixir items into a chosen gem type, and keeps
 * it in step with the shared GameState.blackStarMerge object. The constructor stacks five rows:
 * item slots, requirement texts, cost choices, action buttons and an info panel. Each slot and
 * action button gets a listener that is handed this screen. onScroll later pulls the current items
 * and requirement texts from the shared state and plays a one-shot overlay when a pending result
 * flag is set.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

// Screen for merging shards and elixir into a chosen gem type
public final class GemMergeScreen extends LabelRenderer{

    /**
     * Nine-patch background stretched over the whole screen bounds in draw.
     */
    public NinePatchCache ornament;
    public CachedTextureRegion arrowImage;

    public ItemSlotButton2 shardButton;
    public ItemSlotButton2 elixirButton;
    public ItemSlotButton2 gemTypeButton;

    public TextraLabel shardLabel;
    public TextraLabel elixirLabel;

    public LabeledCheckBox3 goldOption;
    public LabeledCheckBox3 gemOption;

    public ConfirmButton2 mergeButton;
    public ConfirmButton2 mergeAllButton;

    public ImageTextPanel panel;

    public GemMergeScreen(Canvas drawer) {
        super(drawer);

        ornament = NinePatchCache.getUniform("mainimg/46", 20);
        arrowImage = CachedTextureRegion.getByName("mainimg/bgarrow");

        // Rows are anchored to the top, so any spare height ends up in the info panel, which is
        // the only row added with grow.
        top().padTop(40);

        Table mergeItems = new Table().top();
        add(mergeItems).expandX().height(125).fill().row();
        {
            shardButton = new ItemSlotButton2(screen);
            shardButton.setLabelText("[#FFFFFF]M\u1ea3nh v\u1ee1");
            // Each of the four cells in this row is marked uniform, so shard, elixir, arrow and
            // gem type columns all get the same width.
            mergeItems.add(shardButton).size(115).expandX().fill().center().uniform();
            shardButton.addListener(new OpenClickListener(this));

            elixirButton = new ItemSlotButton2(screen);
            elixirButton.setLabelText("[#FFFFFF]N\u01b0\u1edbc ph\u00e9p");
            mergeItems.add(elixirButton).size(115).expandX().fill().center().uniform();
            elixirButton.addListener(new ItemClickListener7(this));

            // This local shadows the field of the same name, so this.arrowImage is needed to reach
            // the cached texture region.
            AvatarImage arrowImage = new AvatarImage(screen);
            arrowImage.disableOffset(false).setImage(this.arrowImage);
            mergeItems.add(arrowImage).expandX().fill().center().uniform();

            gemTypeButton = new ItemSlotButton2(screen);
            gemTypeButton.setLabelText("[#FFFFFF]Ch\u1ecdn lo\u1ea1i ng\u1ecdc");
            mergeItems.add(gemTypeButton).size(115).expandX().fill().center().uniform().row();
            gemTypeButton.addListener(new ButtonClickListener13(this));

        }

        // The four uniform cells mirror the four slot columns above, placing each requirement text
        // under its own slot.
        final Table requirements = new Table().top();
        add(requirements).expandX().height(30).fill().row();
        {
            shardLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
            shardLabel.setAlignment(Align.top);

            elixirLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 24));
            elixirLabel.setAlignment(Align.top);

            requirements.add(shardLabel).height(30).expandX().fill().uniform().top();
            requirements.add(elixirLabel).height(30).expandX().fill().uniform().top();
            // Empty cells under the arrow and gem type columns keep the two labels aligned with
            // the shard and elixir slots.
            requirements.add().height(30).expandX().fill().uniform().top();
            requirements.add().height(30).expandX().fill().uniform().top();

        }

        final Table optionDropDownBox = new Table();
        add(optionDropDownBox).expandX().growX().padTop(20).row();
        {
            // The group makes the gold and gem cost options mutually exclusive check boxes.
            final ButtonGroup buttonGroup = new ButtonGroup();
            final float width = 32;
            final float height = 26;

            // The cost is read once here, so later changes to goldCost or gemCost do not reach
            // this label text.
            goldOption = new LabeledCheckBox3(screen, GameState.blackStarMerge.goldCost + " v\u00e0ng", width, height);
            // The cell takes the check box's own computed size rather than a fixed one.
            optionDropDownBox.add(goldOption).size(goldOption.getWidth(), goldOption.getHeight()).expandX().fill().uniform().center();

            gemOption = new LabeledCheckBox3(screen, GameState.blackStarMerge.gemCost + " ng\u1ecdc", width, height);
            optionDropDownBox.add(gemOption).size(gemOption.getWidth(), gemOption.getHeight()).expandX().fill().uniform().center();

            buttonGroup.add(goldOption, gemOption);
        }

        final Table optionButtonBox = new Table();
        add(optionButtonBox).expandX().growX().padTop(20).row();
        {
            mergeButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Gh\u00e9p");
            optionButtonBox.add(mergeButton).size(190, 74).padRight(5);
            mergeButton.addListener(new ToggleClickListener15(this));

            mergeAllButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Gh\u00e9p to\u00e0n b\u1ed9");
            optionButtonBox.add(mergeAllButton).size(190, 74).padLeft(5);
            mergeAllButton.addListener(new MergeAllButtonListener(this));
        }

        {
            panel = new ImageTextPanel(screen);
            // The info text is set only once, at construction, unlike the slot items and
            // requirement texts that onScroll refreshes.
            panel.setText(GameState.blackStarMerge.infoText);
            // grow lets this panel take whatever height the fixed-height rows above leave over,
            // with a 10-pixel pad.
            add(panel).grow().pad(10);
        }
    }

    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        // The background is drawn before super.draw so the child widgets render on top of it.
        screen.drawNinePatch(ornament.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    /**
     * Each call re-reads the three slot items and both requirement texts from
     * GameState.blackStarMerge, so the screen reflects the current state rather than values captured
     * at construction.
     */
    @Override
    public final void onScroll(final float delta) {
        shardButton.setItem(GameState.blackStarMerge.shardItem);
        gemTypeButton.setItem(GameState.blackStarMerge.gemTypeItem);
        elixirButton.setItem(GameState.blackStarMerge.elixirItem);

        shardLabel.setText(GameState.blackStarMerge.shardRequirement);
        elixirLabel.setText(GameState.blackStarMerge.elixirRequirement);

        mergeButton.setDisabled(shardButton.getItem().isAvailable() || gemTypeButton.getItem().isAvailable() || elixirButton.getItem().isAvailable());
        mergeAllButton.setDisabled(shardButton.getItem().isAvailable() || gemTypeButton.getItem().isAvailable() || elixirButton.getItem().isAvailable());

        // a pending flag of 1 is consumed once and starts the gem type button's overlay animation
        final LayerSettings merge = GameState.blackStarMerge;
        if (merge.lastResult == 1) {
            merge.lastResult = -1;
            gemTypeButton.setOverlay(FrameAnimation3.framePool.obtain());
        }
    }
}
