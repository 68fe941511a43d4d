/*
 * Named list of TemplateText entries with an enabled flag, which can release its entries.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class DisposableList{
    public DisposableList(String type,boolean enabled){
        this.type=type;
        this.enabled=enabled;
    }
    public String type;
    public boolean enabled;

    public Array<TemplateText> entries = new Array<>();
    /**
     * Each entry is disposed, then the list is dropped. A second call does nothing, and after the
     * first call entries is null.
     */
    public final void clearEntries(){
        type  = null;
        if(entries!=null){
            for(TemplateText e:entries)
                e.dispose();
            entries.clear();
            entries = null;
        }
    }
}
