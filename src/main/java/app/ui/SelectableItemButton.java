/*
 * Builds one selectable row for a trade record, with a badge slot on the left and name, price, a
 * quantity icon and a total label stacked on the right. setProduct has to run before the row is
 * drawn, because draw reads the record's timestamp. Each draw paints a checked or unchecked
 * nine-patch background, tinted while pressed, then an elapsed-time string at the right edge, then
 * the child widgets.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class SelectableItemButton extends BaseButton {

    public AvatarImage quantityInput;
    public TextraLabel nameLabel;
    public ItemSlotButton2 checkBox;
    public TextraLabel totalLabel;
    public TextraLabel priceLabel;

    public TradeRecord product;
    /**
     * draw chooses between this and checkedImage by the button's checked state.
     */
    public NinePatchCache uncheckedImage = NinePatchCache.getUniform("mainimg/53", 12);
    public NinePatchCache checkedImage = NinePatchCache.getUniform("mainimg/55", 12);

    public SelectableItemButton(Canvas locator) {
        super(locator);
        top().left();
        Table checkBoxTable = new Table();
        checkBoxTable.pad(10);
        // The slot cell is a fixed 135 square (27 * 5), and the inner table pads the slot by 10 on
        // each side.
        add(checkBoxTable).size(27 * 5);
        {
            checkBox = new ItemSlotButton2(screen);
            checkBox.enableBadge(true);
            checkBox.hideCheckMark(false);
            checkBoxTable.add(checkBox).grow();
        }
        Table content = new Table();
        content.top().left();
        add(content).expand().fill().pad(5);
        {
            {
                nameLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.f));
                nameLabel.setAlignment(Align.topLeft);
                // Spanning both columns lets the name use the full content width, at a fixed
                // height of 40 (8 * 5).
                content.add(nameLabel).height(8 * 5).expandX().fill().colspan(2).row();
            }
            {
                Table attribTable2 = new Table();
                content.add(attribTable2).height(8 * 5).expandX().fill().colspan(2).row();
                {
                    priceLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.f));
                    priceLabel.setAlignment(Align.topLeft);
                    attribTable2.add(priceLabel).height(8 * 5).left();
                    {
                        quantityInput = new AvatarImage(screen);
                        quantityInput.setImage(CachedTextureRegion.getById(11229));
                        attribTable2.add(quantityInput).size(8 * 5).expandX().left().padLeft(10).row();
                    }
                    {
                        totalLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.f));
                        totalLabel.setAlignment(Align.topLeft);
                        // Added to content rather than attribTable2, so it takes its own
                        // full-width row below the price and quantity line.
                        content.add(totalLabel).height(8 * 5).expandX().fill().colspan(2).row();
                    }
                }
            }
            addListener(new ClickHandler5(this));
        }
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // Resetting before the press check keeps a tint from an earlier draw off the unpressed
        // background.
        screen.resetColor();

        // Only change button 9-patch color on press
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }

        // The background draws on tier A_7, below the time text drawn on A_9.
        screen.drawNinePatch(isChecked() ? checkedImage.getPatch() : uncheckedImage.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.resetColor();
        // Shows the time between now and the record's timestamp, anchored 10 in from the right
        // edge and 13 above the bottom.
        screen.drawTextColored(FontManager.sairaBoldShadow, TimeUtils2.formatDuration(System.currentTimeMillis(), product.timestamp), getX() + getWidth() - 10, getY() + 13, Tier.A_9, 24, Color.WHITE);
        // Children draw last, so the labels and slot appear over the background.
        super.draw(batch, alpha);
    }

    public final void setProduct(TradeRecord product) {
        this.product = product;
        // The slot shows the record's item, while the labels show the item's skeleton name and the
        // record's price after a fixed prefix.
        checkBox.setItem(product.item);
        nameLabel.setText(this.product.item.skeleton.name);
        priceLabel.setText("Gi\u00e1 b\u00e1n: " + this.product.price);
    }
}
