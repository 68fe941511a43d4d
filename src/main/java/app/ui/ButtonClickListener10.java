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
    // The chat box's close button hides the box (the HUD's chat button shows it again).
    GameApp.instance.getServices()
    .getHud().closeMenu();
  }
}
