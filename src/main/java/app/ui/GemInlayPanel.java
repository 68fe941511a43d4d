/*
 * Builds a gem-inlay panel laid out from the top: two item slot buttons, two text labels under
 * them, an action button, then a result panel that fills the rest. Drawing paints a nine-patch
 * background before the children. Each onScroll call copies slot items, label texts and footer
 * text from the shared GameState.gemInlay config and may attach a one-time overlay.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class GemInlayPanel extends LabelRenderer {
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/46", 20);
    public ItemSlotButton2 equipButton;
    public ItemSlotButton2 inlayButton;
    public TextraLabel equipLabel;
    public TextraLabel inlayLabel;
    public ConfirmButton2 gemSlot;
    public ImageTextPanel resultPanel;

    public GemInlayPanel(Canvas renderer) {
        super(renderer);
        top().padTop(40);

        Table itemSlots = new Table();
        // A fixed 125-pixel row holds both 115-pixel slot buttons, and uniform() gives them equal
        // cells.
        add(itemSlots).expandX().height(125).fill().row();

        equipButton = new ItemSlotButton2(this.screen);
        equipButton.setLabelText("[#FFFFFF]Trang bị\nkhảm");
        itemSlots.add(equipButton).size(115).expandX().fill().center().uniform();
        equipButton.addListener(new ActionClickListener8(this));

        inlayButton = new ItemSlotButton2(this.screen).enableBadge(true);
        inlayButton.setLabelText("[#FFFFFF]Đá\nbảo thạch");
        itemSlots.add(inlayButton).size(115).expandX().fill().center().uniform();
        inlayButton.addListener(new ActionClickListener7(this));

        Table gemLabelsTable = new Table();
        add(gemLabelsTable).expandX().growX().row();

        equipLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 22));
        equipLabel.setAlignment(2);
        gemLabelsTable.add(equipLabel).height(24).expandX().fill().uniform().center();

        inlayLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 22));
        inlayLabel.setAlignment(2);
        gemLabelsTable.add(inlayLabel).height(24).expandX().fill().uniform().center();

        gemSlot = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "Khảm đá");
        add(gemSlot).size(190, 74).padTop(25).row();
        gemSlot.addListener(new UpgradeClickListener(this));

        resultPanel = new ImageTextPanel(this.screen);
        resultPanel.setText("");
        // Added last without row(), so it takes the remaining space in the panel.
        add(resultPanel).grow().pad(10);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background goes first so that super.draw paints the child widgets on top of it.
        screen.drawNinePatch(
                icon.getPatch(), getX(), getY(), getWidth(), getHeight(),
                Tier.A_7
        );

        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float stageY) {
        ConfigData2 config = GameState.gemInlay;

        // Every field is rewritten on each call, so the panel always shows the current config.
        equipButton.setItem(config.primary);
        inlayButton.setItem(config.secondary);

        equipLabel.setText(config.title);
        inlayLabel.setText(config.description);

        resultPanel.setText(config.footer);

        // One-shot: play the overlay effect once, then clear the flag
        if (config.enabled) {
            // The flag is cleared before the overlay is obtained, so later calls skip this block
            // until the flag is set again.
            config.enabled = false;

            // The pooled object is cast to Item, so any other type in framePool throws
            // ClassCastException here.
            Item overlay = (Item) FrameAnimation3.framePool.obtain();
            equipButton.setOverlay(overlay);
        }
    }
}
