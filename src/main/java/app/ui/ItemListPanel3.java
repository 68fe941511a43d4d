/*
 * Each update unpacks a queued cell from the shared quest state, then places a tooltip for it. The
 * tooltip goes beside the controller's dialog layout when one exists. Otherwise it goes at an
 * obstacle built for the cell's first value, which is also selected, and may also go beside a
 * matching popup item. wasAdded and pendingCell carry this result to attach, so update must run
 * before attach.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ItemListPanel3 extends app.ui.ActorHost {
  public com.badlogic.gdx.utils.ObjectMap slots;
  public app.ui.Obstacle content;
  public app.ui.IntPair pendingCell;
  public boolean wasAdded;

  public ItemListPanel3(GameScreen2 screen) {
    super(screen);
    this.slots = new com.badlogic.gdx.utils.ObjectMap();
  }

  @Override
  public final boolean isFinished() {
    // Finished only while a current timer exists and a cell is queued.
    return app.ui.Saiyan.getCurrent() != null
        && app.ui.Saiyan.getCurrent().timer != null
        && findFreeCell() != null;
  }

  // The queued cell is packed as low 16 bits / high 16 bits.
  public final app.ui.IntPair findFreeCell() {
    var queue = app.ui.GameState.quest;
    var idx = queue.firstIndex;
    // Zero or negative packed values give no cell, so a value with the top bit set is never
    // unpacked; 0x00030005 gives first 5, second 3.
    if (idx <= 0) return null;
    var owner = queue.lastIndex;
    // A negative lastIndex skips the owner check; otherwise it must equal the controller's bounds
    // height.
    if (owner >= 0 && owner != actorController.getBounds().height) return null;
    return new app.ui.IntPair(0xFFFF & idx, idx >>> 16);
  }

  @Override
  public final void onInput(Canvas i) {
    if (this.content == null) return;
    stage.onInput(i);
  }

  @Override
  public final void update(float dt) {
    super.update(dt);
    // Reset every frame so attach never sees a flag from an earlier update.
    this.wasAdded = false;
    this.pendingCell = findFreeCell();
    if (this.pendingCell == null) return;
    var dialog = actorController.getStage2();
    this.wasAdded = dialog != null;
    if (dialog != null) {
      Actor layout = dialog.getLayout();
      stage.placeTooltip(
          app.ui.UiUtils.getStageOrigin((app.ui.PressButton) layout).add(layout.getWidth(), 0),
          false);
      return;
    }
    // The cached obstacle is reused only while it is untouchable and its label still matches the
    // cell.
    if (this.content == null
        || this.content.isTouchable()
        || this.content.getInfo().label != this.pendingCell.first) {
      this.content = GameApp.instance.getServices().createObstacle(this.pendingCell.first);
    }
    if (this.content == null) {
      inputHandler.clearSelection();
    } else {
      inputHandler.setSelection(this.content.getPosition2());
      stage.placeTooltip(this.content.getPosition2().cpy().add(0.3f, -0.3f), true);
    }
    if (app.ui.PopupPanel.getInstance().isVisible()
        && app.ui.PopupPanel.getInstance().itemCache != null
        && app.ui.PopupPanel.getInstance().itemCache.label == this.pendingCell.first) {
      Actor actor = app.ui.PopupPanel.getInstance().getItem(this.pendingCell.second);
      if (actor != null) {
        stage.placeTooltip(app.ui.UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0), false);
        this.wasAdded = true;
      }
    }
  }

  @Override
  public final void attach(Canvas i) {
    if (this.pendingCell == null) return;
    // The stage is attached once more when a dialog or popup anchor was found.
    if (this.wasAdded) stage.attach(i);
    inputHandler.drawTree(i);
    stage.attach(i);
  }
}
