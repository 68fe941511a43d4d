/*
 * Static registry of page records keyed by page id: cachePage stores a record, getPage looks one
 * up by id and clearCache empties the registry.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class PageCache
{
	/**
	 * One map shared by the whole class; caching a second record with the same id replaces the
	 * first, and getPage returns null for an id never cached.
	 */
	public static final ObjectMap cache = new ObjectMap();
	public int pageId;
	public int[] slots;
	public int[] counts;
	public int offsets;
	public int limits;
	public int level;
	public int scale;

	public PageCache(int pageId, int[] slots, int[] counts, int offsets, int limits, int level, int scale)
	{
		this.pageId = pageId;
		this.slots = slots;
		this.counts = counts;
		this.offsets = offsets;
		this.limits = limits;
		this.level = level;
		this.scale = scale;
	}

	public static void clearCache()
	{
		cache.clear();
	}

	public static void cachePage(PageCache page)
	{
		cache.put(page.pageId, page);
	}

	public static PageCache getPage(int pageId)
	{
		return (PageCache)cache.get(pageId);
	}
}
