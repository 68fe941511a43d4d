/*
 * Supplies pooled CardItem objects, building a new empty one whenever the pool has none free.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class CardItemPool extends Pool<CardItem> {

    @Override
    public final CardItem newObject() {
        return new CardItem();
    }
}
