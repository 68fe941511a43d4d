/*
 * Keeps page metadata in a static map keyed by boxed id: register builds and stores an entry,
 * replacing any earlier one with the same id, and find returns that entry or null when the id is
 * absent.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class PageInfo {
	public String title;
	public String[] tags;
	public int index, width, height;
	/** The template id under the names the tutorial steps read it by. */
	public int state, label, depth;
	public boolean locked, favorite;

	public static ObjectMap cache = new ObjectMap();

	public PageInfo(int id, String title, String[] tags,
	int width, int height, boolean locked, boolean favorite){
		this.index = id;
		// The three aliases start equal to the id, as index does.
		this.state = this.label = this.depth = id;
		this.title = title;
		// The tags array is kept as given, so later changes to it show through.
		this.tags = tags;
		this.width = width;
		this.height = height;
		this.locked = locked;
		this.favorite = favorite;
	}

	public static void clearCache(){
		cache.clear();
	}

	public static void register(int id, String title, String[] tags,
	int width, int height, boolean locked, boolean favorite){
		cache.put(Integer.valueOf(id), new PageInfo(id, title, tags,
			width, height, locked, favorite));
	}

	public static PageInfo find(int id){
		return (PageInfo) cache.get(Integer.valueOf(id));
	}
}
