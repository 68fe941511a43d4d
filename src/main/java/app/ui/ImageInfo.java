/*
 * Describes an image layout: overall size, a nine-patch frame or a mask region, cell size and
 * offset. Two shared layouts, wide and narrow, are built once when the class loads and exposed
 * under several alias names.
 */
package app.ui;

public final class ImageInfo
{
	/**
	 * Both frames share the same nine-patch and cell values and differ only in width, 1476 versus
	 * 876.
	 */
	public static final ImageInfo WIDE_FRAME = new ImageInfo(1476, 898, NinePatchCache.getUniform("mainimg/61", 50), (CachedTextureRegion)null, 64, 64, 40, 61);
	public static final ImageInfo NARROW_FRAME = new ImageInfo(876, 898, NinePatchCache.getUniform("mainimg/61", 50), (CachedTextureRegion)null, 64, 64, 40, 61);
	// The names the dialogs pass these layouts under.
	public static final ImageInfo ICON_WIDE = WIDE_FRAME, WIDE = WIDE_FRAME, POPUP = WIDE_FRAME, MENU_SKIN = WIDE_FRAME;
	public static final ImageInfo ICON_NARROW = NARROW_FRAME, REGION_SIZE = NARROW_FRAME;
	public int width;
	public int height;
	public NinePatchCache file;
	public CachedTextureRegion mask;
	public int cellWidth;
	public int cellHeight;
	public int offsetX;
	public int offsetY;
	
	/**
	 * The constructor only stores its arguments, so nothing keeps this instance after the block
	 * ends.
	 */
	static
	{
		// Intro image layout: built here but not kept in a field.
		new ImageInfo(1650, 484, null, CachedTextureRegion.getByName("mainimg/intro"), 576, 88, 168, 88);
	}
	
	public ImageInfo(int width, int height, NinePatchCache file, CachedTextureRegion mask, int cellWidth, int cellHeight, int offsetX, int offsetY)
	{
		this.width = width;
		this.height = height;
		this.file = file;
		this.mask = mask;
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
