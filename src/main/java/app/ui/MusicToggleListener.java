/*
 * Toggles music on click: the checkbox sets music volume to 1 or 0, which is applied to the
 * in-game track if loaded and then saved, and the track is started if music has not started yet.
 */
package app.ui;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MusicToggleListener extends ClickListener {

    public SettingsPanel settings;

    public MusicToggleListener(SettingsPanel parent) {
       this.settings = parent;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
       SettingsStore.volumeMusic = this.settings.musicBox.isChecked() ? 1.0F : 0.0F;
       SoundManager.getInstance();
       AudioAsset audio = AudioAsset.MUSIC_INGAME;
       // Only a loaded track gets the new volume, since AssetManager.get on an unloaded asset
       // throws.
       if (AssetLoader.getInstance().assetManager.contains(audio.path, audio.assetType)) {
          ((Music)AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType)).setVolume(SettingsStore.volumeMusic);
       }

       SettingsStore.saveVolumes();
       // The flag makes this start happen at most once.
       if (!SoundManager.musicStarted) {
          SoundManager.getInstance();
          SoundManager.playMusic(audio, true);
          SoundManager.musicStarted = true;
       }
    }
}
