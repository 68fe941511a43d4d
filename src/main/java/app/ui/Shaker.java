/*
 * Holds an x and y offset together with a list of sprite specs.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class Shaker {
    public float offsetX;
    public float offsetY;
    public Array<SpriteSpec> items;

    public Shaker(float offsetX, float offsetY) {
        items = new Array();
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
