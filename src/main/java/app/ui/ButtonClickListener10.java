package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener10
    extends ClickListener
{

  public ChatPanel4 game;

  public ButtonClickListener10(ChatPanel4 game) {
    this.game = game;
  }

  @Override
  public final void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2) {
    // The chat box's corner button, with the unread dot, opens the chat window and its channels.
    DialogRegistry.toggle(10);
  }
}
