/*
 * Click listener for the top-up screen that passes 5 to the screen callback's select, whichever
 * point was clicked.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SetValueClickListener extends ClickListener {
     public TopUpScreen game;
   
      public SetValueClickListener(TopUpScreen topupscreen) {
         game = topupscreen;
      }
   
      @Override
      public final void clicked(InputEvent inputevent, float x, float y) {
         game.callback.select(5);
      }
   }
