package app.ui;

public final class ActionRunnable implements Refreshable {

  public TradeWindow target;

  public ActionRunnable(TradeWindow screen) {
    this.target = screen;
  }

  /**
   * Closes the trade: sends [91/2] with the trade partner's id, GameState.trade.selectedIndex.
   */
  @Override
  public final void refresh() {
    GameSender.getInstance().sendMonsterAttack(GameState.trade.selectedIndex);
  }
}
