/*
 * Lays out a product card and fills it from a SlotData2. The constructor places a selection box on
 * the left and a column on the right with three rows: the name, the price beside an icon, and the
 * discount text beside a second icon. setProduct writes text and icons into these widgets. draw
 * paints a nine-patch background, chosen by checked state and tinted while pressed, before the
 * children. Clicks go to MenuClickListener5.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class ProductCardView extends BaseButton {

    public ItemSlotButton2 selectionBox;
    public TextraLabel nameLabel;
    public TextraLabel priceLabel;
    public com.github.tommyettinger.textra.TextraLabel discountLabel;

    public SlotData2 product;

    public AvatarImage quantityStepper;
    public AvatarImage stepper;

    /**
     * draw picks between this patch and checkedIcon by isChecked(); both are fetched with the same
     * value 12.
     */
    public NinePatchCache uncheckedIcon = NinePatchCache.getUniform("mainimg/53", 12);

    public NinePatchCache checkedIcon = NinePatchCache.getUniform("mainimg/55", 12);

    public ProductCardView(Canvas stencilDrawer) {
        super(stencilDrawer);

        top();
        left();
        pad(10.0f);

        selectionBox = new ItemSlotButton2(screen);
        selectionBox.enableBadge(true);
        selectionBox.hideCheckMark(false);

        Cell<?> cell = add(selectionBox);
        cell.size(115.0f);
        cell.padRight(10.0f);
        cell.left();

        Table table2 = new Table();
        table2.top();
        table2.left();
        // The negative top padding shifts the whole text column 15 units upward inside its cell.
        table2.padTop(-15.0f);

        Cell<?> cell2 = add(table2);
        cell2.expand();
        cell2.fill();
        cell2.padLeft(10.0f);

        nameLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0f));
        // Alignment 10 is libGDX Align.top (2) combined with Align.left (8).
        nameLabel.setAlignment(10);
        Cell<?> cell3 = table2.add(nameLabel);
        cell3.expandX();
        cell3.height(40.0f);
        cell3.fill();
        // row() closes this row, so the price row added next sits below the name.
        cell3.row();


        Table table4 = new Table();

        Cell<?> cell5 = table2.add(table4);
        cell5.height(40.0f);
        cell5.expandX();
        cell5.fill();
        cell5.row();

        priceLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0f));
        priceLabel.setAlignment(10);


        Cell<?> cell6 = table4.add(priceLabel);
        cell6.minHeight(40.0f);
        cell6.left();

        quantityStepper = new AvatarImage(screen);

        Cell<?> cell7 = table4.add(quantityStepper);
        cell7.size(40.0f);
        cell7.expandX();
        cell7.left();
        cell7.padLeft(10.0f);
        cell7.row();


        Table table8 = new Table();

        Cell<?> cell9 = table2.add(table8);
        cell9.minHeight(40.0f);
        cell9.expandX();
        cell9.fill();
        cell9.row();

        discountLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0f));

        Cell<?> cell10 = table8.add(discountLabel);
        cell10.minHeight(40.0f);
        cell10.left();

        stepper = new AvatarImage(screen);
        // The offset moves where the discount-row icon is drawn relative to its cell.
        stepper.setOffset(16.0f, -12.0f);

        Cell<?> cell11 = table8.add(stepper);
        cell11.minSize(35.0f);
        cell11.expandX();
        cell11.left();
        cell11.row();

        addListener(new MenuClickListener5(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Resetting first keeps a tint left on the shared screen from being applied to this card.
        screen.resetColor();

        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        screen.drawNinePatch((isChecked() ? checkedIcon : uncheckedIcon).getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        // Resetting again means the children drawn by super.draw are not tinted with the pressed
        // color.
        screen.resetColor();

        // The children are drawn after the background, so they sit on top of it.
        super.draw(batch, parentAlpha);
    }

    public final SlotData2 getProduct() {
        return product;
    }

    public final void setProduct(SlotData2 slot) {
        product = slot;
        selectionBox.setItem(slot.tint);
        nameLabel.setText(product.tint.skeleton.name);

        if (product.selected) {
            // Discounted: original price struck through, then the current price
            priceLabel.setText("Gi\u00e1 g\u1ed1c: [~]" + String.format("%,d", product.slotX));
            discountLabel.setText("Gi\u00e1: " + String.format("%,d", product.slotY));

            quantityStepper.setImage(CachedTextureRegion.getById(product.frame.iconId));
            stepper.setImage(CachedTextureRegion.getById(product.frame.iconId));
        } else {
            priceLabel.setText("Gi\u00e1: " + String.format("%,d", product.slotX));
            // Clearing the discount text matters because setProduct can run again, and a card that
            // earlier showed a discounted product would otherwise keep that text.
            discountLabel.setText("");

            quantityStepper.setImage(CachedTextureRegion.getById(product.frame.iconId));
            // A null image removes the second icon, so only the price row shows an icon when there
            // is no discount.
            stepper.setImage(null);
        }
    }
}
