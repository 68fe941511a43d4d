/*
 * Plain data holder for an item's id, label, child skeleton nodes and flag byte.
 */
package app.ui;

public final class ItemDescriptor {
	public int id;
	public String label;
	public SkeletonNode[] children;
	public byte flags;

	public ItemDescriptor(final int id, //
			final String label, //
			final SkeletonNode[] children, //
			final byte flags) {
		this.id = id;
		this.label = label;
		this.children = children;
		this.flags = flags;
	}
}
