package app.ui;

import com.badlogic.gdx.utils.Pool;

/** The pool of chat message rows (ContentPanel) that the chat channels reuse. */
public final class StyleData extends Pool<ContentPanel> {
    @Override
    protected final ContentPanel newObject() {
        return new ContentPanel(GameApp.instance.getServices().getCanvas());
    }
}
