/*
 * Pools guild member panels through libGDX Pool, building each one against the owning panel's
 * screen.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ActorPool3 extends Pool {
     public ScrollableItemPanel game;
   
      public ActorPool3(ScrollableItemPanel panel) {
         game = panel;
      }
   
      @Override
      public final Object newObject() {
         GuildMemberPanel memberPanel;
         (memberPanel = new GuildMemberPanel(game.screen)).addListener(new SelectionClickListener4(this, memberPanel));
         return memberPanel;
      }
   }
