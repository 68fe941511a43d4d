/*
 * Click listener that passes its stored picker dialog to PickerDialog.handleConfirm on every
 * click, ignoring the event and its coordinates.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener extends ClickListener {
	
	public PickerDialog targetDialog;
	
	
	public ToggleClickListener(final PickerDialog dialog) {
		targetDialog = dialog;
	}
	
	
	@Override
	public void clicked(final InputEvent event, final float x, final float y) {
		PickerDialog.handleConfirm(targetDialog);
	}
	
}
