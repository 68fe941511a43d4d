package app.ui;

import com.badlogic.gdx.math.Vector3;

public final class BouncingActor extends SceneNode {
  /**
   * Flag to show whether sprite should bounce up or down
   */
  public boolean flip;
  /**
   * Effect drawn at the bouncing position
   */
  public CachedTextureRegion animation;
  /**
   * Timer to flip sprite ( when bounces down or up) after each period of time
   */
  public float timer;
  public final Vector3 drawPosition = new Vector3();


  public BouncingActor(Obstacle obstacle) {
    super(obstacle);
  }

  @Override
  public final void act(float delta) {
    timer += delta;
    // Toggles every 0.1 s, so one up-and-down cycle takes 0.2 s. Any time past 0.1 s is dropped
    // when the timer resets.
    if ( timer > 0.1f) {
      timer = 0;
      flip = !flip;
      if (flip) {
        // Raises the sprite by one pixel, expressed in world units.
        position.y = 1 / GameApp.pixelsPerUnit;
      }
      else {
        position.y = 0.0f;
      }
    }
    // The bounce offset is added to the node position, with z fixed at 0.
    drawPosition.set(this.getPosition2().add(this.position), 0);
  }

  /**
   * Looks up the effect used to draw the sprite
   */
  @Override
  public final void onParentChanged( ObjectValues parent){
    animation = CachedTextureRegion.getById(12583);
  }

  @Override
  public final void onInput(Canvas renderer) {
    // Draws in clip space, then switches back to the view camera for later drawing.
    renderer.applyClipCamera();
    renderer.toClipSpace(drawPosition);
    renderer.drawSprite(animation, drawPosition.x, drawPosition.y, 40, 40, 0, Tier.A_5);
    renderer.resetColor();
    renderer.applyViewCamera();
  }
}
