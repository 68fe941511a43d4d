/*
 * Lays out a shop page: a header row of two toggle buttons above a group that stacks two
 * fill-parent panels, with a footer panel beside it. Each button gets its own click listener.
 * onScroll forwards to the content, the footer and one stacked panel, choosing the backdrop unless
 * only the other panel is visible, then refreshes the second button's sale count.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class CostumeShopPage extends LabelRenderer {

	public SellItemPanel backdrop;
	public CheckBoxIcon sellButton;
	public Group sceneGroup;
	public InventoryPanel2 footer;
	public MainMenuScreen2 contentTable;
	public CheckBoxIcon soldButton;
	public ItemListPanel9 panel;

	public CostumeShopPage(Canvas canvas) {
		super(canvas);
		top().left();
		add(contentTable = new MainMenuScreen2(screen))
		.grow()
		.uniform();
		Table table = new IconButton7(this, screen);
		contentTable.contentTable.add(table)
		.expandX()
		.height(66)
		.fill()
		.padBottom(12)
		.row();
		sceneGroup = new Group();
		contentTable.contentTable.add(sceneGroup)
		.grow();
		backdrop = new SellItemPanel(screen);
		backdrop.setFillParent(true);
		sceneGroup.addActor(backdrop);
		panel = new ItemListPanel9(screen);
		panel.setFillParent(true);
		sceneGroup.addActor(panel);
		// The list panel starts hidden, so the backdrop is what shows first.
		panel.setVisible(false);
		// A libGDX ButtonGroup by default keeps exactly one of the two buttons checked.
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(sellButton = new CheckBoxIcon(screen, "Bán"));
		buttonGroup.add(soldButton = new CheckBoxIcon(screen, "Đang bán"));
		table.add(sellButton)
		.expand()
		.fill()
		.pad(4);
		table.add(soldButton)
		.expand()
		.fill()
		.pad(4);
		sellButton.addListener(new PanelToggleListener(this));
		soldButton.addListener(new ToggleClickListener6(this));
		add(footer = new InventoryPanel2(screen, 6))
		.grow()
		.uniform()
		.padLeft(26);
	}

	@Override
	public final void onScroll(float f) {
		contentTable.onScroll(f);
		footer.onScroll(f);
		// only the visible one of the two stacked panels is updated
		(backdrop.isVisible() || !panel.isVisible() ? backdrop : panel).onScroll(f);
		soldButton.setText("Đang bán (" + GameState.mySales.size + ")");
	}
}
