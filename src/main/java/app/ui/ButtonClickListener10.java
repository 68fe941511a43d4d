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
    // Each click sends both requests, in this order, on the connection initConnection returns.
    GameApp.instance.getServices()
    .sendPing8().sendPing104();
  }
}
