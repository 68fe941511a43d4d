package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PanelRevealListener extends ClickListener
{
  public LabelRenderer panel;
  public CaptionLabel button;
  public PopupDialog stateHolder;

  public PanelRevealListener(CaptionLabel button, LabelRenderer panel, PopupDialog stateHolder)
  {
    this.button = button;
    this.panel = panel;
    this.stateHolder = stateHolder;
  }

  /*
   * Shows the panel once and disables the button that opened it.
   */

  @Override
  public void clicked (InputEvent event, float x, float y)
  {
    // While the panel is already visible a click does nothing, so onAttach and the refresh run at
    // most once per showing.
    if(panel.isVisible()) return;

    panel.setVisible(true);       
    button.setDisabled(true);
    
    //--hand the button and panel to the state holder before refreshing it.
    stateHolder.firstButton = button;
    stateHolder.parentDialog = panel;    
    panel.onAttach();
    // The current frame's delta time is passed as the elapsed time for this refresh.
    stateHolder.updateContent(Gdx.graphics.getDeltaTime());
  };
}
