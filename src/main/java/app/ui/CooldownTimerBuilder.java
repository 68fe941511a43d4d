package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Radial sweep of a region, as the cooldown and progress dials show it: only the slice from
 * 12 o'clock to the given angle (degrees, 0..360) is drawn. Canvas.drawCell places it.
 */
public final class CooldownTimerBuilder {

    public TextureRegion region;
    public final Color color = new Color(Color.WHITE);
    public boolean clockwise;
    public boolean flipX, flipY;
    // One triangle per quad (last corner repeated), at most 5 slices: 5 * 4 vertices * 5 floats.
    public final float[] vertices = new float[100];

    public CooldownTimerBuilder(TextureRegion region) {
        this.region = region;
    }

    public final void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    public final void setFlip(boolean flipX, boolean flipY) {
        this.flipX = flipX;
        this.flipY = flipY;
    }

    public final void setColor(Color color) {
        this.color.set(color);
    }

    // The dials' callers name the same setters otherwise.
    public final void setAnimated(boolean clockwise) { setClockwise(clockwise); }
    public final void setSweep(boolean clockwise) { setClockwise(clockwise); }
    public final void enableBadge(boolean clockwise) { setClockwise(clockwise); }
    public final void setFlags(boolean flipX, boolean flipY) { setFlip(flipX, flipY); }
    public final void configure(boolean flipX, boolean flipY) { setFlip(flipX, flipY); }
    public final void setFilled(boolean flipX, boolean flipY) { setFlip(flipX, flipY); }
    public final void setOverlay(boolean flipX, boolean flipY) { setFlip(flipX, flipY); }
    public final void setTint(Color color) { setColor(color); }

    public final void draw(Batch batch, float x, float y, float width, float height, float angle) {
        if (region == null || angle <= 0f) {
            return;
        }
        angle = Math.min(angle, 360f);
        float cx = x + width / 2f, cy = y + height / 2f;
        float packed = color.toFloatBits();
        int n = 0;
        float from = 0f;
        // The square's corners lie at 45, 135, 225 and 315 degrees: cut the slices there.
        while (from < angle) {
            float to = Math.min(angle, (float) (Math.floor((from + 45f) / 90f) * 90f + 45f));
            float[] a = edgePoint(x, y, width, height, from), b = edgePoint(x, y, width, height, to);
            n = put(n, cx, cy, x, y, width, height, packed);
            n = put(n, a[0], a[1], x, y, width, height, packed);
            n = put(n, b[0], b[1], x, y, width, height, packed);
            n = put(n, b[0], b[1], x, y, width, height, packed);
            from = to;
        }
        batch.draw(region.getTexture(), vertices, 0, n);
    }

    /** Where the ray from the centre at the given angle (from 12 o'clock) meets the box. */
    public final float[] edgePoint(float x, float y, float width, float height, float degrees) {
        double r = Math.toRadians(degrees);
        float dx = (float) Math.sin(r) * (clockwise ? 1f : -1f), dy = (float) Math.cos(r);
        float m = Math.max(Math.abs(dx), Math.abs(dy));
        return new float[]{x + width / 2f + dx / m * width / 2f, y + height / 2f + dy / m * height / 2f};
    }

    public final int put(int n, float px, float py, float x, float y, float width, float height, float packed) {
        float fx = (px - x) / width, fy = (py - y) / height;
        if (flipX) fx = 1f - fx;
        if (flipY) fy = 1f - fy;
        vertices[n] = px;
        vertices[n + 1] = py;
        vertices[n + 2] = packed;
        vertices[n + 3] = region.getU() + fx * (region.getU2() - region.getU());
        vertices[n + 4] = region.getV2() + fy * (region.getV() - region.getV2());
        return n + 5;
    }
}
