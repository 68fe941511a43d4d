/*
 * Flips the HUD side bar on each click, closing it when open and otherwise opening it, so repeated
 * clicks alternate states.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ToggleClickListener14 extends ClickListener {
     public GameHud game;
   
      public ToggleClickListener14(GameHud hud) {
         game = hud;
      }
   
      @Override
      public final void clicked(InputEvent event, float x, float y) {
         if (game.sideBar.isOpen()) game.sideBar.close();
         else game.sideBar.open();
      } 
   }
