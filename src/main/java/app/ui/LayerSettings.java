package app.ui;

public final class LayerSettings 
{
	/**
	 * layerIndex starts at -1; minX and clampY start empty, not null.
	 */
	public int							layerIndex = -1;
	public SkeletonNode					shardItem;
	public int							goldCost;
	public String						infoText = "";		
	public SkeletonNode					gemTypeItem;		
	public SkeletonNode					elixirItem;		
	public int							gemCost;
	public String						shardRequirement = "";
	public String						elixirRequirement = "";		
}
