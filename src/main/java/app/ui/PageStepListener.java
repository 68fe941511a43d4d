/*
 * Click listener that lowers a shared settings value by 5 and, if the result is not negative,
 * sends client info and then three settings values.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PageStepListener
  extends ClickListener
{
  public AutoUsePanel owner;
  
  public PageStepListener(AutoUsePanel paramChatBubbleWidget)
  {
    this.owner = paramChatBubbleWidget;
  }
  
  @Override
  public final void clicked(InputEvent paramInputEvent, float paramFloat1, float paramFloat2)
  {
    // Step the value down by 5; below zero it is clamped and nothing is sent
    int i = SettingsStore.unusedByteA -= 5;
    // For example, 3 becomes -2, is reset to 0 and nothing is sent, while 7 becomes 2 and is sent.
    if (i < 0)
    {
      SettingsStore.unusedByteA = 0;
      return;
    }
    GameApp.instance.getServices().sendPing8().sendClientInfo();
    
    GameSender.getInstance().sendPing131(SettingsStore.unusedFlagB, SettingsStore.unusedByteA, SettingsStore.unusedByteD);
  }
}
