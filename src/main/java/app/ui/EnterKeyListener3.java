/*
 * On key release, sends the chat panel's message if the key was Enter, then resets the current
 * screen's view; any other key returns at once.
 */
package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

public final class EnterKeyListener3 extends InputListener {
  public ChatPanel4 controller;

  public EnterKeyListener3(ChatPanel4 controller) {
    this.controller = controller;
  }

  @Override
  public boolean keyUp(InputEvent event, int keycode) {
    switch (keycode) {
      case Input.Keys.ENTER:
        ChatPanel4.sendMessage(controller);
        break;
      default:
        return false;
    }
    ((MessageScreen) GameApp.instance.getScreen()).resetView();
    // Returning false leaves the key event unhandled.
    return false;
  }
}
