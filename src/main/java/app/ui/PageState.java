/*
 * Mutable holder of a page's id, mode, selection, start position and two skeleton nodes.
 */
package app.ui;

public final class PageState
{
	public int pageId;
	public int mode;

	public int selectedIndex = -1;

	public int startX;
	public int startY;

	public SkeletonNode fromAction;
	public SkeletonNode toAction;
}
