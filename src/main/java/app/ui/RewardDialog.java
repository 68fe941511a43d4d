/*
 * Shows one reward entry as a title, a scrollable row of item slots and a claim button, drawn over
 * a nine-patch background. setModel fills the label and slots from a FrameEntry and sets the
 * button's text and enabled state from the entry's flags. Slot buttons are recycled through one
 * TouchPool kept across setModel calls. applyState sends the claim for the current model only when
 * its flags are 1.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class RewardDialog extends GameView {
    
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/46", 12);

    public Table content;
    public ScrollPane scroll;

    public ImageTabButton claimButton;

    public FrameEntry model;
    public TextraLabel titleLabel;
    
    public TouchPool pool = new TouchPool(this);
    
    public RewardDialog(Canvas canvas) {
        super(canvas);
        top().left().pad(5f);
        titleLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        titleLabel.setAlignment(com.badlogic.gdx.utils.Align.topLeft);
        // Spans two columns so the title sits above both the scroll pane and the claim button in
        // the row below.
        add(titleLabel).expandX().height(30).fill().padTop(-5).padBottom(10).padLeft(7).colspan(2).row();
        content = new Table();
        content.left();
        scroll = UiUtils.createScrollPane(content, false);
        add(scroll).width(750).left().fill();
        claimButton = new ImageTabButton(owner, FontManager.sairaBoldShadow, 23, "Nhận");
        add(claimButton).expand().fill().maxWidth(150f).maxHeight(49f).right().padTop(-30f).padRight(20f);
        claimButton.addListener(new ActionClickListener3(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.resetColor();
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
    
    // Sends the claim request only while the reward is claimable
    public static void applyState(final RewardDialog d) {
        // Nothing is sent if no model has been set yet.
        if (d.model == null) {
            return;
        }
        if (d.model.flags == 1) {
            GameSender.getInstance().sendPing96(d.model.index);
        }
    }
    
    public final void setModel(FrameEntry model) {
        this.model = model;
        titleLabel.setText(model.label);
        // Old slots go back to the pool before clear() removes them, so later obtain() calls can
        // reuse them instead of building new ones.
        for (Actor item : content.getChildren()) {
            if (item instanceof ItemSlotButton2) {
                pool.free((ItemSlotButton2) item);
            }
        }
        content.clear();
        int i = 0;
        // Each reward child gets one pooled slot, so three children give three 115-unit cells and
        // an empty array leaves the row empty.
        while (i < model.children.length) {
            ItemSlotButton2 item = (ItemSlotButton2) pool.obtain();
            item.setItem(model.children[i]);
            content.add(item).size(115f).fill().pad(5f);
            ++i;
        }
        // 0: not claimable yet, 1: claimable, 2: already claimed
        switch (model.flags) {
            // Flags outside 0 to 2 match no case and leave the button as the previous model set
            // it.
            case 0: {
                claimButton.setText("Nhận");
                claimButton.setDisabled(true);
                break;
            }
            case 1: {
                claimButton.setText("Nhận");
                claimButton.setDisabled(false);
                break;
            }
            case 2: {
                claimButton.setText("Đã nhận");
                claimButton.setDisabled(true);
                break;
            }
        }
    }
}
