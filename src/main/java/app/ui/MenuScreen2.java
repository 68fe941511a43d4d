/*
 * Builds a combine panel whose constructor places two slot buttons, a combine button, a wrapping
 * label and a vertically scrolling grid at fixed pixel positions, passing this panel to each
 * listener. draw paints the background and arrow beneath the child actors. onScroll rereads
 * everything shown from GameState.soulInlay on each call. Grid cells are recycled through itemPool
 * between refreshes rather than created anew.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

/**
 * Panel with two item slots, a combine button and a pooled five-column item grid, all refreshed
 * from GameState.soulInlay in onScroll.
 */
public final class MenuScreen2 extends LabelRenderer {
    public final int slotCount = 5;

    /**
     * Holds grid cells between refreshes; onScroll frees every cell before clearing the grid and
     * obtains one per item afterwards, so the cast there relies on this pool yielding
     * ItemSlotButton2 instances.
     */
    public ActorPool5 itemPool = new ActorPool5(this);

    public NinePatchCache assets;
    public CachedTextureRegion arrowTexture;

    public ItemSlotButton2 costumeButton;
    public ItemSlotButton2 soulButton;
    public ConfirmButton2 combineButton;

    public TextraLabel infoLabel;

    public Table grid;

    public MenuScreen2(Canvas canvas) {
        super(canvas);

        assets = NinePatchCache.getUniform("mainimg/46", 12);
        arrowTexture = CachedTextureRegion.getByName("mainimg/bgarrow");

        costumeButton = new ItemSlotButton2(screen);
        costumeButton.setLabelText("[#FFFFFF]Cải trang");
        costumeButton.setSize(115, 115);
        costumeButton.setPosition(83, 369);
        addActor(costumeButton);
        costumeButton.addListener(new NavigateClickListener5(this));

        soulButton = new ItemSlotButton2(screen);
        soulButton.setLabelText("[#FFFFFF]Linh hồn");
        soulButton.setSize(115, 115);
        soulButton.setPosition(464, 369);
        addActor(soulButton);
        soulButton.addListener(new MemberClickListener(this));

        combineButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép");
        combineButton.setSize(190, 74);
        combineButton.setPosition(236, 240);
        addActor(combineButton);
        combineButton.addListener(new TradeClickListener(this));

        // This initial text is replaced by the first onScroll, which sets it to empty or to the
        // parent's count.
        infoLabel = new TextraLabel("Jordan", FontManager.createScaledFont(FontManager.sairaBoldShadow, 25, 2));
        infoLabel.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
        infoLabel.setSize(615, 50);
        infoLabel.setPosition(23.5f, 180);
        infoLabel.setWrap(true);
        addActor(infoLabel);

        BannerActor gridPane = new BannerActor(this, screen);
        gridPane.setSize(635, 165);
        gridPane.setPosition(13.5f, 13.5f);
        grid = new Table();
        grid.top().left();
        ScrollPane pane = UiUtils.createScrollPane(grid, false);
        // Only vertical scrolling stays enabled, so items that exceed five per row grow the grid
        // downward.
        pane.setScrollingDisabled(true, false);
        gridPane.add(pane).expand().fill().pad(5);
        addActor(gridPane);
    }

    @Override
    public void draw(final Batch batch, final float parentAlpha) {
        screen.resetColor();
        // The background and arrow are drawn before super.draw so the children appear on top, and
        // resetColor on both sides keeps tint from leaking in or out.
        screen.drawNinePatch(assets.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.drawSpriteAt(arrowTexture, getX() + 266, getY() + 409.07f, 0, Tier.A_7);
        super.draw(batch, parentAlpha);
        screen.resetColor();
    }

    @Override
    public void onScroll(float x) {
        ElementList manager = GameState.soulInlay;
        costumeButton.setItem(manager.owner);
        soulButton.setItem(manager.parent);

        // Combining needs both slots filled with active items, so a set owner with a null parent
        // leaves the button disabled.
        combineButton.setDisabled(manager.owner == null || manager.owner.isInactive()
                || manager.parent == null || manager.parent.isInactive());

        SkeletonNode parent = manager.parent;
        infoLabel.setText(parent == null ? "" : "Có [#FFF600]" + parent.outerNodes.length + " [reset]cải trang đang trú ngụ trong linh hồn");

        // Return the previous cells to the pool before rebuilding the grid
        for (final Actor actor : grid.getChildren()) {
            // grid.clear() alone would drop these cells without returning them, so they are freed
            // first and reused below.
            if (actor instanceof ItemSlotButton2) {
                itemPool.free((ItemSlotButton2) actor);
            }
        }

        grid.clear();
        for (int i = 0; i < manager.items.size; i++) {
            ItemSlotButton2 cell = (ItemSlotButton2) itemPool.obtain();
            cell.setItem((SkeletonNode) manager.items.get(i));
            grid.add(cell).size(115).pad(5).fill();
            // The children count includes the cell just added, so after the fifth cell it is 5 and
            // a new row starts before the sixth.
            if (grid.getChildren().size % 5 == 0) grid.row();
        }

        int animation = manager.selectedIndex;
        if (animation == 1) {
            // Resetting to -1 makes the overlay a one-shot effect that the next refresh will not
            // repeat.
            manager.selectedIndex = -1;
            Item item = (Item) FrameAnimation3.framePool.obtain();
            soulButton.setOverlay(item);
        }
    }
}
