/*
 * Holds one item's display data: its type id, name, a five-slot bounds array (width, height, x, y,
 * scale) and the ItemCodec entry looked up by type id.
 */
package app.ui;

public final class ItemData3 {

    public float[] bounds = new float[5];
    public String name;
    public int stackLimit;
    public int typeId;
    public ItemCodec registry;

    public ItemData3(int typeId, String name, float width, float height, float x, float y, float scale) {
        this.typeId = typeId;
        this.name = name;
        this.registry = ItemCodec.findByKey(typeId);
        // stackLimit is copied from the entry's level, so findByKey must return an entry for
        // typeId.
        stackLimit = registry.level;

        this.bounds[0] = width;
        this.bounds[1] = height;
        this.bounds[2] = x;
        this.bounds[3] = y;
        this.bounds[4] = scale;
    }
}
