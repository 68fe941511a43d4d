package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Collects key and touch events for the game screens and turns four bound movement keys into a
 * direction vector that getAxis reads; a single shared instance is built when the class loads.
 */
public final class DirectionInput extends InputAdapter {
 /**
  * Every keycode passed to keyDown is added here, and every keycode passed to keyUp goes into
  * keyHistory; clearQueues empties both, and the untyped Array stores each keycode as a boxed
  * Integer.
  */
 public final Array pressedKeys;
 public final Array keyHistory;
 public final Vector2 touchPosition;
 public final Vector3 touchCoords;
   /**
    * Within this class stick is only ever set, to zero, by reset.
    */
   public final Vector2 stick = new Vector2();
 // up, down, left, right
 public boolean[] keyStates = new boolean[4];
 /**
  * Each component is always -1, 0 or 1, rebuilt by updateDirection from keyStates and never
  * normalized, so holding up and right gives (1, 1) with a length of about 1.41.
  */
 public final Vector2 direction = new Vector2();
 public static final DirectionInput instance;

public static DirectionInput getInstance() {
      return DirectionInput.instance;
   }

public DirectionInput() {
      this.pressedKeys = new Array();
      this.keyHistory = new Array();
      this.touchPosition = new Vector2();
      this.touchCoords = new Vector3();
   }

public static boolean justPressed(int keycode) {
      GameApp.instance.getGameScreen().getInput().getInstance();

      // Gdx.input gives the result, which is true only on the frame the key went down.
      return Gdx.input.isKeyJustPressed(keycode);
   }

public static boolean isPressed(int keycode) {
      GameApp.instance.getGameScreen().getInput().getInstance();

      return Gdx.input.isKeyPressed(keycode);
   }

   /** Runs once a frame after drawing, so the key queues hold only this frame's presses. */
   public static void update() {
      // Only the shared instance's queues are cleared; any other DirectionInput keeps its entries.
      instance.clearQueues();
   }

   public final void clearQueues() {
      this.pressedKeys.clear();
      this.keyHistory.clear();
   }

   /**
    * Opposite keys cancel out: up alone gives y 1, down alone gives y -1, and up with down gives y
    * 0; left and right work the same way on x.
    */
   public final void updateDirection() {
      if (this.keyStates[0] && !this.keyStates[1]) {
         this.direction.y = 1.0F;
      } else if (this.keyStates[1] && !this.keyStates[0]) {
         this.direction.y = -1.0F;
      } else {
         this.direction.y = 0.0F;
      }

      if (this.keyStates[2] && !this.keyStates[3]) {
         this.direction.x = -1.0F;
      } else if (this.keyStates[3] && !this.keyStates[2]) {
         this.direction.x = 1.0F;
      } else {
         this.direction.x = 0.0F;
      }
   }

 @Override
 public final boolean keyDown(int keycode) {
          // A key picked in the key settings takes the next key pressed.
          if (SettingsStore.defaultState != null) {
             SettingsStore.bindKey(keycode);
             return true;
          }
          // Movement flags change only while a GameScreen2 is showing, so a movement key released
          // on another screen stays true until reset runs.
          if (GameApp.instance.getScreen() instanceof GameScreen2) {
             GameApp.instance.getGameScreen();
             // Each binding is tested on its own, so if two bindings share a keycode, one press
             // sets both flags.
             if (keycode == SettingsStore.stateNone.keyCode) {
                this.keyStates[0] = true;
                this.updateDirection();
            }
             if (keycode == SettingsStore.stateLogin.keyCode) {
                this.keyStates[1] = true;
                this.updateDirection();
            }
             if (keycode == SettingsStore.stateOverlay.keyCode) {
                this.keyStates[2] = true;
                this.updateDirection();
            }
             if (keycode == SettingsStore.stateSettings.keyCode) {
                this.keyStates[3] = true;
                this.updateDirection();
            }
         }
         this.pressedKeys.add(keycode);
         // InputAdapter returns false, so the press is not reported as handled.
         return super.keyDown(keycode);
      }

 @Override
 public final boolean keyUp(int keycode) {
          if (GameApp.instance.getScreen() instanceof GameScreen2) {
             GameScreen2 game = GameApp.instance.getGameScreen();
             if (keycode == SettingsStore.stateNone.keyCode) {
                this.keyStates[0] = false;
                this.updateDirection();
            }
             if (keycode == SettingsStore.stateLogin.keyCode) {
                this.keyStates[1] = false;
                this.updateDirection();
            }
             if (keycode == SettingsStore.stateOverlay.keyCode) {
                this.keyStates[2] = false;
                this.updateDirection();
            }
             if (keycode == SettingsStore.stateSettings.keyCode) {
                this.keyStates[3] = false;
                this.updateDirection();
            }
             // Action bindings fire on key release, not on press, and only while GameScreen.active
             // is true.
             if (GameScreen.active) {
                if (keycode == SettingsStore.stateMenu.keyCode) {
                   game.activate();
                }
                 if (keycode == SettingsStore.stateEnd.keyCode) {
                   game.selectNext();
                }
                 if (keycode == SettingsStore.stateGame.keyCode) {
                   GameSender.getInstance().sendAbilityUse();
                }
                 if (keycode == SettingsStore.stateLoading.keyCode) {
                   ( (ActionHandler) Saiyan.getInstance().findChild(ActionHandler.class)).trigger();
                }
                 if (keycode == SettingsStore.stateLobby.keyCode) {
                   // Clears stick, direction and all four movement flags on the game screen's
                   // input object.
                   GameApp.instance.getGameScreen().getInput().reset();
                }
            }
         }
         // Releases are recorded on every screen, not only the game screens, and hasEnterPressed
         // reads them.
         this.keyHistory.add(keycode);
         return super.keyUp(keycode);
      }

   public final void reset() {
      this.stick.set(0.0F, 0.0F);
      this.direction.set(0.0F, 0.0F);

      for(int i = 0; i < this.keyStates.length; ++i) {
         this.keyStates[i] = false;
      }
   }

   // 66 is the Enter key code
   public final boolean hasEnterPressed(int keycode) {
      // The identity check still matches, because boxing 66 always yields the cached Integer
      // instance, as values from -128 to 127 do.
      return this.keyHistory.contains(66, true);
   }

   public final float getAxis(String axisName) {
      // Any name other than these two exact, case-sensitive strings gives 0, and a null name
      // throws NullPointerException.
      if (!axisName.equals("Vertical")) {
         if (!axisName.equals("Horizontal")) {
            return 0.0F;
         }
         return this.direction.x;
      }

      return this.direction.y;
   }

 @Override
 public final boolean touchDown(int screenX, int screenY, int pointer, int button) {
         if (GameApp.instance.getScreen() instanceof GameScreen2) {
             GameScreen2 game = (GameScreen2)GameApp.instance.getScreen();
             // The screen pixel position, with y pointing down, is unprojected in place through
             // the screen's camera, so handleTouch gets world coordinates, and the shared vector
             // avoids an allocation on each touch.
             this.touchCoords.set((float)screenX, (float)screenY, 0.0F);
             game.getCamera().unproject(this.touchCoords);
             game.handleTouch(this.touchCoords);
         }

         return super.touchDown(screenX, screenY, pointer, button);
      }

 @Override
     public final boolean touchUp(int screenX, int screenY, int pointer, int button) {
         if (ItemTooltip.getInstance().isVisible()) {
             this.touchPosition.set((float)screenX, (float)screenY);
            // The current screen must be a MessageScreen whenever the tooltip is visible, or this
            // cast throws ClassCastException.
            final MessageScreen screen = (MessageScreen)GameApp.instance.getScreen();
             // The point is mapped from screen to stage coordinates and then into the tooltip's
             // own space, because hit tests in local coordinates.
             screen.getStage().screenToStageCoordinates(this.touchPosition);
             ItemTooltip.getInstance().parentToLocalCoordinates(this.touchPosition);
             Table tooltip = ItemTooltip.getInstance();

          // hide the tooltip when the touch lands outside it
          if (tooltip.hit(this.touchPosition.x, this.touchPosition.y, true) == null) {
               ItemTooltip.getInstance().hide();
          }
     }

         return super.touchUp(screenX, screenY, pointer, button);
     }

   static {
      // Runs when the class is first initialized, so getInstance and update can count on instance
      // being set.
      instance = new DirectionInput();
   }
}
