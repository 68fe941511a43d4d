/*
 * Shows one fixed-size row per entry of GameState.friends in a scrolling table, reusing
 * AvatarFrameButton instances through itemPool. onAttach empties the table and sends a ping
 * request, and onScroll rebuilds every row from the current friends list.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ItemListPanel6 extends LabelRenderer {
	public Table list;
	public ScrollPane scrollPane;

	/**
	 * The pool is given this panel, and buttons are returned to it before the table is cleared so
	 * later rebuilds can obtain them again.
	 */
	public ItemPool13 itemPool = new ItemPool13(this);

	public ItemListPanel6(Canvas canvas) {
		super(canvas);

		list = new Table();
		list.top().left();

		scrollPane = UiUtils.createScrollPane(list, false);
		add(scrollPane).expand().fill();
	}

	@Override
	public final void onAttach() {
		Array.ArrayIterator<Actor> it = list.getChildren().iterator();
		while (it.hasNext()) {
			Actor w = it.next();
			if (w instanceof AvatarFrameButton) {
				// Free before list.clear(), because once the table is cleared its children can no
				// longer be walked to return them.
				itemPool.free((AvatarFrameButton) w);
			}
		}
		list.clear();

		GameSender.getInstance().sendPing36();
	}

	@Override
	public final void onScroll(float ty) {
		{
			Array.ArrayIterator<Actor> it = list.getChildren().iterator();
			while (it.hasNext()) {
				Actor w = it.next();
				if (w instanceof AvatarFrameButton) {
					itemPool.free((AvatarFrameButton) w);
				}
			}
			list.clear();
		}

		{
			Array.ArrayIterator<ButtonSpec> it = GameState.friends.iterator();
			while (it.hasNext()) {
				ButtonSpec spec = it.next();
				boolean checkApp = SettingsStore.hideEnvPending;

				// Each friend gets a 1062 by 96 row with 8 padding below, so 5 friends need 5 ×
				// 104 = 520 of height.
				AvatarFrameButton button = (AvatarFrameButton) itemPool.obtain();
				button.setAvatar(spec);
				list.add(button).size(1062.0F, 96.0F).padBottom(8.0F).row();
			}
		}
	}
}
