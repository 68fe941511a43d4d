/*
 * Static registry of ImageCache entries keyed by page index: register replaces any entry with the
 * same index, lookup returns null when none is registered, and clearAll empties it.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ImageCache
{
	public static ObjectMap entries = new ObjectMap();
	public int pageIndex;
	public int[] slots;
	public int size;
	
	public ImageCache(int pageIndex, int[] slots, int size)
	{
		this.pageIndex = pageIndex;
		this.slots = slots;
		this.size = size;
	}
	
	public static void clearAll()
	{
		entries.clear();
	}
	
	public static void register(ImageCache entry)
	{
		entries.put(entry.pageIndex, entry);
	}
	
	public static ImageCache lookup(int pageIndex)
	{
		return (ImageCache) entries.get(pageIndex);
	}
}
