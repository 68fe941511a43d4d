/*
 * Click handler that, when its skill panel has a selected slot with an owner, opens the shared
 * shortcut panel for that owner.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ButtonClickListener14 extends ClickListener {
   public SkillPanel owner;

   public ButtonClickListener14(SkillPanel skillPanel) {
      this.owner = skillPanel;
   }

   @Override
   public final void clicked(InputEvent event, float x, float y) {
      PatchButton selectedSlot = this.owner.selectedSlot;
      // An empty selection or a slot without an owner skips the call, so such clicks are ignored.
      if (selectedSlot != null && selectedSlot.owner != null) {
         ShortcutPanel.getInstance().showFor(this.owner.selectedSlot.owner);
      }

   }
}
