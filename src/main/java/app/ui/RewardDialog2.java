/*
 * Panel that shows one reward entry: a title, a row of item slots inside a scroll pane, and a
 * claim button. setItem fills the title and slots from an ItemDescriptor, recycles slot buttons
 * through a pool, and sets the button's text and enabled state from the descriptor's flags.
 * refreshStatus sends a ping with the item id only when flags equal 1, the state in which the
 * button is enabled.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class RewardDialog2 extends GameView {
    public ItemDescriptor item;
    public PopupPool itemPool = new PopupPool(this);
    /**
     * Background nine-patch, fetched once per dialog and stretched over the dialog's full bounds
     * in draw.
     */
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/46", 12);

    public TextraLabel titleLabel;
    public Table itemTable;
    public ScrollPane scrollPane;
    public ImageTabButton claimButton;

    public RewardDialog2(Canvas owner) {
        super(owner);
        this.top().left().pad(5f);

        titleLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBold, 26));
        // top | left
        titleLabel.setAlignment(10);
        add(titleLabel).expandX().height(30f).fill().padTop(-5f).padBottom(10f).padLeft(5f).colspan(2).row();

        itemTable = new Table();
        itemTable.left();

        scrollPane = UiUtils.createScrollPane(itemTable, false);
        add(scrollPane).width(750f).left().fill();

        claimButton = new ImageTabButton(this.owner, FontManager.sairaBoldShadow, 23, "Nhận");
        // Negative top padding lifts the button 30 units within the scroll pane's row.
        add(claimButton).expand().fill().maxWidth(150f).maxHeight(49f).right().padTop(-30f).padRight(20f);
        claimButton.addListener(new ConfirmClickListener4(this));
    }

    public static void refreshStatus(RewardDialog2 self) {
        ItemDescriptor item = self.item;
        if (item != null && item.flags == 1) {
            GameSender.getInstance().sendPing23(self.item.id);
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.resetColor();
        // The background is drawn before super.draw so that the table's children appear on top of
        // it.
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    public final void setItem(ItemDescriptor item) {
        this.item = item;
        this.titleLabel.setText(item.label);

        // Slot buttons go back to the pool before clear(), so the loop below can reuse them; other
        // children are simply dropped.
        for (Actor actor : itemTable.getChildren()) {
            if (actor instanceof ItemSlotButton2) {
                itemPool.free((ItemSlotButton2) actor);
            }
        }
        itemTable.clear();
        for (SkeletonNode child : this.item.children) {
            ItemSlotButton2 slot = itemPool.obtain();
            slot.setItem(child);
            itemTable.add(slot).size(115f).fill().pad(5f);
        }

        // Flags 0 and 2 disable the button and 1 enables it; any other value keeps the text and
        // state left by the previous item.
        switch (this.item.flags) {
            case 0:
                claimButton.setText("Nhận");
                claimButton.setDisabled(true);
                break;
            case 1:
                claimButton.setText("Nhận");
                claimButton.setDisabled(false);
                break;
            case 2:
                claimButton.setText("Đã nhận");
                claimButton.setDisabled(true);
                break;
            default:
                break;
        }
    }
}
