/*
 * Pool that creates StatusPanel2 buttons on demand for its owner's screen, wiring each into one
 * shared ButtonGroup with a click listener.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ButtonItemPool extends Pool {
  public ButtonGroup buttonGroup = new ButtonGroup<>();
  public final RewardScreen owner;

  public ButtonItemPool(RewardScreen panel) {
    this.owner = panel;
  }

  @Override
  public final Object newObject() {
    StatusPanel2 button = new StatusPanel2(owner.screen);
    // Grouping happens only here at creation, not on each obtain.
    buttonGroup.add(button);
    button.addListener(new ActionClickListener6(this, button));
    return button;
  }
  
}
