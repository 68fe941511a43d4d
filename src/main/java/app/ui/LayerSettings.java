package app.ui;

public final class LayerSettings 
{
	/**
	 * layerIndex starts at -1; minX and clampY start empty, not null.
	 */
	public int							layerIndex = -1;
	public SkeletonNode					region;
	public int							originX;
	public String						originY;		
	public SkeletonNode					offsetX;		
	public SkeletonNode					state;		
	public int							limitEnabled;
	public String						minX = "";
	public String						clampY = "";		
}
