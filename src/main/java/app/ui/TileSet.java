/*
 * Turns a named tileset image into a list of map tiles, built lazily. Image bytes come from
 * setBytes, from a local resources file, or, when that read is empty, from a request through
 * GameSender. getTiles returns null on any call that only finds or requests bytes, so callers must
 * poll it until a later call slices the image.
 */
package app.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.tiles.StaticTiledMapTile;
import com.badlogic.gdx.utils.Array;

public final class TileSet {
    public byte[] imageBytes;
    public long lastAttempt;
    public String name;
    public int spacing;
    public Array tiles;
    public int tileWidth;
    public int tileHeight;

    public TileSet(String name, int tileWidth, int tileHeight, int spacing) {
        this.name = name;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
        this.spacing = spacing;
    }

    /**
     * Bytes for a different tileset name are ignored.
     */
    public final void setBytes(String path, byte[] bytes) {
        if (this.name.equals(path)) {
            this.imageBytes = bytes;
        }

    }

    public final Array getTiles() {
        if (this.tiles == null) {
            if (this.imageBytes == null) {
                byte[] imgBytes = GameFiles.readBytes("resources/tilesets/" + this.name + ".png");
                // An empty read means the file is absent locally.
                if (imgBytes.length != 0) {
                    this.imageBytes = imgBytes;
                } else if (GameUtils.hasElapsed(this.lastAttempt, 5000)) {
                    // Missing locally: request it, retrying at most every 5 seconds
                    GameSender.getInstance().sendPing100(this.name);
                    this.lastAttempt = System.currentTimeMillis();
                }
            } else {
                this.tiles = new Array();
                Texture texture = GameUtils.loadTexture(this.imageBytes, this.imageBytes.length);
                // Integer division drops partial tiles: a 70x40 image with 16x16 tiles gives 4
                // columns and 2 rows, so 8 tiles.
                int columns = texture.getWidth() / this.tileWidth;
                int rows = texture.getHeight() / this.tileHeight;

                for(int row = 0; row < rows; ++row) {
                    for(int col = 0; col < columns; ++col) {
                        // Tiles are added row by row, so tile index = row * columns + col.
                        this.tiles.add(new StaticTiledMapTile(
                            new TextureRegion(texture, col * this.tileWidth, row * this.tileHeight, this.tileWidth, this.tileHeight)));
                    }
                }

                // The bytes are no longer needed once tiles exist, because the non-null tiles skip
                // this branch.
                this.imageBytes = null;
            }
        }

        return this.tiles;
    }
}
