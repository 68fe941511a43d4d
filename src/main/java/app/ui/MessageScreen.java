/*
 * Abstract libGDX screen base that builds a world camera behind a pixel-scaled ScreenViewport and
 * a UI camera behind an ExtendViewport that drives the Stage, then shows queued strings as
 * floating labels. Each render takes at most one message from the queue once messageInterval has
 * passed, reads optional placement markup, moves a pooled label upward and passes it to a
 * LabelRemover when the move ends. Subclasses plug in through four hooks: onCreate from the
 * constructor, and updateWorld, updateLabels and afterRender within render. The delay field and
 * the stage keyboard focus are kept in step so the onscreen keyboard is hidden when either is
 * cleared.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Queue;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.TextraLabel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class MessageScreen implements Screen {
 /**
  * Matches a bracketed prefix of up to four colon-separated numbers (x, y, rise, duration)
  * followed by the text; the fields are positional, so "[100:200:80:1.5]Hi" sets all four and
  * "[100]Hi" sets only x.
  */
 public static Pattern markupPattern = Pattern.compile("\\[(\\d+)(?::(\\d+))?(?::(\\d+))?(?::(\\d+(?:\\.\\d+)?))?\\](.*)");
 public Canvas textRenderer;
 public OrthographicCamera uiCamera;
 public int delay;
 public OrthographicCamera camera;
 public final Stage stage;
 public LabelPool labelPool = new LabelPool(this);
 public long lastMessageTime;
 public int messageInterval = 100;
 public Queue messageQueue = new Queue();
 public Array labels = new Array();
 public Viewport screenViewport;
 public Viewport extendViewport;

 public MessageScreen() {
  this.camera = new OrthographicCamera();
  this.camera.setToOrtho(false, (float) GameScreen.width, (float) GameScreen.height);
  this.uiCamera = new OrthographicCamera();
  this.uiCamera.setToOrtho(false, (float) GameScreen.width, (float) GameScreen.height);
  this.screenViewport = new ScreenViewport(this.camera);
  this.extendViewport = new ExtendViewport((float) GameScreen.width, (float) GameScreen.height, this.uiCamera);
  this.stage = new Stage(this.extendViewport, GameApp.instance.batch);
  this.textRenderer = new Canvas(this.camera, this.uiCamera);
  this.textRenderer.setBatch(GameApp.instance.batch);
  // Called last in the constructor, so subclass field initializers have not yet run when onCreate
  // executes.
  this.onCreate();
 }

 public final void resetView() {
  // Captured before focus is cleared, so the keyboard is hidden only when focus or a positive
  // delay could have shown it.
  boolean keyboardFocusing = this.stage.getKeyboardFocus() != null || this.delay > 0;
  if (this.stage.getKeyboardFocus() != null) {
   this.stage.setKeyboardFocus(null);
  }

  if (keyboardFocusing) {
   Gdx.input.setOnscreenKeyboardVisible(false);
  }

  this.delay = 0;
  Camera camera = this.stage.getCamera();
  float worldY = this.stage.getViewport().getWorldHeight() / 2.0F;
  // Recentres only when off by more than half a unit, which skips a camera update in the common
  // case.
  if (Math.abs(camera.position.y - worldY) > 0.5F) {
   camera.position.y = worldY;
   camera.update();
  }

 }

 public final int getDelay() {
  return this.delay;
 }

 public final OrthographicCamera getCamera() {
  return this.camera;
 }

 public void dispose() {
 }

 public void hide() {
 }

 public final Canvas getTextRenderer() {
  return this.textRenderer;
 }

 public final void queueMessage(String text) {
  this.messageQueue.addLast(text);
 }

 public void clearLabels() {
  this.resetView();

  for (int i = this.labels.size - 1; i >= 0; --i) {
   TextraLabel label = (TextraLabel) this.labels.get(i);
   // Clearing actions first stops a pending LabelRemover from running on a label already returned
   // to the pool.
   label.clearActions();
   label.remove();
   this.labelPool.free(label);
  }

  this.labels.clear();
 }

 public final Stage getStage() {
  return this.stage;
 }

 public final void setDelay(int value) {
  int normalized = Math.max(0, value);
  // A drop from above 80 to below 40 releases focus; for example 90 to 30 hides the keyboard, but
  // 60 to 30 does not.
  if (this.delay > 80 && normalized < 40 && this.stage.getKeyboardFocus() != null) {
   this.stage.setKeyboardFocus(null);
   Gdx.input.setOnscreenKeyboardVisible(false);
  }

  this.delay = normalized;
 }

 public void pause() {
 }

 public void render(float delta) {
  String text;
  int x;
  // At most one message is shown per frame, even if several are queued.
  if (!this.messageQueue.isEmpty() && GameUtils.hasElapsed(this.lastMessageTime, this.messageInterval)) {
   this.lastMessageTime = System.currentTimeMillis();
   text = (String) this.messageQueue.removeFirst();
   Matcher matcher = markupPattern.matcher(text);
   // Defaults apply when there is no markup: horizontal centre, y 300, a random rise of 50 to 120
   // and a random duration of 1 to 2.
   x = GameScreen.width / 2;
   int y = 300;
   int moveY = GameUtils.randomInt(50, 120);
   float duration = GameUtils.randomFloat(1.0F, 2.0F);
   boolean markupFound = matcher.matches();
   if (markupFound) {
    x = Integer.parseInt(matcher.group(1));
    if (matcher.group(2) != null) {
     y = Integer.parseInt(matcher.group(2));
    }

    if (matcher.group(3) != null) {
     moveY = Integer.parseInt(matcher.group(3));
    }

    if (matcher.group(4) != null) {
     duration = Float.parseFloat(matcher.group(4));
    }

    text = matcher.group(5).trim();
   }

   TextraLabel label = (TextraLabel) this.labelPool.obtain();
   label.setVisible(true);
   label.setText(text);
   label.pack();
   // Alignment 1 is centre, so x and y mark the label's middle.
   label.setPosition((float) x, (float) y, 1);
   label.addAction(Actions.sequence(Actions.moveBy(0.0F, (float) moveY, duration, Interpolation.fastSlow), Actions.run(new LabelRemover(this, label))));
   this.labels.add(label);
   this.stage.addActor(label);
  }

  // Raised every frame so message labels stay above actors added after them.
  Array.ArrayIterator iterator = this.labels.iterator();

  while (iterator.hasNext()) {
   TextraLabel actor = (TextraLabel) iterator.next();
   actor.toFront();
  }

  // Clamp the frame step to 1/75 s
  float stepDelta = Math.min(delta, 0.013333334F);
  this.updateWorld(stepDelta);
  this.stage.act(stepDelta);
  this.updateLabels(stepDelta);
  // Reapplied so drawing uses the stage viewport whatever viewport was applied last.
  this.stage.getViewport().apply();
  this.stage.draw();
  TextFieldRenderer.renderTextInput(this);
  this.afterRender();
  DirectionInput.update();
  if (DirectionInput.justPressed(47)) {
   boolean hideEnv = SettingsStore.hideEnvPending;
  }

 }

 public void resize(int width, int height) {
  ((ScreenViewport) this.screenViewport).setUnitsPerPixel(2.0F / (GameApp.pixelsPerUnit * GameUtils.getResolutionTier()));
  // Runs after the units-per-pixel change so the screen viewport recomputes its world size at the
  // new scale.
  this.screenViewport.update(width, height, false);
  this.extendViewport.update(width, height, false);
  this.stage.getViewport().update(width, height, false);

  // The resize flag is set only when both the app and its services exist.
  if (GameApp.instance != null && GameApp.instance.getServices() != null) {
   GameApp.instance.getServices().resizeNeeded = true;
  }

 }

 public void resume() {
 }

 /**
  * Called each frame with the clamped delta, before the stage acts; updateLabels runs after it.
  */
 public abstract void updateWorld(float delta);

 public abstract void updateLabels(float delta);

 public abstract void onCreate();

 public abstract void afterRender();
}
