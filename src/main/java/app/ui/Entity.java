/*
 * Binds a scene-graph node to an optional Box2D body in the screen's world, so that position,
 * visibility, bounds and sensor state come from the body when one exists and from the inherited
 * offset otherwise. The constructor fetches the world from the GameScreen held in userData, lets
 * the subclass build its body through createBody, and then caches the first fixture's filter.
 * Bounds are sized once from the first fixture's shape and re-centred on each call. Many public
 * methods are aliases that forward to setMode/getMode, setTransform, addChildren or onTick.
 */
package app.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.Shape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public abstract class Entity extends SceneNode
  implements SelectionListener
{

  /**
   * Null when createBody builds no body, and again after dispose. Most methods here then fall back
   * to offset or do nothing.
   */
  public Body body;
  public BlinkingActor2 actor;
  public boolean facingLeft;
  /**
   * Works with triggerDelay in spawnEffect: a pooled widget is attached only when
   * GameUtils.hasElapsed allows it, and this is then reset to the current wall-clock milliseconds.
   */
  public long lastTriggerTime;
  public Vector2 tmpPosition;
  public final World world;
  public Array pendingItems;
  /**
   * Stays null when there is no body.
   */
  public Filter filter;
  public int triggerDelay;
  public final int layer;

  public Entity(int id, int layer)
  {
    this(id, layer, null);
  }

  @Override
  public void onDeselected(Object userData)
  {
  }

  public void onTick(long tick, boolean active)
  {
  }

  @Override
  public void dispose()
  {
    // The body is destroyed after the parent's dispose and then nulled, so later position and
    // visibility calls take the body-less paths.
    super.dispose();
    if (body != null)
    {
      world.destroyBody(body);
      body = null;
    }
  }

  public void drawShadow(Canvas canvas)
  {
    Vector2 position = body.getPosition();
    Vector2 from = new Vector2(position.x, position.y);
    // The ray runs straight down from the centre, for half the entity's height plus 500 world
    // units.
    Vector2 to = new Vector2(position.x, position.y - getBounds().height / 2.0F - 500F);
    // The sentinel (-1,-1) stays unchanged if the callback records no hit, and then nothing is
    // drawn.
    Vector2 intersect = new Vector2(-1F, -1F);
    world.rayCast(new RayHitCallback4(this, intersect, from), from, to);
    if (intersect.x == -1F && intersect.y == -1F)
    {
      return;
    } else
    {
      // The shadow fades out as the ground below gets farther away.
      float value = (1.8F - intersect.dst(getPosition2())) / 1.8F;
      // For example, ground 0.9 away gives alpha (1.8-0.9)/1.8 = 0.5. At a distance of 1.8 or
      // more, the alpha is clamped to 0.
      canvas.setColorRgba(1.0F, 1.0F, 1.0F, value < 0.0F ? 0.0F : value);
      canvas.drawSpriteAligned(CachedTextureRegion.getByName("shadow"), intersect.x, intersect.y, 0.0F, Tier.CENTER);
      // Resets the tint so that later draws on the canvas are not faded.
      canvas.resetColor();
      return;
    }
  }

  public final void spawnEffect()
  {
    // Makes this entity the screen's selection and hides the previous selection's actor. The
    // entity is also added to the secondary effect list on every call.
    if (((GameScreen) (userData)).selected != null)
    {
      ((GameScreen) (userData)).selected.hideActor();
    }
    ((GameScreen) (userData)).selected = this;
    ((GameScreen) (userData)).getSecondary().getEffectList().add(this);
    showActor();
    if (GameUtils.hasElapsed(lastTriggerTime, triggerDelay))
    {
      lastTriggerTime = System.currentTimeMillis();
      BaseWidget widget = (GameplayScreen)GameplayScreen.pool.obtain();
      widget.attach(this);
      addChildren(widget);
    }
  }

  @Override
  public final SceneNode setVisible(boolean visible)
  {
    if (body != null)
    {
      // An inactive Box2D body takes no part in collisions or simulation, so a hidden entity also
      // drops out of physics.
      body.setActive(visible);
    }
    return super.setVisible(visible);
  }

  public final void faceTarget(Entity targetEffect)
  {
    // When the x values are equal, facingLeft keeps its previous value.
    if (targetEffect == null || targetEffect.getPosition2().x == getPosition2().x)
    {
      return;
    } else
    {
      facingLeft = targetEffect.getPosition2().x < getPosition2().x;
      return;
    }
  }

  /** Turns the entity toward what it aims at. */
  public final void setTarget(Entity target)
  {
    faceTarget(target);
  }

  public void hideActor()
  {
    if (actor == null)
    {
      return;
    } else
    {
      actor.setVisible(false);
      return;
    }
  }

  public void showActor()
  {
    if (actor == null)
    {
      return;
    } else
    {
      actor.setVisible(true);
      return;
    }
  }

  @Override
  public final Rectangle getBounds()
  {
    // The size is computed only once and cached in bounds. Only the first fixture is read. With no
    // body, no fixtures, or another shape type, the width and height stay 0.
    if (bounds == null)
    {
      bounds = new Rectangle();
      if (body != null)
      {
        Array fixtures = body.getFixtureList();
        if (fixtures.size > 0)
        {
          Shape shape = ((Fixture)fixtures.first()).getShape();
          if (shape instanceof PolygonShape)
          {
            // Collect min/max of the vertices, then turn max into width/height.
            PolygonShape polygon = (PolygonShape)shape;
            int vertexCount = polygon.getVertexCount();
            Vector2 tmp = new Vector2();
            for (int i = 0; i < vertexCount; i++)
            {
              polygon.getVertex(i, tmp);
              if (i == 0)
              {
                bounds.x = tmp.x;
                bounds.y = tmp.y;
                bounds.width = tmp.x;
                bounds.height = tmp.y;
              } else
              {
                bounds.x = Math.min(bounds.x, tmp.x);
                bounds.y = Math.min(bounds.y, tmp.y);
                bounds.width = Math.max(bounds.width, tmp.x);
                bounds.height = Math.max(bounds.height, tmp.y);
              }
            }

            bounds.width -= bounds.x;
            bounds.height -= bounds.y;
          } else
          if (shape instanceof CircleShape)
          {
            CircleShape circle = (CircleShape)shape;
            float radius = circle.getRadius();
            float diam = radius * 2.0F;
            bounds.width = diam;
            bounds.height = diam;
          }
        }
      }
    }
    // The x and y from the vertex scan only serve to size the box. Each call re-centres the box on
    // the current position.
    bounds.x = getPosition2().x - bounds.width / 2.0F;
    bounds.y = getPosition2().y - bounds.height / 2.0F;
    return bounds;
  }

  public final void setTransform(Vector2 point, float angle)
  {
    if (body != null)
    {
      body.setTransform(point, angle);
      return;
    } else
    {
      // Without a body, only the point is stored and the angle is ignored.
      offset.set(point);
      return;
    }
  }

  public void setTransform(float x, float y, float angle)
  {
    if (body != null)
    {
      body.setTransform(x, y, angle);
      return;
    } else
    {
      offset.set(x, y);
      return;
    }
  }

  @Override
  public final Vector2 getPosition2()
  {
    if (body != null)
    {
      // Returns the shared offset vector, which the next call overwrites. A caller that wants to
      // keep the value must copy it.
      offset.set(body.getPosition());
    }
    return offset;
  }

  public final float groundDistance()
  {
    float distance[] = new float[1];
    // The one-element array lets the callback write a result back. The ray reaches down the
    // entity's full height, and the result stays 0 if the callback never writes.
    world.rayCast(new GroundDistanceCallback(this, distance), getPosition2(), new Vector2(getPosition2().x, getPosition2().y - getBounds().height));
    return distance[0];
  }

  @Override
  public boolean isTouchable()
  {
    // An entity accepts touches only while the screen reports it as on screen.
    return ((GameScreen) (userData)).isOnScreen(this);
  }

  @Override
  public void onSelected(Object userData)
  {
  }

  public final void setSensor(boolean sensor)
  {
    if (body != null)
    {
      // Any exception, such as one from an empty fixture list, is swallowed and leaves the sensor
      // flag unchanged.
      try
      {
        Array fixtures = body.getFixtureList();
        ((Fixture)fixtures.get(0)).setSensor(sensor);
      }
      catch (Exception ignored) { }
    }
  }

  public final boolean isSensor()
  {
    if (body != null && !body.getFixtureList().isEmpty())
    {
      return ((Fixture)body.getFixtureList().get(0)).isSensor();
    } else
    {
      return false;
    }
  }

  public boolean isSecondary()
  {
    return false;
  }

  public final Body getBody()
  {
    return body;
  }

  @Override
  public String toString()
  {
    return super.toString();
  }

  public final void updateFacing(Vector2 pos)
  {
    // Works like faceTarget but takes a raw point.
    if (pos.x == getPosition2().x)
    {
      return;
    } else
    {
      facingLeft = pos.x < getPosition2().x;
      return;
    }
  }

  public Entity(int id, int layer, ObjectValues values)
  {
    super(id, GameApp.instance.getServices(), values);
    tmpPosition = new Vector2();
    pendingItems = new Array();
    // Sets the default gap in milliseconds between effect widgets in spawnEffect.
    triggerDelay = 1500;
    // userData must already be a GameScreen once the super constructor returns, or this cast
    // fails.
    world = ((GameScreen) (userData)).getWorld();
    this.layer = layer;
    // createBody runs during construction, before the subclass's field initialisers, so it can
    // rely only on fields set here or in SceneNode.
    createBody(BodyFactory.getInstance());
    if (body != null)
    {
      // Reads the first fixture whenever a body exists, so createBody must give any body it makes
      // at least one fixture.
      filter = ((Fixture)body.getFixtureList().get(0)).getFilterData();
    }
  }

  /** The mode under the names characters and mobs set it by; subclasses override setMode. */
  public final void setAction(EffectType action)
  {
    setMode(action);
  }

  public final void applyState(EffectType state)
  {
    setMode(state);
  }

  public final void setState(EffectType state)
  {
    setMode(state);
  }

  public final void setEffectType(EffectType type)
  {
    setMode(type);
  }

  /**
   * These getters all return the same mode value through getMode.
   */
  public final EffectType getAction()
  {
    return getMode();
  }

  public final EffectType getState()
  {
    return getMode();
  }

  public final EffectType getPreviousState()
  {
    return getPreviousMode();
  }

  public final Vector2 getPosition()
  {
    return getPosition2();
  }

  public final void setPosition(Vector2 point, float angle)
  {
    setTransform(point, angle);
  }

  /** Takes damage sent by the server; only characters and mobs keep health (a mob takes it as its hit tick). */
  public void applyDamage(long amount, boolean critical)
  {
    onTick(amount, critical);
  }

  public boolean isDead()
  {
    return false;
  }

  /** Server-driven hooks: a move step, and the start and end of an action. */
  public void onStep(float progress)
  {
  }

  public void onStart()
  {
  }

  public void onFinish()
  {
  }

  public boolean isExpired()
  {
    return false;
  }

  /** A one-shot burst (frames 59 to 62) at the given point, rising at speed vy. */
  public final void spawnEffect(float x, float y, float vy)
  {
    FrameAnimationActor burst = new FrameAnimationActor((GameScreen2) userData);
    // The burst is placed at the point with vertical speed vy, then handed to the screen through
    // routeItem instead of becoming a child.
    burst.reset(x, y, vy);
    ((GameScreen2) userData).routeItem(burst);
  }

  public final void setPosition(float x, float y, float angle)
  {
    setTransform(x, y, angle);
  }

  /** A hit the server reported is resolved: the damage is applied, and shown. */
  public final void notifyReleased(long damage, boolean critical)
  {
    applyDamage(damage, critical);
  }

  /** An explosion's frames play on the entity it hit, as a child. */
  public final void addFollower(SceneNode follower)
  {
    addChildren(follower);
  }

  /** A skill's effect widget plays on the entity, as a child. */
  public final void addEffect(SceneNode effect)
  {
    addChildren(effect);
  }

  /** Puts the entity at the point; the speed argument is not used. */
  public final void moveTo(Vector2 point, float speed)
  {
    // Besides ignoring the speed, this resets the angle to 0.
    setTransform(point, 0F);
  }

  public abstract void createBody(BodyFactory bodyfactory);
}
