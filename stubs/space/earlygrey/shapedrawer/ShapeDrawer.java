package space.earlygrey.shapedrawer;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Stand-in for the shape-drawing library that no registry serves. Canvas only builds it from its
 * batch and a one-pixel white region, so this keeps those two and nothing more.
 */
public class ShapeDrawer {
    private final Batch batch;
    private final TextureRegion region;

    public ShapeDrawer(Batch batch, TextureRegion region) {
        this.batch = batch;
        this.region = region;
    }
}
