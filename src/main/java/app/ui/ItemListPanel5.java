/*
 * Scrollable panel that lists the current party's records as pooled AvatarWidget rows. Each
 * onScroll with a party present frees the existing AvatarWidget rows to the RankRowPool, clears
 * the table, and adds one widget per entry of GameState.myParty.items in list order.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public final class ItemListPanel5 extends LabelRenderer {
   public Table itemTable;
   public RankRowPool pool = new RankRowPool(this);
   public ScrollPane scrollPane;

   public ItemListPanel5(Canvas drawer) {
      super(drawer);
      this.itemTable = new Table();
      // Aligns rows to the top-left so a short list starts at the top of the scroll area.
      this.itemTable.top().left();
      this.scrollPane = UiUtils.createScrollPane(this.itemTable, false);
      this.add(this.scrollPane).expand().fill();
   }

   @Override
   public final void onAttach() {
      // This only requests a refresh. Rows are rebuilt in onScroll from the party's
      // records.
      GameSender.getInstance().sendPing135();
   }

   @Override
   public final void onScroll(float delta) {
      // With no party, the existing rows stay as they are.
      if(GameState.myParty != null) {
         Array.ArrayIterator<Actor> childIterator = this.itemTable.getChildren().iterator();

         // return existing rows to the pool before rebuilding
         while(childIterator.hasNext()) {
            Actor actor = childIterator.next();
            if(actor instanceof AvatarWidget) {
               this.pool.free((AvatarWidget)actor);
            }
         }

         // The free loop must run first, since after clear there are no children left to return to
         // the pool.
         this.itemTable.clear();
         Array.ArrayIterator recordIterator = GameState.myParty.items.iterator();

         while(recordIterator.hasNext()) {
            RecordData record = (RecordData)recordIterator.next();
            AvatarWidget widget = (AvatarWidget)this.pool.obtain();
            widget.setItem(record);
            // Each row is a fixed 1062 by 96 with 8 units below it, and row() stacks records
            // vertically.
            this.itemTable.add(widget).size(1062.0F, 96.0F)
                    .padBottom(8.0F).row();
         }

      }
   }
}
