package app.ui;

public final class ActionRunnable implements Refreshable {

  public TradeWindow target;

  public ActionRunnable(TradeWindow screen) {
    this.target = screen;
  }

  /**
   * Sends a monster attack using the asset loader's current spawn counter.
   */
  @Override
  public final void refresh() {
    GameSender.getInstance().sendMonsterAttack(GameState.assetLoader.selectedIndex);
  }
}
