/*
 * Holds one chapter's page ids, completed ids and counts, and keeps each registered instance in a
 * static map keyed by chapter id, so any screen can look a chapter up.
 */
package app.ui;

import com.badlogic.gdx.utils.ObjectMap;

public final class ChapterData {
    public static ObjectMap registry = new ObjectMap<>();

    public int id;
    public int[] pageIds;
    public int doneCount;
    public int[] doneIds;
    public int totalCount;

    public ChapterData(int id, int[] pageIds, int doneCount, int[] doneIds, int totalCount) {
        this.id = id;
        this.pageIds = pageIds;
        this.doneCount = doneCount;
        this.doneIds = doneIds;
        this.totalCount = totalCount;
    }

    public static ChapterData findById(int chapterId) {
        return (ChapterData) registry.get(chapterId);
    }

    public static void register(ChapterData data) {
        // A second object with the same id replaces the first; findById returns null for an id
        // never registered.
        registry.put(data.id, data);
    }
}
