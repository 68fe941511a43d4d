/*
 * Click listener that hides the InputDialog instance returned by getInstance each time a click
 * finishes on the actor it is attached to.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class HideOnClickListener2 extends ClickListener {

  public InputDialog target;

  public HideOnClickListener2(InputDialog dialog) {
    target = dialog;
  }

  @Override
  public void clicked(InputEvent event, float x, float y) {
    InputDialog.getInstance().setVisible(false);
  }
}
