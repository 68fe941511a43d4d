/*
 * Checks the anchoring rule of Canvas.drawNinePatch. It draws a 40 x 20 box at (100, 100) with
 * each of the nine Tier anchors and reads back the lower-left corner the nine-patch receives. The
 * batch is a proxy that does nothing, so only the coordinates passed to the patch are tested.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.lang.reflect.Proxy;
import org.junit.Test;

/**
 * Where Canvas puts a box of 40 x 20 anchored at (100, 100), for each anchor (y points up): the
 * rule every panel, icon and effect is drawn by.
 */
public class CanvasAnchorTest {

    private float[] drawn;

    /**
     * Overrides draw to record the lower-left corner Canvas computes, instead of rendering with
     * the nine empty regions.
     */
    private final NinePatch patch = new NinePatch(new TextureRegion[9]) {
        @Override
        public void draw(Batch batch, float x, float y, float width, float height) {
            drawn = new float[]{x, y};
        }
    };

    private final Canvas canvas = new Canvas((Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(),
            new Class<?>[]{Batch.class}, (proxy, method, args) -> null));

    private float[] at(Tier anchor) {
        canvas.drawNinePatch(patch, 100f, 100f, 40f, 20f, anchor);
        return drawn;
    }

    @Test
    public void eachAnchorNamesThePointOfTheBoxThatSitsOnThePosition() {
        // Within each row of three, anchors go left, centre, right; the rows go top, middle,
        // bottom. A_1 puts the position at the box's top-left, so y = 100 - 20 = 80. A_5 puts it
        // at the centre, so the corner is (100 - 40/2, 100 - 20/2) = (80, 90).
        assertArrayEquals(new float[]{100f, 80f}, at(Tier.A_1), 0f);
        assertArrayEquals(new float[]{80f, 80f}, at(Tier.A_2), 0f);
        assertArrayEquals(new float[]{60f, 80f}, at(Tier.A_3), 0f);
        assertArrayEquals(new float[]{100f, 90f}, at(Tier.A_4), 0f);
        assertArrayEquals(new float[]{80f, 90f}, at(Tier.A_5), 0f);
        assertArrayEquals(new float[]{60f, 90f}, at(Tier.A_6), 0f);
        assertArrayEquals(new float[]{100f, 100f}, at(Tier.A_7), 0f);
        assertArrayEquals(new float[]{80f, 100f}, at(Tier.A_8), 0f);
        assertArrayEquals(new float[]{60f, 100f}, at(Tier.A_9), 0f);
    }
}
