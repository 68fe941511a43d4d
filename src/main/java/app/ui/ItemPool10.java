/*
 * Pool that creates each LabelButton2 on demand from the owning TimedListDialog's screen.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ItemPool10 extends Pool<LabelButton2> {
    public TimedListDialog factory;

    public ItemPool10(TimedListDialog factory){
        this.factory = factory;
    }

    @Override
    public final LabelButton2 newObject() {
        return new LabelButton2(factory.screen);
    }
}
