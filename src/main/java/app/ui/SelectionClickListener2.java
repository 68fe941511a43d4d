/*
 * Click listener that dismisses the MessageDialog2 singleton on each click. It passes the result
 * of getInstance to the static dismiss method, not the dialog held in its field.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectionClickListener2 extends
		ClickListener {
	public MessageDialog2 userListContainerScreen;

	public SelectionClickListener2(MessageDialog2 screen) {
		this.userListContainerScreen = screen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		MessageDialog2.dismiss(MessageDialog2.getInstance());
	}
}
