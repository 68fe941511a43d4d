/*
 * Pool whose new elements are CollapsibleCheckBox instances built on the selector's screen, with
 * an empty label, a fresh ItemListTable and null.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool16
        extends Pool {


    public ItemSelector context;

    public ItemPool16(ItemSelector il) {
        context = il;
    }

    @Override
    public Object newObject() {
        return new CollapsibleCheckBox(context.screen,
                "",
                new ItemListTable(context.screen),
                null);
    }


}
