/*
 * Shows one reward entry as a title, a scrollable row of item slots and a claim button whose text
 * and enabled state follow the entry's flags. setInfo fills the dialog and recycles its slot
 * buttons through a pool, and confirm reads the same info, so setInfo must run before confirm.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

final public class ClaimDialog extends GameView {
	public ClaimDialog(Canvas batchHolder) {
		super(batchHolder);
		
		top().left().pad(5);
		titleLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
		// 10 = top-left alignment
		titleLabel.setAlignment(10);
		add(titleLabel).
				expandX().height(30).fill().padTop(-5).padBottom(10).padLeft(7).colspan(2).row();
		itemTable = new Table();
		itemTable.left();
		add(scrollPane = UiUtils.createScrollPane(itemTable, false)).width(750).left().fill();
		add(claimButton = new ImageTabButton(owner, FontManager.sairaBoldShadow, 23, "Nhận")).expand().fill().
				maxSize(150, 49).right().padTop(-30).padRight(20);
		claimButton.addListener(new TargetClickListener(this));
	}
	
	// flags 1: reward can be claimed
	public static void confirm(ClaimDialog w) {
		// Only flag 1 sends the request carrying the entry's index, so unavailable or already
		// claimed entries send nothing.
		if(w.info.flags == 1)
			GameSender.getInstance().sendPing16(w.info.index);
	}
	
	@Override
	public final void draw(Batch batch, float alpha) {
		owner.resetColor();
		// The background covers the full dialog bounds and is drawn before the children so they
		// render on top.
		owner.drawNinePatch(iconAtlas.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
		
		super.draw(batch, alpha);
	}
	
	public TextraLabel titleLabel;
	public Table itemTable;
	public ScrollPane scrollPane;
	public ImageTabButton claimButton;
	public NinePatchCache iconAtlas = NinePatchCache.getUniform("mainimg/46", 12);
	
	public ElementDescriptor info;
	public ListItemPool itemPool = new ListItemPool(this);
	
	public final void setInfo(ElementDescriptor item) {
		info = item;
		titleLabel.setText(info.label);
		
		// Slots go back to the pool before the table is cleared so the next call reuses them; any
		// other child is simply dropped.
		for(Actor i : itemTable.getChildren())
			if(i instanceof ItemSlotButton2) itemPool.free((ItemSlotButton2) i);
		
		itemTable.clear();
		for (SkeletonNode i : info.items) {
			ItemSlotButton2 ii = (ItemSlotButton2) itemPool.obtain();
			ii.setItem(i);
			// Each slot takes 115 plus 5 padding per side, 125 in all, so six fill the 750-wide
			// scroll pane.
			itemTable.add(ii).size(115).fill().pad(5);
		}
		
		// flags: 0 not available, 1 available, 2 already claimed
		switch (item.flags) {
			// Any other flag leaves the button's previous text and state in place.
			default:
				break;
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
		}
		
	}
}
