package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class LuckyWheelClickListener extends ClickListener {
    public TileGridScreen screen;

    public LuckyWheelClickListener(TileGridScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // While the lucky wheel is busy, clicks send nothing and play no sound.
        if(GameState.luckyWheel.isBusy()) return;
        GameSender.getInstance().sendPing121();
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_LUCKY_WHEEL);
    }
}
