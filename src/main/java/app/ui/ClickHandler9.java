/*
 * Flips one shared settings flag on each click, then reports client info and sends the flag array.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickHandler9
  extends ClickListener
{
  public AutoSkillPanel target;

  public ClickHandler9(AutoSkillPanel panel)
  {
    this.target = panel;
  }

  @Override
  public final void clicked(InputEvent event, float x, float y)
  {
    boolean[] flags = SettingsStore.flagArray;
    // Flipped in place, so the array sent below already carries the new value.
    flags[3] = !flags[3];

    GameApp.instance.getServices().getSecondary().sendClientInfo();
    GameSender.getInstance().sendBoolArray(SettingsStore.flagArray, SettingsStore.unusedFlagD);
  }
}
