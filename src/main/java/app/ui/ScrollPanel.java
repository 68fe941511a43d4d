/*
 * Points a stage helper at the next UI target for a quest step, and handles input and drawing only
 * once content exists. Each update picks the anchor: the content's world position when no dialog
 * is open, otherwise a dialog layout, a visible tooltip or a chest slot.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public final class ScrollPanel extends ActorHost
{
  public Obstacle content;
  public Actor anchorActor;

  public ScrollPanel(GameScreen2 screen)
  {
    super(screen);
  }

  /**
   * Reports finished only while the quest sits at slot 3 with level 0.
   */
  @Override
  public final boolean isFinished()
  {
    QueueState timeline = GameState.quest;
    return timeline.slot == 3 && timeline.level == 0;
  }

  @Override
  public final void onInput(Canvas drawer)
  {
    if (content == null) return;
    stage.onInput(drawer);
  }

  @Override
  public final void update(float delta)
  {
    super.update(delta);
    stage.setEnabled(true);

    // Recreated whenever it is missing, disposed or no longer in state 23, so the lookups below
    // see live content.
    if (content == null || content.isDisposed() || content.getInfo().state != 23)
    {
      content = services.create(23);
    }

    PopupDialog ui = services.getSecondary().getStage2();

    if (ui == null)
    {
      if (content != null)
      {
        batch.drawShadow(content.getPosition2());
        // The offset of 0.3 on x and -0.3 on y is applied to a copy, so the content's own position
        // is left unchanged.
        stage.setPosition(content.getPosition2().cpy().add(0.3F, -0.3F), true);
      }
      return;
    }

    if (ui.variant != 3)
    {
      PressButton window = (PressButton) (anchorActor = ui.getLayout());
      stage.setPosition(UiUtils.getStageOrigin(window).add(anchorActor.getWidth(), 0.0F), false);
      return;
    }

    if (ItemTooltip.getInstance().isVisible())
    {
      Actor actor = ItemTooltip.getInstance().getChildActor(1);
      stage.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0F), false);
      return;
    }

    // Takes the first slot whose item is present but unavailable; empty slots are skipped.
    Array.ArrayIterator iterator = ((ChestActor) ui).getChestPanel().leftSlot.getItems().iterator();
    ItemSlotButton2 slot = null;

    while (iterator.hasNext())
    {
      ItemSlotButton2 button = (ItemSlotButton2) iterator.next();
      if (button.getItem() == null) continue;
      if (!button.getItem().isAvailable())
      {
        slot = button;
        break;
      }
    }

    if (slot != null)
    {
      stage.setPosition(UiUtils.getStageOrigin(slot).add(slot.getWidth(), 0.0F), false);
    }
    else
    {
      // With no such slot there is nothing to point at, so the helper is hidden for this frame.
      stage.setEnabled(false);
    }
  }

  @Override
  public final void attach(Canvas drawer)
  {
    if (content == null) return;
    stage.attach(drawer);
    batch.drawTree(drawer);
  }
}
