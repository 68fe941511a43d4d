package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CheckBoxClickListener2 extends ClickListener {

    public SettingsPanel owner;

    public CheckBoxClickListener2(SettingsPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Effect volume is all-or-nothing: checked gives 1, unchecked gives 0.
        SettingsStore.volumeSound = owner.effectBox.isChecked() ? 1.0F : 0.0F;
        // The volume is set before the playing loops take it, and it is saved last.
        SoundManager.getInstance().playAllSounds();
        SettingsStore.saveVolumes();
    }
}
