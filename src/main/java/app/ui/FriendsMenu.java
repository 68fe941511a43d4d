/*
 * Builds a four-entry friends menu. Two entries carry condition objects built from this menu, and
 * two are added to a group.
 */
package app.ui;

public final class FriendsMenu extends MenuPanel {

	public FriendsMenu(Canvas gfx) {
		super(gfx);

		addItem("Nhóm riêng", new SettingsPanel3(gfx), new NonEmptyCondition(this));
		addItemToGroup("Nhóm lân cận", new GroupListPanel(gfx));
		addItemToGroup("Gần đây", new PlayerListScreen(gfx));
		addItem("Bạn bè", new InvitePanel(gfx), new HasItemsCondition2(this));
	}

}
