/*
 * Builds a confirmation dialog over the main menu screen. A fixed-size backdrop table, pushed down
 * from the top, holds a preview panel with a cancel button and a confirm button under it. Each
 * button gets a listener that holds this dialog, and resetAndExit is a static helper that takes
 * the dialog.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class MainMenuDialog extends BaseScreen {
   public ConfirmButton2 confirmButton;
   public MainMenuButtons cancelButton;
   public ConfirmDialog levelPreview;
   public MainMenuScreen host;

   public MainMenuDialog(MainMenuScreen menuScreen) {
      super(menuScreen.getTextRenderer(), Screen2.CLEAN_RESOURCES);
      this.host = menuScreen;
      Table table = new EquipmentBackdrop(this, this.screen);
      table.top();
      this.add(table).size(643.0F, 626.0F).fill().padTop(220.0F);
      this.levelPreview = new ConfirmDialog(this.screen);
      // colspan(2) stretches the preview across both button columns, and row() closes the row so
      // the two buttons share the next one.
      table.add(this.levelPreview).expandX().height(480.0F).fill().colspan(2).padBottom(20.0F).row();
      this.cancelButton = new MainMenuButtons(this.screen, FontManager.sairaBoldShadow, 28, "H\u1ee7y b\u1ecf");
      this.confirmButton = new ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "X\u00e1c nh\u1eadn");
      table.add(this.cancelButton).size(210.0F, 74.0F).padLeft(100.0F);
      table.add(this.confirmButton).size(210.0F, 74.0F).padRight(100.0F);
      this.cancelButton.addListener(new ActionClickListener17(this));
      this.confirmButton.addListener(new ExitListener(this));
   }

   // Stops the music, wipes the external save directory and the stored settings, then quits.
   public static void resetAndExit(MainMenuDialog dialog) {
      SoundManager.getInstance();
      SoundManager.stopMusic(AudioAsset.MUSIC_HOME);
      SoundManager.getInstance();
      SoundManager.stopMusic(AudioAsset.MUSIC_INGAME);
      // This deletes the whole base directory and everything under it, so the reset can't be
      // undone.
      Gdx.files.external(GameFiles.getBaseDir()).deleteDirectory();
      SettingsStore.clearAll();
      Gdx.app.exit();
   }
}
