/*
 * Lays out a card for one TradeRecord: an item slot on the left, then a column with the title, a
 * price row with a small icon, and seller text. setProduct fills the slot and labels from the
 * record. draw paints a background chosen by checked state, tinted while pressed, plus the
 * record's elapsed time, before the child widgets. Because draw reads product.timestamp,
 * setProduct must run before the first draw.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class ProductCard extends BaseButton {
    public TradeRecord product;
    public NinePatchCache uncheckedImage = NinePatchCache.getUniform("mainimg/53", 12);
    public NinePatchCache checkedImage = NinePatchCache.getUniform("mainimg/55", 12);
    public ItemSlotButton2 checkBox;
    public TextraLabel titleLabel;
    public TextraLabel priceLabel;
    public AvatarImage actionButton;
    public TextraLabel sellerLabel;

    public ProductCard(Canvas stencilDrawer) {
        super(stencilDrawer);
        this.top().left();


        Table tableAvatar = new Table();
        tableAvatar.pad(10F);
        // The 135-unit cell minus the table's 10-unit padding leaves the slot a 115-unit square to
        // grow into.
        add(tableAvatar).size(135.0F);
        checkBox = new ItemSlotButton2(screen);
        checkBox.enableBadge(true);
        checkBox.hideCheckMark(false);
        tableAvatar.add(checkBox).grow();

        Table tableIDs = new Table();
        tableIDs.top().left();
        add(tableIDs).expand().fill().pad(5F);

        titleLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2f));
        titleLabel.setAlignment(Align.topLeft);
        tableIDs.add(titleLabel).height(40F).expandX().fill().colspan(2).row();

        Table table2 = new Table();
        tableIDs.add(table2).height(40F).expandX().fill().colspan(2).row();

        priceLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2f));
        priceLabel.setAlignment(Align.topLeft);
        table2.add(priceLabel).height(40F).left();

        actionButton = new AvatarImage(screen);
        actionButton.setImage(CachedTextureRegion.getById(11229));
        // expandX gives this cell the spare width, so the price and icon stay packed left with 10
        // units between them.
        table2.add(actionButton).size(40F).expandX().left().padLeft(10F).row();

        sellerLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2f));
        sellerLabel.setAlignment(Align.topLeft);
        tableIDs.add(sellerLabel).expandX().height(40F).fill().uniform();

        addListener(new ClickSetModeListener(this));
    }

    @Override
    public final void draw(Batch batch, float v) {
        // Color is reset before and after the background so the pressed tint reaches only the
        // background, not the time text.
        screen.resetColor();
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        // Background switches between the checked and unchecked nine-patch
        screen.drawNinePatch((isChecked() ? checkedImage : uncheckedImage).getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.resetColor();
        // Elapsed time from product.timestamp to now, anchored 10 units in from the right edge and
        // 13 above the bottom.
        screen.drawTextColored(FontManager.sairaBoldShadow, TimeUtils2.formatDuration(System.currentTimeMillis(), product.timestamp), getX() + getWidth() - 10, getY() + 13F, Tier.A_9, 24, Color.WHITE);
        super.draw(batch, v);
    }

    /**
     * product and product.item are read directly, so both must be non-null; the seller text comes
     * from the record's message field.
     */
    public final void setProduct(TradeRecord product) {
        this.product = product;
        this.checkBox.setItem(this.product.item);
        this.titleLabel.setText(this.product.item.skeleton.name);
        this.sellerLabel.setText("Người bán: " + this.product.message);
        this.priceLabel.setText("Giá bán: " + GameUtils.formatWithPattern(this.product.price, "#,###"));
    }
}
