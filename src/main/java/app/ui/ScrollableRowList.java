/*
 * Shows a scrolling table of ClaimDialog rows, one per entry in GameState.rewardLists.sessions.
 * onAttach sends a revive request, and each onScroll call hands the current rows to the pool,
 * clears the table and rebuilds it from the session list.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ScrollableRowList extends LabelRenderer {
  /**
   * Each row inside is a {@link ClaimDialog}
   */
  public EntityPool4 pool;
  /**
   * Table to hold the {@link ClaimDialog} rows
   */
  public Table table;
  /**
   * Scroll pane wrapping {@link #table}
   */
  public ScrollPane scrollPane;

  public ScrollableRowList(Canvas canvas) {
    super(canvas);
    pool = new EntityPool4(this);
    table = new Table();
    table.top().left().padRight(10);
    scrollPane = UiUtils.createScrollPane(table, true);

    add(scrollPane).expand().fill();
  }

  @Override
  public final void onAttach() {
    GameSender.getInstance().sendRevive();
  }

  @Override
  public final void onScroll(float delta) {
    // free element in pool
    for (Actor actor : table.getChildren()) {
      // The rows go to the pool before table.clear runs, because afterwards they are no longer
      // children to loop over.
      if ( actor instanceof ClaimDialog) {
        pool.free( (ClaimDialog) actor);
      }
    }

    // refill
    table.clear();
    // Each session gets one pooled dialog in its own row, 170 high with 5 below; an empty list
    // leaves the table empty.
    for (ElementDescriptor descriptor : GameState.rewardLists.sessions) {
      ClaimDialog dialog = (ClaimDialog) pool.obtain();
      dialog.setInfo( descriptor);
      table.add(dialog).expandX().height( 170).fill().padBottom(5).row();
    }
  }
}
