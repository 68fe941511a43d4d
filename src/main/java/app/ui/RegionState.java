/*
 * Mutable per-region state of angle, row, frame, alpha and three skeleton nodes.
 */
package app.ui;

public final class RegionState {
	/**
	 * Starts at -1.
	 */
	public int activeIndex = -1;
	public float angle;
	public int rowIndex;

	public int frame;

	public SkeletonNode source;
	public SkeletonNode target;
	public SkeletonNode fallback;

	public float alpha;
}
