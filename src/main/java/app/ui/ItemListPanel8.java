/*
 * Shows one button per entry of GameState.timedBuffs in a top-left table inside a scroll pane,
 * recycling buttons through a pool. refresh returns the old buttons, clears the table, then
 * refills it in order.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ItemListPanel8 extends GameView {
  public Table table;
  public LevelPagePool pool = new LevelPagePool(this);
  public ScrollPane scrollPane;

  public ItemListPanel8(Canvas canvas2) {
    super(canvas2);
    table = new Table();
    // The table itself takes no touches; only its buttons do.
    table.setTouchable(Touchable.childrenOnly);
    table.top().left();
    scrollPane = UiUtils.newScrollPane(table, false);
    scrollPane.setTouchable(Touchable.childrenOnly);
    add(scrollPane).expand().fill();
    setTouchable(Touchable.childrenOnly);
  }

  public final void refresh() {
    for (Actor child : table.getChildren()) {
      if (child instanceof CooldownButton2) {
        pool.free(((CooldownButton2) child));
      }
    }
    // Buttons are freed before clear, so they go back to the pool and are not dropped.
    table.clear();
    for (int i = 0; i < GameState.timedBuffs.size; i++) {
      OptionInfo handler = (OptionInfo) GameState.timedBuffs.get(i);
      CooldownButton2 button = (CooldownButton2) pool.obtain();
      button.setTimer(handler);
      table.add(button).size(60f).pad(5f);
      // Six buttons per row.
      if ((i + 1) % 6 == 0) {
        // For i = 5 (the sixth buff), (5 + 1) % 6 is 0, so a new row starts; twelve buffs fill two
        // rows.
        table.row();
      }
    }
  }
}
