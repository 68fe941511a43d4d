/*
 * Builds a main menu screen whose full-screen panels are each created on first request, added to
 * rootGroup and stageItems, and then reused. Every show method refreshes its panel with the frame
 * delta, sets which of the three corner buttons are visible, and hands the panel to swapPanel.
 * swapPanel hides the old panel, either at once or by sliding it down, and slides the new one up.
 * getState derives the screen's state from the active panel's mode, and show, updateWorld,
 * updateLabels and afterRender branch on it. onCreate must run before any show method, because
 * those methods dereference rootGroup, stageItems and the buttons it creates.
 */
package app.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class MainMenuScreen extends MessageScreen {

   /**
    * Default backdrop; onCreate replaces it with another region when running on iOS.
    */
   public CachedTextureRegion background = CachedTextureRegion.getByName("mainimg/113");
   public CachedTextureRegion logo = CachedTextureRegion.getByName("mainimg/165");
   /**
    * Panel currently on screen; it stays null until the first swapPanel call, and getState reports
    * SPLASH while it is null.
    */
   public BaseScreen activePanel;
   /**
    * Every panel built so far, in creation order; it is allocated in onCreate, so show methods
    * called earlier would fail on it.
    */
   public Array<Actor> stageItems;
   public DownloadProgressPanel creditsPanel;
   public CharacterCreationScreen notifyPanel;
   public LoadingScreen progressPanel;
   public SplashScreen loadingPanel;
   public HomeScreen statusPanel;
   public ServerSelectScreen connectPanel;
   public LoginScreen helpPanel;
   public DisconnectPanel aboutPanel;
   public ForgetPasswordDialog overlayPanel;
   public ItemScreen playButton;
   public LoginScreen2 exitPanel;
   public ChangePasswordScreen settingsPanel;
   public MainMenuDialog menuPanel;
   /**
    * Five decorative images built only on non-iOS platforms; on iOS this array stays null.
    */
   public AvatarImage[] iconButtons;
   public ChangePasswordButton startButton;
   public ForgotPasswordButton infoButton;
   /**
    * Container for all panels; updateWorld walks its children each frame.
    */
   public Group rootGroup;
   public ClearButton quitButton;


   /**
    * Each show method has the same shape: the panel is built only when its field is null, so
    * repeated calls reuse one instance and never add a second copy to rootGroup.
    */
   public final void showProgress() {
      if (this.loadingPanel == null) {
         this.loadingPanel = new SplashScreen(this);
         this.loadingPanel.setFillParent(true);
         this.rootGroup.addActor(this.loadingPanel);
         this.stageItems.add(this.loadingPanel);
      }

      // The panel is refreshed before the swap, so it already holds current content when it
      // becomes visible or starts sliding in.
      this.loadingPanel.update(Gdx.graphics.getDeltaTime());
      // This panel hides all three corner buttons.
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(false);
      // If the active panel already has this panel's mode, swapPanel returns at once, so a
      // repeated call does not restart the slide.
      MainMenuScreen.this.swapPanel(this.loadingPanel);
   }

   public final void showDisclaimer() {
      if (this.helpPanel == null) {
         this.helpPanel = new LoginScreen(this);
         this.helpPanel.setFillParent(true);
         this.rootGroup.addActor(this.helpPanel);
         this.stageItems.add(this.helpPanel);
      }
      this.helpPanel.update(Gdx.graphics.getDeltaTime());
      // This panel keeps all three corner buttons visible.
      this.startButton.setVisible(true);
      this.infoButton.setVisible(true);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.helpPanel);
   }

   public final void showSettings() {
      if (this.aboutPanel == null) {
         this.aboutPanel = new DisconnectPanel(this);
         this.aboutPanel.setFillParent(true);
         this.rootGroup.addActor(this.aboutPanel);
         this.stageItems.add(this.aboutPanel);
      }

      this.aboutPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(false);
      MainMenuScreen.this.swapPanel(this.aboutPanel);
   }

   public final void showInfo() {
      if (this.connectPanel == null) {
         this.connectPanel = new ServerSelectScreen(this);
         this.connectPanel.setFillParent(true);
         this.rootGroup.addActor(this.connectPanel);
         this.stageItems.add(this.connectPanel);
      }

      this.connectPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(true);
      this.infoButton.setVisible(true);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.connectPanel);
   }

   @Override
   public void show() {
      // InputMultiplexer offers each event to DirectionInput before the stage, and stops passing
      // it on once a processor reports it handled.
      InputMultiplexer im = new InputMultiplexer();
      im.addProcessor(DirectionInput.getInstance());
      im.addProcessor(this.stage);
      Gdx.input.setInputProcessor(im);
      // Home music starts only after some panel has been shown; on the very first show,
      // activePanel is null and the state reads SPLASH.
      if(MainMenuScreen.this.getState() != Screen2.SPLASH) {
         SoundManager.getInstance();
         SoundManager.playMusic(AudioAsset.MUSIC_HOME, true);
      }
   }

   public final void showOverlay() {
      if (this.playButton == null) {
         this.playButton = new ItemScreen(this);
         this.playButton.setFillParent(true);
         this.rootGroup.addActor(this.playButton);
         this.stageItems.add(this.playButton);
      }

      this.playButton.update(Gdx.graphics.getDeltaTime());
      // Only the quit button stays visible for this panel.
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.playButton);
   }

   public final void showLevels() {
      if (this.overlayPanel == null) {
         this.overlayPanel = new ForgetPasswordDialog(this);
         this.overlayPanel.setFillParent(true);
         this.rootGroup.addActor(this.overlayPanel);
         this.stageItems.add(this.overlayPanel);
      }

      this.overlayPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.overlayPanel);
   }

   public final void showConnect() {
      if (this.notifyPanel == null) {
         this.notifyPanel = new CharacterCreationScreen(this);
         this.notifyPanel.setFillParent(true);
         this.rootGroup.addActor(this.notifyPanel);
         this.stageItems.add(this.notifyPanel);
      }

      this.notifyPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(false);
      MainMenuScreen.this.swapPanel(this.notifyPanel);
   }

   public final void showMainMenu() {
      if (this.settingsPanel == null) {
         this.settingsPanel = new ChangePasswordScreen(this);
         this.settingsPanel.setFillParent(true);
         this.rootGroup.addActor(this.settingsPanel);
         this.stageItems.add(this.settingsPanel);
      }

      this.settingsPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(true);
      this.infoButton.setVisible(true);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.settingsPanel);
   }

   public final void showLoadingPanel() {
      if (this.exitPanel == null) {
         this.exitPanel = new LoginScreen2(this);
         this.exitPanel.setFillParent(true);
         this.rootGroup.addActor(this.exitPanel);
         this.stageItems.add(this.exitPanel);
      }

      this.exitPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(true);
      this.infoButton.setVisible(true);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.exitPanel);
   }

   public final void showLoading() {
      if (this.statusPanel == null) {
         this.statusPanel = new HomeScreen(this);
         this.statusPanel.setFillParent(true);
         this.rootGroup.addActor(this.statusPanel);
         this.stageItems.add(this.statusPanel);
      }

      this.statusPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(true);
      this.infoButton.setVisible(true);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.statusPanel);
   }

   public final void showExit() {
      if (this.menuPanel == null) {
         this.menuPanel = new MainMenuDialog(this);
         this.menuPanel.setFillParent(true);
         this.rootGroup.addActor(this.menuPanel);
         this.stageItems.add(this.menuPanel);
      }

      this.menuPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(true);
      this.infoButton.setVisible(true);
      this.quitButton.setVisible(true);
      MainMenuScreen.this.swapPanel(this.menuPanel);
   }

   /**
    * Replaces the active panel with next, animating both sides according to each panel's entry in
    * ScreenStateMap.SCREEN_MAP.
    */
   public final void swapPanel(BaseScreen next) {
      if (MainMenuScreen.this.activePanel != null) {
         // Panels are compared by mode, not by identity; a match leaves activePanel unchanged and
         // skips resetView.
         if (MainMenuScreen.this.activePanel.mode == next.mode) {
            return;
         }

         MainMenuScreen.this.resetView();
         // Modes mapping to 1, 2 or 3 vanish instantly. Any other mode slides down to y =
         // -SCREEN_HEIGHT over 250/1000 = 0.25 s and only then turns invisible. clearActions first
         // stops any earlier slide from fighting the new one.
         switch (ScreenStateMap.SCREEN_MAP[MainMenuScreen.this.activePanel.mode.ordinal()]) {
            case 1:
            case 2:
            case 3:
               MainMenuScreen.this.activePanel.setVisible(false);
               break;
            default:
               MainMenuScreen.this.activePanel.clearActions();
               MainMenuScreen.this.activePanel.addAction(Actions.sequence(Actions.moveTo(0.0f, -ScreenSize.SCREEN_HEIGHT, 250.0f / 1000.0f, Interpolation.smoother), Actions.visible(false)));
         }
      }
      // The incoming panel gets the same mapping. Cases 1–3 appear in place, while other modes
      // start one screen height below and rise to y = 0 over 0.25 s.
      switch (ScreenStateMap.SCREEN_MAP[next.mode.ordinal()]) {
         case 1:
         case 2:
         case 3:
            break;
         default:
            next.setPosition(0.0f, -ScreenSize.SCREEN_HEIGHT);
            next.clearActions();
            next.addAction(Actions.moveTo(0.0f, 0.0f, 250.0f / 1000.0f, Interpolation.smoother));
      }

      // activePanel is set before the panel is shown, so getState reports the new mode from this
      // point on.
      MainMenuScreen.this.activePanel = next;
      next.setVisible(true);
   }

   public final void showCredits() {
      if (this.progressPanel == null) {
         this.progressPanel = new LoadingScreen(this);
         this.progressPanel.setFillParent(true);
         this.rootGroup.addActor(this.progressPanel);
         this.stageItems.add(this.progressPanel);
      }

      this.progressPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(false);
      MainMenuScreen.this.swapPanel(this.progressPanel);
   }

   @Override
   public final void onCreate() {
      if (Gdx.app.getType() == Application.ApplicationType.iOS) {
         this.background = CachedTextureRegion.getByName("mainimg/96");
      }

      MainMenuScreen.this.stageItems = new Array<>();
      Table rootTable = new Table();
      rootTable.setFillParent(true);
      MainMenuScreen.this.stage.addActor(rootTable);
      if (Gdx.app.getType() != Application.ApplicationType.iOS) {
         // Five regions whose indices match iconButtons one to one.
         CachedTextureRegion[] led = new CachedTextureRegion[]{CachedTextureRegion.getByName("mainimg/151"), CachedTextureRegion.getByName("mainimg/152"), CachedTextureRegion.getByName("mainimg/153"), CachedTextureRegion.getByName("mainimg/154"), CachedTextureRegion.getByName("mainimg/155")};
         this.iconButtons = new AvatarImage[5];

         for(int i = 0; i < this.iconButtons.length; ++i) {
            this.iconButtons[i] = new AvatarImage(this.textRenderer);
            this.iconButtons[i].setImage(led[i]);
            this.iconButtons[i].setSize((float)led[i].getWidth(), (float)led[i].getHeight());
            // Icon i moves (i+1)*10 units over i+1 seconds: icon 0 moves 10 units in 1 s, and icon
            // 4 moves 50 in 5 s. SlideOutRunnable2 then receives the same distance and duration.
            MainMenuScreen.this.slideIn(this.iconButtons[i], (float)((i + 1) * 10), (float)(i + 1));
            rootTable.addActor(this.iconButtons[i]);
         }

         // Align value 12 is left|bottom and 20 is right|bottom, so the last three icons are
         // placed from the right edge, measured back from SCREEN_WIDTH.
         this.iconButtons[0].setPosition(179.0f, 623.0f, 12);
         this.iconButtons[1].setPosition(242.0f, 115.0f, 12);
         this.iconButtons[2].setPosition(ScreenSize.SCREEN_WIDTH - 302f, 744.0f, 20);
         this.iconButtons[3].setPosition(ScreenSize.SCREEN_WIDTH - 106f, 451.0f, 20);
         this.iconButtons[4].setPosition(ScreenSize.SCREEN_WIDTH - 277f, 200.0f, 20);
      }

      // rootGroup fills the table. The buttons are added after it, so they draw above every panel,
      // while the icons added earlier draw beneath the panels.
      rootTable.add(this.rootGroup = new Group()).grow();
      this.startButton = new ChangePasswordButton(this.textRenderer);
      // Start and info buttons sit bottom-left at x 10 and 240; the quit button is anchored
      // bottom-right, 10 units from the right edge.
      this.startButton.setPosition(10.0f, 10.0f, 12);
      this.startButton.addListener(new ButtonClickListener5(this));
      rootTable.addActor(this.startButton);
      this.infoButton = new ForgotPasswordButton(this.textRenderer);
      this.infoButton.setPosition(240.0f, 10.0f, 12);
      this.infoButton.addListener(new ButtonClickListener8(this));
      rootTable.addActor(this.infoButton);
      this.quitButton = new ClearButton(this.textRenderer);
      this.quitButton.setPosition(ScreenSize.SCREEN_WIDTH - 10f, 10.0f, 20);
      this.quitButton.addListener(new ItemClickListener6(this));
      rootTable.addActor(this.quitButton);
   }

   /**
    * Moves the actor up by distance over duration seconds, then runs SlideOutRunnable2 with the
    * same arguments.
    */
   public void slideIn(Actor actor, float distance, float duration) {
      actor.addAction(Actions.sequence(Actions.moveBy(0.0f, distance, duration, Interpolation.smooth), Actions.run(new SlideOutRunnable2(this, actor, distance, duration))));
   }

   /**
    * Only visible panels get the per-frame update (onZoom).
    */
   @Override
   public final void updateWorld(float f) {
      // A panel that is sliding out stays visible until its Actions.visible(false) step fires, so
      // it keeps receiving onZoom during that 0.25 s.
      Array.ArrayIterator<Actor> iterator = this.rootGroup.getChildren().iterator();

      while(iterator.hasNext()) {
         Actor actor = iterator.next();
         if(actor.isVisible() && actor instanceof BaseScreen) {
            ((BaseScreen)actor).onZoom(f);
         }
      }

      // While in the DISCONNECT state, every frame calls isConnectedOrRetry(4000). Once it returns
      // true, showDisclaimer swaps to helpPanel, and this check stops running unless that panel's
      // mode is also DISCONNECT.
      if(MainMenuScreen.this.getState().equals(Screen2.DISCONNECT)) {
         if(GameSender.getInstance().isConnectedOrRetry(4000)) {
            this.showDisclaimer();
         }
      }
   }

   public final void showSplash() {
      if (this.creditsPanel == null) {
         this.creditsPanel = new DownloadProgressPanel(this);
         this.creditsPanel.setFillParent(true);
         this.rootGroup.addActor(this.creditsPanel);
         this.stageItems.add(this.creditsPanel);
      }

      this.creditsPanel.update(Gdx.graphics.getDeltaTime());
      this.startButton.setVisible(false);
      this.infoButton.setVisible(false);
      this.quitButton.setVisible(false);
      MainMenuScreen.this.swapPanel(this.creditsPanel);
   }

   public final Screen2 getState() {
      // With no active panel, the state falls back to SPLASH.
      return this.activePanel == null?Screen2.SPLASH:this.activePanel.mode;
   }

   @Override
   public final void updateLabels(float f) {
      // Each frame draws the background and version text, and outside SPLASH a connection
      // indicator in the top-right corner.
      this.textRenderer.resetColor();
      this.textRenderer.beginClip();
      this.textRenderer.drawSpriteAtCamera(this.background);
      this.textRenderer.drawTextColored(FontManager.sairaBoldShadow, "Version: " + GameApp.versionName, 10.0f, ScreenSize.SCREEN_HEIGHT - 10f, Tier.A_1, 26.0f, Color.WHITE);
      if(MainMenuScreen.this.getState() != Screen2.SPLASH) {
         if(GameSender.getInstance().getInstanceCheck()) {
            // blinks the indicator by skipping every fifth frame
            if(GameApp.frameCounter % 5 != 0) {
               this.textRenderer.setColor2(Color.GRAY);
               this.textRenderer.drawSprite(CachedTextureRegion.getByName("mainimg/103"), ScreenSize.SCREEN_WIDTH - 10f, ScreenSize.SCREEN_HEIGHT - 10f, 20.0f, 20.0f, 0.0f, Tier.A_3);
            }
         } else {
            // On every 100th frame the indicator uses isConnectedOrRetry(500). On other frames it
            // uses isConnected.
            boolean shouldTick;
            if(GameApp.frameCounter % 100 == 0) {
               shouldTick = GameSender.getInstance().isConnectedOrRetry(500);
            } else {
               shouldTick = GameSender.getInstance().isConnected();
            }

            // GameClock advances by the frame delta only on frames where the connection check
            // succeeded. On frame 200, for example, that means isConnectedOrRetry(500) returned
            // true.
            if(shouldTick) {
               GameClock.tick(Gdx.graphics.getDeltaTime());
            }

            // The same result colors the dot: green when the check passed, red when it failed.
            this.textRenderer.setColor2(shouldTick?Color.GREEN:Color.RED);
            this.textRenderer.drawSprite(CachedTextureRegion.getByName("mainimg/103"), ScreenSize.SCREEN_WIDTH - 10f, ScreenSize.SCREEN_HEIGHT - 10f, 20.0f, 20.0f, 0.0f, Tier.A_3);
         }

         // Color is reset so that later draws in this batch are not tinted.
         this.textRenderer.resetColor();
      }

      this.textRenderer.endBatch();
   }

   @Override
   public final void clearLabels() {
      // Leaving the screen stops the home music started in show.
      super.clearLabels();
      SoundManager.getInstance();
      SoundManager.stopMusic(AudioAsset.MUSIC_HOME);
   }

   @Override
   public final void afterRender() {
      // No logo while SPLASH, meaning no panel has been shown yet.
      if(MainMenuScreen.this.getState().equals(Screen2.SPLASH)) {
         return;
      }
      this.textRenderer.resetColor();
      this.textRenderer.beginClip();
      // The logo is drawn at half the screen width and 0.8 of its height, with width and height
      // passed as 0.3 of the region's own size.
      this.textRenderer.drawSprite(this.logo, 0.5F * ScreenSize.SCREEN_WIDTH, 0.8F * ScreenSize.SCREEN_HEIGHT, this.logo.getWidth() * 0.3F, this.logo.getHeight() * 0.3F, 0.0F, Tier.A_5);
      this.textRenderer.endBatch();
   }

}
