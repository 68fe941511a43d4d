/*
 * Category with a numeric code and a name that collects PageConfig items into a BoundedArray
 * created with 30.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemCategory {
	public int code;
	public String name;
	public BoundedArray items;

	public ItemCategory(int code, String name) {
		// The list is created before the other fields so addItem works as soon as construction
		// ends.
		this.items = new BoundedArray(30);
		this.code = code;
		this.name = name;
	}

	public final void addItem(PageConfig item) {
		items.add(item);
	}

	/**
	 * Returns the stored list itself, so changes made by callers affect this category.
	 */
	public final Array getItems() {
		return this.items;
	}
}
