package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PickerClickListener extends ClickListener {

    public EnhancePanel owner;

    public PickerClickListener(EnhancePanel owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        final PickerPresenter pres = owner.presenter;
        if (pres == null) return;
        pres.selectRow(owner);
    }

}
