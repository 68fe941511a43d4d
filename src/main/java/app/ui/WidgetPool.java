/*
 * Pool that builds labeled check boxes for the auto-skill panel, each added to one shared button
 * group and given a navigation listener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class WidgetPool extends Pool {

	/**
	 * A single group for every box this pool creates, so the group spans all pooled boxes.
	 */
	public ButtonGroup buttonGroup = new ButtonGroup<LabeledCheckBox3>();
	public AutoSkillPanel stage;

	public WidgetPool(AutoSkillPanel stage) {
		this.stage = stage;
	}

	@Override
	public final Object newObject() {
		final LabeledCheckBox3 checkBox = new LabeledCheckBox3(this.stage.screen, "", 32.0F, 26.0F);
		// Under libGDX's default group limit, checking one box unchecks the others.
		this.buttonGroup.add(checkBox);
		checkBox.addListener(new NavigateListener(this, checkBox));
		return checkBox;
	}
}
