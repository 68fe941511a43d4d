/*
 * Click handler that sends the text in the given panel's guildNameField as a chat message through
 * the shared GameSender instance.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class CopyLinkListener extends ClickListener {
	public GuildCreatePanel linkLabel;

	public CopyLinkListener(GuildCreatePanel linkLabel) {
		this.linkLabel = linkLabel;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		// The text is read at click time, so it reflects the field's current contents.
		GameSender.getInstance().sendChat(this.linkLabel.guildNameField.getText());
	}
}
