/*
 * Builds a sale form laid out as stacked rows: a heading, a slot showing the item to sell, a price
 * input, a scrollable row of option buttons, a fee line with an icon, and a sell button. onScroll
 * rebuilds the option row from GameState.tileRows and shows GameState.saleItem in the slot.
 * Choosing an option through setItem updates the fee text. submitListing reads the sale item, the
 * typed price and the chosen option, then sends them together.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class SellItemPanel extends LabelRenderer {

    /**
     * Recycles the option buttons, so each rebuild reuses buttons instead of creating new ones.
     */
    public ItemPool slotPool = new ItemPool(this);
    public NinePatchCache atlas = NinePatchCache.getUniform("mainimg/46", 20);
    public ItemSlotButton2 itemSlot;
    public DigitsTextField priceField;
    public Table slotTable;
    public TextraLabel feeLabel;
    /**
     * The chosen option; its first value goes out with the listing and its third is shown as the
     * fee. It is null until the first rebuild picks a default.
     */
    public IntTriple item;

    public SellItemPanel(Canvas r) {
        super(r);
        top().left();
        var title = new TextraLabel("Vật phẩm bán", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        title.setAlignment(Align.top);
        add(title)
                .height(48)
                .expandX()
                .fill()
                .row();
        itemSlot = new ItemSlotButton2(screen);
        itemSlot.hideCheckMark(false);
        itemSlot.enableBadge(true);
        add(itemSlot)
                .size(115)
                .fill()
                .row();
        itemSlot.addListener(new DetailClickListener(this));
        title = new TextraLabel("Giá bán", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        title.setAlignment(Align.top);
        add(title)
                .height(48)
                .expandX()
                .fill()
                .row();
        priceField = new DigitsTextField(screen,
                FontManager.sairaBoldPlain,
                "",
                SharedState.INSTANCE.textColor,
                26,
                "");
        priceField.setAlignment(Align.center);
        add(priceField)
                .maxWidth(400)
                .height(60)
                .expandX()
                .fill()
                .center()
                .row();
        title = new TextraLabel("Thời gian", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        title.setAlignment(Align.top);
        add(title)
                .height(48)
                .expandX()
                .fill()
                .row();
        slotTable = new Table();
        add(UiUtils.createScrollPane(slotTable, false))
                .height(50f)
                .expandX()
                .fill()
                .row();
        // Nested table so the fee label and its icon sit side by side within a single row of the
        // panel.
        var table = new Table();
        add(table)
                .height(48)
                .expandX()
                .fill()
                .row();
        feeLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        feeLabel.setAlignment(Align.top);
        table.add(feeLabel)
                .fill();
        var image = new AvatarImage(screen);
        image.setImage(CachedTextureRegion.getById(11229));
        table.add(image)
                .size(45)
                .padLeft(10);
        var sellButton = new SellButton(screen);
        add(sellButton)
                .expand()
                .size(126, 49)
                .center();
        sellButton.addListener(new SoundButtonClickHandler(this));
    }

    /**
     * Checks run in order and stop at the first failure, printing a message: first a missing sale
     * item, then the price. For example, text "abc" parses to 0 and "-5" parses to -5, and both
     * are rejected as not above zero.
     */
    public static void submitListing(SellItemPanel item) {
        SkeletonNode node = GameState.saleItem;
        if (node == null) {
            System.out.println("Vật phẩm trống");
            return;
        }

        int price = 0;
        try {
            price = Integer.parseInt(item.priceField.getText());
        } catch (Exception ignore) {
        }

        if (price <= 0) {
            System.out.println("Giá không hợp lệ");
            return;
        }

        // Sends the node's index and kind, the validated price and the first value of the chosen
        // option.
        GameSender.getInstance().sendMoveAll(node.index, node.kind, price, item.item.first);
    }

    public void setItem(IntTriple item) {
        this.item = item;
        // The fee shown is the option's third value, so "Phí treo bán: 50" appears for a third
        // value of 50.
        feeLabel.setText("Phí treo bán: " + item.third);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is drawn before super.draw so the child widgets are painted on top of it.
        screen.drawNinePatch(atlas.getPatch(),
                getX(),
                getY(),
                getWidth(),
                getHeight(),
                Tier.PANEL);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float amountY) {
        // Refreshes the slot from shared state each time, so a changed sale item shows up here.
        itemSlot.setItem(GameState.saleItem);
        for (var actor : slotTable.getChildren()) {
            if (actor instanceof IconButton) {
                // Old buttons are returned to the pool before clear() drops them from the table.
                slotPool.free((IconButton) actor);
            }
        }
        slotTable.clear();
        for (var entry : GameState.tileRows) {
            var item = (IntTriple) entry;
            var btn = (IconButton) slotPool.obtain();
            btn.caption = item;
            // Re-checks the button whose option equals the current choice, so the selection
            // survives the rebuild.
            if (item.equals(this.item)) {
                btn.setChecked(true);
            }
            slotTable.add(btn)
                    .width(100)
                    .expandY()
                    .fill()
                    .pad(5);
        }

        // A choice already made is kept; a default is picked only when none exists yet.
        if (item != null) {
            return;
        }

        // No duration chosen yet: default to the first listed option
        for (var actor : slotTable.getChildren()) {
            if (actor instanceof IconButton) {
                setItem(((IconButton) actor).caption);
                return;
            }
        }

    }
}
