/*
 * Keeps a fixed, ordered list of effects built around one GameScreen2 and runs at most one at a
 * time. Each update checks the quest's lastSaveTime, picks the first effect whose isFinished()
 * returns true when none is active, then clears and updates it. draw and onInput pass the canvas
 * only to that active effect.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public final class EffectChain {  // drives one effect at a time out of a fixed list
   static {
      new Color(0, 0, 0, 0.5F);
   }

   /**
    * The order set in the constructor is the selection priority, since the scan stops at the first
    * match.
    */
   public Array effects;
   public ActorHost active;

   public EffectChain(GameScreen2 host) {
      effects = new Array<>();
      effects.add(new ItemListPanel3(host));
      effects.add(new LayoutGroup(host));
      effects.add(new ListItemRow(host));
      effects.add(new ProxyActor(host));
      effects.add(new ScrollPanel(host));
      effects.add(new PagedLayoutGroup(host));
      effects.add(new MenuActor(host));
      effects.add(new SelectableItemCell(host));
      effects.add(new TeamListItem(host));
      effects.add(new ButtonRow(host));
      effects.add(new TouchSlider(host));
      effects.add(new ScrollPanel2(host));
      effects.add(new ChildAligner(host));
   }

   public void draw(Canvas canvas) {
      if (active != null) {
         active.attach(canvas);
      }
   }

   public void update(float delta) {
      // An exception is logged and releases the active effect.
      try {
         int saveTime = GameState.quest.lastSaveTime;
         // Because lastSaveTime is an int, only the value 1 passes this check; 0 or 2, for
         // example, release the active effect.
         if (saveTime > 0 && saveTime <= 1) {
            // pick the first effect that reports itself ready
            if (active == null) {
               Array.ArrayIterator iterator = effects.iterator();

               while (iterator.hasNext()) {
                  ActorHost effect = (ActorHost) iterator.next();
                  if (effect.isFinished()) {
                     active = effect;
                     break;
                  }
               }
            }

            if (active != null) {
               active.clearActor();
               active.update(delta);
               // The effect stays active into the next frame only while isFinished() still returns
               // true after its update.
               if (!active.isFinished()) {
                  active = null;
               }
            }
         } else {
            active = null;
         }
      } catch (Exception e) {
         // errors while updating are logged and the active effect is released
         active = null;
         Gdx.app.error("EffectChain", "effect update failed", e);
      }

   }

   /**
    * Returns null when no effect is running.
    */
   public ActorHost getActive() {
      return active;
   }

   public void onInput(Canvas canvas) {
      if (active != null) {
         active.onInput(canvas);
      }
   }
}
