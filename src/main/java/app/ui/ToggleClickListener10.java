/*
 * Click listener for a mail row; each click opens the row's mail through tabFactory's factory.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener10 extends ClickListener {

	public WidgetPool3 tabFactory;
	public MailRow ui;

	public ToggleClickListener10(final WidgetPool3 tabFactory, MailRow ui) {
		this.tabFactory = tabFactory;
		this.ui = ui;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// Only mail at index 0 that is not yet active sends ping 74 with its level before being
		// shown.
		if (ui.mail.index == 0) {
			if (!ui.mail.active) {
				GameSender.getInstance().sendPing74(ui.mail.level);
			}
		}
		tabFactory.factory.showMail(ui.mail);
	}

}
