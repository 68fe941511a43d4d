/*
 * Holds a slot, an index, an x/y offset and a spacing value, all set once by the constructor in
 * public mutable fields.
 */
package app.ui;

public final class RegionBounds {
	public int slot;
	public int index;
	public int spacing;
	public float offsetY;
	public float offsetX;
	public RegionBounds(int slot, int index, float offsetX, float offsetY, int spacing) {
		this.slot = slot;
		this.index = index;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.spacing = spacing;
	}
}
