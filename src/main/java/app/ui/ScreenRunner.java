package app.ui;

import java.nio.charset.StandardCharsets;

/**
 * Posted once every pack is in: keeps the list of packs for the next start (GameDataLoader.loadAll
 * reads it back) and takes the menu back to the login panel.
 */
public final class ScreenRunner implements Runnable {
    public final ItemScreen game;

    public ScreenRunner(ItemScreen game) {
        this.game = game;
    }

    @Override
    public void run() {
        GameFiles.writeBytes2("version-text", GameDataLoader.versionText.getBytes(StandardCharsets.UTF_8));
        this.game.source.showDisclaimer();
    }
}
