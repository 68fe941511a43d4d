/*
 * Plays, loops, pauses, resumes and stops sounds and music fetched from the shared asset manager,
 * using the volumes in the settings store. Every method is static except playAllSounds, which is
 * reached through the lazily created singleton. The play methods do nothing when their volume is
 * zero or below. Failures in the play and stop methods are printed rather than thrown.
 */
package app.ui;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public final class SoundManager {
    public static SoundManager instance;
    /** Whether the in-game music has been started; the music checkbox starts it once. */
    public static boolean musicStarted;

    public static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public static long playSound(AudioAsset audio) {
        // Returns -1 instead of a sound id when sound is muted, the same value a failed play
        // returns.
        if (SettingsStore.volumeSound <= 0)
            return -1;
        try {
            // get throws for an asset that is not loaded, and the catch below turns that into -1.
            Sound sound = (Sound) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType);
            return sound.play(SettingsStore.volumeSound);
        } catch (Exception e) {
            System.out.println("dmgk: " + e.getStackTrace());
        }
        return -1;
    }

    public static long loopSound(AudioAsset audio, boolean repeat) {
        if (SettingsStore.volumeSound <= 0)
            return -1;
        try {
            Sound sound = (Sound) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType);
            long id = sound.play(SettingsStore.volumeSound);
            // Looping is set on this play's id only, so other plays of the same sound keep their
            // own settings; the id is returned so the caller can later stop, pause or re-volume
            // it.
            sound.setLooping(id, true);
            return id;
        } catch (Exception e) {
            System.out.println("dmgk: " + e.getStackTrace());
        }
        return -1;
    }

    public static void playMusic(AudioAsset audio, boolean repeat) {
        // Muted music is not started at all, so nothing plays until this is called again with a
        // positive volume.
        if (SettingsStore.volumeMusic <= 0)
            return;
        try {
            Music music = (Music) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType);
            // The volume is read at start only; later changes to the setting do not reach music
            // that is already playing.
            music.setVolume(SettingsStore.volumeMusic);
            music.setLooping(true);
            music.play();
        } catch (Exception e) {
            System.out.println("dmgk: " + e.getStackTrace());
        }
    }

    public static void setSoundVolume(AudioAsset audio, long id) {
        // contains is checked first because this method has no catch, and get would throw for an
        // unloaded asset.
        if (AssetLoader.getInstance().assetManager.contains(audio.path, audio.assetType)) {
            Sound sound = (Sound) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType);
            sound.setVolume(id, SettingsStore.volumeSound);
        }
    }

    /**
     * A sound that is not loaded makes get throw; the catch prints it and nothing is stopped.
     */
    public static void stopSound(AudioAsset audio, long id) {
        try {
            Sound sound = (Sound) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType);
            sound.stop(id);
        } catch (Exception e) {
            System.out.println("dmgk: " + e.getStackTrace());
        }
    }

    /** Pauses a playing sound by its id, and resumes it; a sound not loaded is skipped. */
    public static void pauseSound(AudioAsset audio, long id) {
        if (AssetLoader.getInstance().assetManager.contains(audio.path, audio.assetType))
            ((Sound) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType)).pause(id);
    }

    public static void continueSound(AudioAsset audio, long id) {
        if (AssetLoader.getInstance().assetManager.contains(audio.path, audio.assetType))
            ((Sound) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType)).resume(id);
    }

    /**
     * After the effect volume changes, the looping sounds the characters on the game screen hold
     * (flying, auras, charges) take the new volume.
     */
    public final void playAllSounds() {
        // Only the in-game screen holds characters, so any other screen leaves nothing to update.
        if (!(GameApp.instance.getScreen() instanceof GameScreen2))
            return;
        // Each character re-applies the current effect volume to its own looping sounds.
        for (Saiyan character : ((GameScreen2) GameApp.instance.getScreen()).players)
            character.applySoundVolume();
    }

    public static void stopMusic(AudioAsset audio) {
        try {
            // Stopping music that is not loaded is caught and printed like the play failures.
            Music music = (Music) AssetLoader.getInstance().assetManager.get(audio.path, audio.assetType);
            music.stop();
        } catch (Exception e) {
            System.out.println("dmgk: " + e.getStackTrace());
        }
    }
}
