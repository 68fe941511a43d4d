/*
 * Click listener that hides the shared MessageDialog2 instance when a click completes.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PopupCloseListener extends ClickListener
{
	public MessageDialog2 popup;
	public PopupCloseListener(MessageDialog2 popup)
	{
		this.popup = popup;
	}
	
	@Override
	public void clicked(InputEvent event, float x, float y)
	{
		// Acts on the shared instance returned by getInstance, not on the stored popup field.
		MessageDialog2.getInstance().setVisible(false);
	}
}
