/*
 * Plays particle effects that stay fixed to a point on the camera's view, such as a corner, an
 * edge midpoint or the centre, plus an offset. play loads each effect file once into a pool shared
 * by all instances and takes a running effect from it. render moves that effect to the chosen
 * point on every frame and draws it. reset hands the effect back to its pool.
 */
package app.ui;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;

public final class PooledParticle implements Pool.Poolable {
  /**
   * One pool per resource name, shared by every instance, so each .p file is loaded and scaled
   * only once.
   */
  public static final ObjectMap<String, ParticleEffectPool> poolCache = new ObjectMap<>();
  public static final ActorPool2 helper = new ActorPool2();

  /**
   * Halves the particle limit of every emitter on Android and iOS,
   * keeping at least 16 particles per emitter.
   */
  public static void limitEmittersForMobile(final ParticleEffect particleEffect) {
    final ApplicationType type;
    if (Gdx.app != null) {
      type = Gdx.app.getType();
    } else {
      return;
    }
    if (type == ApplicationType.Android || type == ApplicationType.iOS) {
      for (int index = 0; index < particleEffect.getEmitters().size; index++) {
        final ParticleEmitter emitter = particleEffect.getEmitters().get(index);
        final int max = emitter.getMaxParticleCount();
        if (max > 16) {
          emitter.setMaxParticleCount(Math.max(16, max / 2));
        }
      }
    }
  }

  public final OrthographicCamera camera;
  /**
   * Reused on every frame to hold the view point, so render creates no new vectors.
   */
  public final Vector2 anchorPosition = new Vector2();
  public final Vector2 offset = new Vector2();
  public ParticleEffectPool.PooledEffect effect;
  public String name;
  public Tier anchor = Tier.CENTER;

  public PooledParticle(final OrthographicCamera camera) {
    this.camera = camera;
  }

  public PooledParticle(final OrthographicCamera camera, final byte b) {
    this(camera);
  }

  /**
   * Returns this so the call can be chained. If loading or obtaining throws, effect stays null and
   * render draws nothing.
   */
  public final PooledParticle play(final String resourceName, final Tier anchor,
      final float x, final float y) {
    this.name = resourceName;
    this.anchor = anchor;
    this.offset.set(x, y);
    try {
      ParticleEffectPool pool = poolCache.get(resourceName);
      if (pool == null) {
        final ParticleEffect source = new ParticleEffect();
        // Images are looked up in the particles folder next to the .p file.
        source.load(GameFiles.getFile("resources/particles/" + resourceName + ".p"),
            GameFiles.getFile("resources/particles"));
        // Scaling by 1 / pixelsPerUnit turns pixel sizes into the camera's world units.
        source.scaleEffect(1F / GameApp.pixelsPerUnit);
        PooledParticle.limitEmittersForMobile(source);
        // Starts with room for 1 pooled copy and keeps at most 5 freed copies.
        pool = new ParticleEffectPool(source, 1, 5);
        poolCache.put(resourceName, pool);
      }
      this.effect = pool.obtain();
      this.effect.start();
    } catch (final Exception e) {
      this.effect = null;
    }
    return this;
  }

  public final void render(final float delta, final Canvas drawer) {
    if (!SettingsStore.hideEnv && this.effect != null) {
      // The point is worked out from the camera on each frame, so the effect follows the view as
      // it moves. For example, a camera at (10, 5) with a 20 by 10 viewport gives (20, 10) for
      // A_3. Any other value keeps the last point, which starts at (0, 0).
      switch (this.anchor) {
        case A_1: {
          this.anchorPosition.set(this.camera.position.x - (this.camera.viewportWidth / 2),
              this.camera.position.y + (this.camera.viewportHeight / 2));
          break;
        }
        case A_2: {
          this.anchorPosition.set(this.camera.position.x,
              this.camera.position.y + (this.camera.viewportHeight / 2));
          break;
        }
        case A_3: {
          this.anchorPosition.set(this.camera.position.x + (this.camera.viewportWidth / 2),
              this.camera.position.y + (this.camera.viewportHeight / 2));
          break;
        }
        case A_4: {
          this.anchorPosition.set(this.camera.position.x - (this.camera.viewportWidth / 2),
              this.camera.position.y);
          break;
        }
        case A_5: {
          this.anchorPosition.set(this.camera.position.x, this.camera.position.y);
          break;
        }
        case A_6: {
          this.anchorPosition.set(this.camera.position.x + (this.camera.viewportWidth / 2),
              this.camera.position.y);
          break;
        }
        case A_7: {
          this.anchorPosition.set(this.camera.position.x - (this.camera.viewportWidth / 2),
              this.camera.position.y - (this.camera.viewportHeight / 2));
          break;
        }
        case A_8: {
          this.anchorPosition.set(this.camera.position.x,
              this.camera.position.y - (this.camera.viewportHeight / 2));
          break;
        }
        case A_9: {
          this.anchorPosition.set(this.camera.position.x + (this.camera.viewportWidth / 2),
              this.camera.position.y - (this.camera.viewportHeight / 2));
          break;
        }
        default:
          break;
      }
      // With the A_3 point (20, 10) and an offset of (1, -1), the effect is drawn at (21, 9).
      final float x = this.anchorPosition.x + this.offset.x;
      final float y = this.anchorPosition.y + this.offset.y;
      this.effect.update(delta);
      this.effect.setPosition(x, y);
      this.effect.draw(drawer.getBatch());
    }
  }

  @Override
  public final void reset() {
    // A pool exists for the name only after a load has succeeded.
    if (poolCache.get(this.name) != null) {
      this.effect.reset();
      this.effect.free();
      this.effect = null;
    }
  }
}
