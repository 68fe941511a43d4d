package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;

/**
 * Draws the map's tile layers and background images in world units (pixels times unitScale) on
 * the game's batch. The loader hands it layers one by one, so it holds no map of its own; the
 * chunks arrive with their rows already turned bottom-first (TileSetEntry.buildChunks), so row 0
 * is the lowest row on screen.
 */
public final class FlippedTileRenderer extends OrthogonalTiledMapRenderer {
    public FlippedTileRenderer(float unitScale, Batch batch) {
        super(null, unitScale, batch);
    }
}
