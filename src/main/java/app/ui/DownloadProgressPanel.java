/*
 * Drives a loading screen made of a status line, a progress bar and a detail line, all refreshed
 * from static GameDataLoader fields each time onZoom runs. Once loaded is set, it reports
 * extraction progress from scaleFactor. Before that, it reports download progress and, when
 * mapTimestamp reaches serverTime, finishes asset loading and starts the home music.
 */
package app.ui;

import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class DownloadProgressPanel extends BaseScreen {


    public MainMenuScreen game;
    public TextraLabel statusLabel;
    public ProgressBar progressBar;
    public TextraLabel detailLabel;

    public DownloadProgressPanel(MainMenuScreen screen) {
        super(screen.getTextRenderer(), Screen2.DOWNLOADING);
        this.game = screen;
        statusLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 41));
        statusLabel.setAlignment(Align.top);
        this.add(this.statusLabel).height(50).fill().padBottom(30).row();
        this.add(this.progressBar = new ProgressBar(this.screen)).size(1200, 37).fill().row();
        detailLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        detailLabel.setAlignment(Align.topRight);
        this.add(this.detailLabel).height(50).fill().padBottom(30).row();
    }

    @Override
    public final void onZoom(float f) {
        if (GameDataLoader.loaded) {
            // For example, a scaleFactor of 0.456 shows 45% and sets the bar to 456 out of 1000.
            final int n = (int) (GameDataLoader.scaleFactor * 100.0f);
            progressBar.setProgress((long) (GameDataLoader.scaleFactor * 1000.0f), 1000.0f);
            statusLabel.setText("Đang giải nén " + n + "%");
            detailLabel.setText("Vui lòng không tắt game");
            return;
        }
        // The check that mapTimestamp is above zero keeps this step from firing while both values
        // are still zero.
        if (GameDataLoader.mapTimestamp > 0 && GameDataLoader.mapTimestamp >= GameDataLoader.serverTime) {
            AssetLoader.getInstance().finishIfNeeded();
            SoundManager.getInstance().playMusic(AudioAsset.MUSIC_HOME, true);
        }
        progressBar.setProgress(GameDataLoader.spawnCounter, GameDataLoader.clientTime);
        // The percentage is read back from the bar after setProgress, so the text matches the
        // drawn fill.
        statusLabel.setText("Đang tải " + (int) (progressBar.getPercent() * 100.0f) + "%");
        // This shows mapTimestamp over serverTime as byte sizes, while the bar above uses
        // spawnCounter over clientTime.
        detailLabel.setText("(" + GameUtils.formatBytes(GameDataLoader.mapTimestamp) + "/" + GameUtils.formatBytes(GameDataLoader.serverTime) + ")");
    }
}
