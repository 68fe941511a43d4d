/*
 * On click, clears the stage's keyboard focus, then sends the entered name and the selected
 * character's typeId through sendPing50.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TextSubmitListener extends ClickListener {

  public CharacterCreationScreen ownerScreen;

  public TextSubmitListener(CharacterCreationScreen pui) {
    ownerScreen = pui;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y) {
    // Focus is dropped before the name label's text is read and sent.
    ownerScreen.getStage().setKeyboardFocus(null);
    CharacterCreationScreen p = this.ownerScreen;
    GameSender
            .getInstance()
            .sendPing50(p.nameLabel.getText(), p.selectedCharacter.typeId);
  }
}
