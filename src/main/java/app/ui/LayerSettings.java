package app.ui;

public final class LayerSettings 
{
	/**
	 * lastResult starts at -1; shardRequirement and elixirRequirement start empty, not null.
	 */
	public int							lastResult = -1;
	public SkeletonNode					shardItem;
	public int							goldCost;
	public String						infoText = "";		
	public SkeletonNode					gemTypeItem;		
	public SkeletonNode					elixirItem;		
	public int							gemCost;
	public String						shardRequirement = "";
	public String						elixirRequirement = "";		
}
