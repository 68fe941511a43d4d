/*
 * Keeps a static registry of tile set entries keyed by map id. register adds entries, findById
 * looks them up and clear empties the registry. loadAll passes one key and byte array to every
 * layer of every entry. Each entry lazily builds a TiledMapTileSet from its layers' tiles.
 * loadChunks returns the chunk grids once buildChunks has filled them, and otherwise returns null
 * and asks the server for them.
 */
package app.ui;

import com.badlogic.gdx.maps.tiled.TiledMapTile;
import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public final class TileSetEntry {
   public int mapId;
   public String name;
   public int tileWidth;
   public int tileHeight;
   public int spacing;
   public int rowCount;
   public Array<TileSet> layers;
   public Array<Shaker> tileData;
   public Array<Shaker> tileIds;
   public Array<Shaker> properties;
   public Array<Bound> indexData;
   public Array<MoveParams>[] chunkArrays;
   public Array<LayoutSpec> sourceTiles;
   public Array<int[][]> chunks;
   public TiledMapTileSet tileSet;
   public long lastLoadTime;
   /**
    * Shared by all instances, keyed by the boxed map id.
    */
   public static ObjectMap entries = new ObjectMap();

   public TileSetEntry(int mapId, String name, int tileWidth, int tileHeight, int spacing, int rowCount,
           Array<TileSet> layers, Array indexData, Array tileIds,
           Array tileData, Array properties, Array[] chunkArrays, Array sourceTiles) {
      this.mapId = mapId;
      this.name = name;
      this.tileWidth = tileWidth;
      this.tileHeight = tileHeight;
      this.spacing = spacing;
      this.rowCount = rowCount;
      this.layers = layers;
      this.tileIds = tileIds;
      this.tileData = tileData;
      this.properties = properties;
      this.indexData = indexData;
      this.chunkArrays = chunkArrays;
      this.sourceTiles = sourceTiles;
   }

   public static void register(int mapId, String name, int tileWidth, int tileHeight, int spacing, int rowCount,
         Array<TileSet> layers, Array indexData, Array tileIds, Array tileData, Array properties,
         Array[] chunkArrays, Array sourceTiles) {
      // Registering an id that is already present replaces the old entry.
      entries.put(mapId,
            new TileSetEntry(mapId, name, tileWidth, tileHeight, spacing, rowCount, layers, indexData, tileIds,
                  tileData, properties, chunkArrays, sourceTiles));
   }

   public static void clear() {
      entries.clear();
   }

   public static TileSetEntry findById(int mapId) {
      // Gives null when no entry is registered for the id.
      return (TileSetEntry) entries.get(mapId);
   }

   public static void loadAll(String key, byte[] data) {
      Array.ArrayIterator entryIterator = GameUtils.valuesToArray(entries).iterator();

      while (entryIterator.hasNext()) {
         TileSetEntry entry = (TileSetEntry) entryIterator.next();
         Array.ArrayIterator layerIterator = entry.layers.iterator();

         while (layerIterator.hasNext()) {
            TileSet tile = (TileSet) layerIterator.next();
            // Every layer of every registered entry gets the same key and data.
            tile.setBytes(key, data);
         }
      }

   }

   // Requests the chunks from the server at most once every 5 seconds until they arrive.
   public final Array<int[][]> loadChunks() {
      if (this.chunks != null) {
         return this.chunks;
      } else {
         if (GameUtils.hasElapsed(this.lastLoadTime, 5000)) {
            GameSender.getInstance().sendRequestItemInfo(this.mapId);
            this.lastLoadTime = System.currentTimeMillis();
         }

         // Null means the chunks are not there yet; only buildChunks makes later calls return
         // data.
         return null;
      }
   }

   public final TiledMapTileSet getTileSet() {
      if (tileSet == null) {
         TiledMapTileSet set = new TiledMapTileSet();
         Array.ArrayIterator iterator = layers.iterator();
         while (iterator.hasNext()) {
            TileSet tile = (TileSet) iterator.next();
            Array<TiledMapTile> tiles = tile.getTiles();
            if (tiles == null) {
               // Returns without caching if any layer has no tiles yet, so a later call rebuilds
               // the whole set. Tiles already added for earlier layers are dropped.
               return null;
            }
            // A layer's ids start at its spacing field: spacing 100 with three tiles gives ids
            // 100, 101 and 102. If the ranges of two layers overlap, the later layer's tile takes
            // the id.
            int tileId = tile.spacing;
            Array.ArrayIterator tileIterator = tiles.iterator();
            while (tileIterator.hasNext()) {
               set.putTile(tileId, (TiledMapTile) tileIterator.next());
               ++tileId;
            }
         }
         // Cached only after every layer has succeeded, so later changes to layers are not seen.
         tileSet = set;
      }

      return this.tileSet;
   }

   // Turns each flat int array into a rowCount x spacing grid with the rows in reverse order.
   public final void buildChunks(Array chunkList) {
      // Replaces any earlier result, which also stops loadChunks from sending further requests.
      this.chunks = new Array();
      Array.ArrayIterator chunkIterator = chunkList.iterator();

      while (chunkIterator.hasNext()) {
         int[] chunkData = (int[]) chunkIterator.next();
         // Each array needs at least rowCount * spacing values. Extra values are ignored, and
         // fewer make the copy throw ArrayIndexOutOfBoundsException.
         int[][] chunk = new int[this.rowCount][this.spacing];
         int index = 0;

         for (int i = 0; i < this.rowCount; ++i) {
            for (int j = 0; j < this.spacing; ++j) {
               chunk[i][j] = chunkData[index++];
            }
         }

         int[][] flippedChunk = new int[this.rowCount][this.spacing];

         for (int row = 0; row < this.rowCount; ++row) {
            // Row arrays are moved by reference, not copied. With rowCount 3, row 0 lands at index
            // 2 and row 2 at index 0.
            flippedChunk[this.rowCount - 1 - row] = chunk[row];
         }

         chunks.add(flippedChunk);
      }

   }
}
