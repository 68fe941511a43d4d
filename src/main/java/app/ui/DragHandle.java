package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * The on-screen joystick: a round pad (style.normal) with a knob (style.pressed) that follows the
 * pointer inside it. getKnobPercentX/Y give the knob's offset from the centre, -1 to 1 on each
 * axis, and 0 inside the dead zone (a radius in pixels around the centre). On release the knob
 * springs back to the centre, unless dockOnRelease is cleared, when it stays where it was let go.
 */
public class DragHandle extends Widget {
    public ButtonDrawables style;
    public float deadzoneRadius;
    public boolean dragging;
    public boolean dockOnRelease = true;
    public final Vector2 knobPosition = new Vector2();
    public final Vector2 knobPercent = new Vector2();
    public final Circle padBounds = new Circle(), knobBounds = new Circle(), deadzoneBounds = new Circle();

    public DragHandle(float deadzoneRadius, ButtonDrawables style) {
        this.deadzoneRadius = deadzoneRadius;
        setup(style);
        setSize(getPrefWidth(), getPrefHeight());
        addListener(new DragHandleListener(this));
    }

    /** style.normal is the pad, style.pressed the knob. */
    public void setup(ButtonDrawables style) {
        this.style = style;
        invalidateHierarchy();
    }

    /** Moves the knob to (x, y), kept inside the pad; with release set it returns to the centre. */
    public void drag(float x, float y, boolean release) {
        float centerX = knobBounds.x, centerY = knobBounds.y;
        knobPosition.set(centerX, centerY);
        knobPercent.set(0f, 0f);
        if (!release && !deadzoneBounds.contains(x, y)) {
            knobPercent.set((x - centerX) / knobBounds.radius, (y - centerY) / knobBounds.radius);
            float length = knobPercent.len();
            if (length > 1)
                knobPercent.scl(1 / length);
            if (knobBounds.contains(x, y))
                knobPosition.set(x, y);
            else
                knobPosition.set(knobPercent).nor().scl(knobBounds.radius).add(knobBounds.x, knobBounds.y);
        }
    }

    @Override
    public void layout() {
        float halfWidth = getWidth() / 2, halfHeight = getHeight() / 2;
        float radius = Math.min(halfWidth, halfHeight);
        padBounds.set(halfWidth, halfHeight, radius);
        Drawable knob = style == null ? null : style.pressed;
        if (knob != null)
            radius -= Math.max(knob.getMinWidth(), knob.getMinHeight()) / 2;
        knobBounds.set(halfWidth, halfHeight, radius);
        deadzoneBounds.set(halfWidth, halfHeight, deadzoneRadius);
        knobPosition.set(halfWidth, halfHeight);
        knobPercent.set(0, 0);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        validate();
        batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
        if (style != null && style.normal != null)
            style.normal.draw(batch, getX(), getY(), getWidth(), getHeight());
        Drawable knob = style == null ? null : style.pressed;
        if (knob != null) {
            float w = knob.getMinWidth(), h = knob.getMinHeight();
            knob.draw(batch, getX() + knobPosition.x - w / 2, getY() + knobPosition.y - h / 2, w, h);
        }
    }

    public float getKnobPercentX() {
        return knobPercent.x;
    }

    public float getKnobPercentY() {
        return knobPercent.y;
    }

    @Override
    public float getPrefWidth() {
        return style != null && style.normal != null ? style.normal.getMinWidth() : 0;
    }

    @Override
    public float getPrefHeight() {
        return style != null && style.normal != null ? style.normal.getMinHeight() : 0;
    }
}
