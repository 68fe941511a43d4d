package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemCheckerPanel extends RedDotRenderer{

    public SocialMenu itemData;

    public ItemCheckerPanel(SocialMenu itemData){
        this.itemData = itemData;
    }

    // Active while at least one entry in the pool is still disabled.
    @Override
    public final boolean isActive(){
        // Scans the whole pool on every call; an empty pool leaves the panel inactive.
        Array.ArrayIterator iterator = GameState.clanChat.iterator();
        while(iterator.hasNext()){
            if(!((PageConfig) iterator.next()).enabled) return true;
        }
        return false;
    }

}
