/*
 * Layout record holding its parent slot data, a position index, a label and an Array of entries
 * that starts empty.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class LayoutItem {
	public ItemSlotData parent;
	public int index;
	public String label;
	public Array entries;

	public LayoutItem(ItemSlotData parent, int index, String label) {
		entries = new Array();
		this.parent = parent;
		this.index = index;
		this.label = label;
	}
}
