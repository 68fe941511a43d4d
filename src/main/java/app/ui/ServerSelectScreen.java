/*
 * Screen for SERVER_LIST that holds one ServerListPanel, sized 891 by 611 and padded 200 from the
 * top. Each scroll amount it receives is passed on to that panel.
 */
package app.ui;

public final class ServerSelectScreen extends BaseScreen {
   public ServerListPanel serverList;
   public MainMenuScreen parentScreen;
   public ServerSelectScreen(MainMenuScreen parent) {
      super(parent.getTextRenderer(), Screen2.SERVER_LIST);
      parentScreen = parent;
      add(serverList = new ServerListPanel(parentScreen)).size(891.0f, 611.0f).fill().padTop(200.0f);
   }
   @Override
   public final void onScroll(float v) {
      serverList.onScroll(v);
   }
}
