/*
 * Named group of TemplateText items that disposeAll disposes together.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

public final class ResourceGroup {
    public String name;
    public Array<TemplateText> disposables;
    public boolean ownsDisposables;
    
    public ResourceGroup(final String name, final boolean ownsDisposables) {
        this.disposables = new Array<TemplateText>();
        this.name = name;
        this.ownsDisposables = ownsDisposables;
    }
    
    /**
     * Disposes every item, empties the array and drops it. A second call only clears the name,
     * because disposables is then null, and nothing can be added after disposal.
     */
    public final void disposeAll() {
        this.name = null;
        if (this.disposables != null) {
            final Iterator<TemplateText> iterator = (Iterator<TemplateText>)this.disposables.iterator();
            while (iterator.hasNext()) {
                iterator.next().dispose();
            }
            this.disposables.clear();
            this.disposables = null;
        }
    }
}
