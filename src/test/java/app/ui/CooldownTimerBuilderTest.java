package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The cooldown and progress dials: only the slice from 12 o'clock to the angle is drawn. */
public class CooldownTimerBuilderTest {

    /** Vertex arrays the dial hands to the batch, as (x, y) pairs. */
    private final List<float[]> points = new ArrayList<>();

    private Batch recordingBatch() {
        return (Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[]{Batch.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("draw") && args.length == 4 && args[1] instanceof float[]) {
                        float[] v = (float[]) args[1];
                        int count = (Integer) args[3];
                        for (int i = 0; i < count; i += 5) {
                            points.add(new float[]{v[i], v[i + 1]});
                        }
                    }
                    return null;
                });
    }

    private CooldownTimerBuilder dial() {
        return new CooldownTimerBuilder(new TextureRegion());
    }

    @Test
    public void quarterSweepCoversOnlyTheQuarterAfterTwelveOClock() {
        CooldownTimerBuilder dial = dial();
        dial.setSweep(true);
        dial.draw(recordingBatch(), 0f, 0f, 100f, 100f, 90f);

        assertTrue(points.size() > 0);
        for (float[] p : points) {
            assertTrue("x " + p[0], p[0] >= 50f - 1e-3f);
            assertTrue("y " + p[1], p[1] >= 50f - 1e-3f);
        }
        // The slice reaches the top edge's middle, the top-right corner and the right edge's middle.
        assertTrue(hasPoint(50f, 100f));
        assertTrue(hasPoint(100f, 100f));
        assertTrue(hasPoint(100f, 50f));
    }

    @Test
    public void counterClockwiseSweepGoesLeft() {
        CooldownTimerBuilder dial = dial();
        dial.setAnimated(false);
        dial.draw(recordingBatch(), 0f, 0f, 100f, 100f, 90f);

        for (float[] p : points) {
            assertTrue("x " + p[0], p[0] <= 50f + 1e-3f);
        }
        assertTrue(hasPoint(0f, 50f));
    }

    @Test
    public void fullAndEmptyDials() {
        CooldownTimerBuilder dial = dial();
        dial.enableBadge(true);
        dial.draw(recordingBatch(), 0f, 0f, 100f, 100f, 0f);
        assertEquals(0, points.size());

        // A full turn is cut at the four corners: five slices of four vertices.
        dial.draw(recordingBatch(), 0f, 0f, 100f, 100f, 400f);
        assertEquals(20, points.size());
        assertTrue(hasPoint(0f, 0f));
        assertTrue(hasPoint(100f, 0f));
    }

    private boolean hasPoint(float x, float y) {
        for (float[] p : points) {
            if (Math.abs(p[0] - x) < 1e-3f && Math.abs(p[1] - y) < 1e-3f) {
                return true;
            }
        }
        return false;
    }
}
