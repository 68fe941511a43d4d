package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ItemClickListener2 extends ClickListener{

    public DownloadDialog screen;

    public ItemClickListener2(DownloadDialog screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Any click on the bound actor starts the download for the dialog's source.
        this.screen.source.startDownload();
    }
}
