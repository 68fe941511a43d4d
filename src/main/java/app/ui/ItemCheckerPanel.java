package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ItemCheckerPanel extends RedDotRenderer{

    public ItemData2 itemData;

    public ItemCheckerPanel(ItemData2 itemData){
        this.itemData = itemData;
    }

    // Active while at least one entry in the pool is still disabled.
    @Override
    public final boolean isActive(){
        // Scans the whole pool on every call; an empty pool leaves the panel inactive.
        Array.ArrayIterator iterator = GameState.effectPool.iterator();
        while(iterator.hasNext()){
            if(!((ItemEntry) iterator.next()).enabled) return true;
        }
        return false;
    }

}
