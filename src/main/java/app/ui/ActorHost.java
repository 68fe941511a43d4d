package app.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public abstract class ActorHost {
  /**
   * Holds EffectHost
   */
  public GameScreen2 actorController;
  /**
   * Hold scrolling panel
   */
  public ScrollingPanel inputHandler;

  public SlidingActor stage;
  public BitmapFont font;
  public Actor actor;
  /** The same pointer, view and screen under the names the steps use. */
  public SlidingActor pointer;
  public ScrollingPanel view, batch;
  public GameScreen2 world, services;
  /** The actor the pointer aims at, under the names the steps use; cleared with actor. */
  public Actor target, focusActor;

  public ActorHost(GameScreen2 actorController) {
    stage = new SlidingActor();
    font = FontManager.sairaBold;
    this.actorController = actorController;
    // The scrolling panel gets the same EffectHost held in actorController.
    inputHandler = new ScrollingPanel(actorController);
    pointer = stage;
    view = batch = inputHandler;
    world = services = actorController;
  }

  public final void clearActor() {
    actor = null;
    target = focusActor = null;
  }

  public abstract void attach(Canvas renderer);

  public void onInput(Canvas renderer) {

  }

  /**
   * The stage acts before the input handler on every frame.
   */
  public void update(float delta) {
    stage.act(delta);
    inputHandler.update(delta);
  }

  public abstract boolean isFinished();

}
