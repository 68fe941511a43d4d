/*
 * libGDX pool of PatchButtons for a SkillPanel; each newly built button is created on the panel's
 * owner and wired to a ReloadClickListener.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EntryPool2 extends Pool {
   public final SkillPanel factory;

   public EntryPool2(SkillPanel factory) {
      this.factory = factory;
   }

   @Override
   public final Object newObject() {
      // The pool only calls this when it has no free button left to hand out.
      PatchButton button = new PatchButton(factory.owner);
      button.addListener(new ReloadClickListener(this, button));
      return button;
   }
}
