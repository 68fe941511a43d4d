package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;

public abstract class SceneNode implements Disposable
{

    public final Array<SceneNode> children;
    public final Array<SceneNode> allChildren;

    public String name;
    public long changeTimeMillis;
    public boolean visible = true;
    public float elapsedTime;
    public Rectangle bounds;
    public EffectType previousMode;
    /**
     * Both fields start as DEFAULT, so getPreviousMode equals getMode until the first change.
     */
    public EffectType mode = previousMode = EffectType.DEFAULT;
    public float interval = 0F;
    public int zIndex;
    public final Vector2 offset;
    public ObjectValues parent;
    public Object userData;
    public boolean disposed;
    public long lastFrameId;
    public final Vector2 position = new Vector2();
    public Direction touchDirection = Direction.DOWN;

    public final Array<SceneNode> getAllChildren()
    {
        return allChildren;
    }

    /**
     * @param userData assigns the given object ({@link #userData}) with this instance.
     */
    public SceneNode(Object userData)
    {
        this(0, userData, null);
    }

    public SceneNode(int z_index, Object ud, ObjectValues e)
    {
        zIndex = z_index;
        offset = new Vector2();
        userData = ud;
        parent = e;
        children = new Array<>();
        allChildren = new Array<>();
        // The hook sees the parent before it is disposed below; afterwards parent is always null.
        onParentChanged(parent);
        if (parent != null)
        {
            parent.dispose();
            parent = null;
        }
        allChildren.addAll(children);
        name = getClass().getSimpleName();
    }

    /**
     * Hook called from the constructor with the given parent, before that parent is disposed.
     * The default implementation does nothing.
     */
    public void onParentChanged(ObjectValues parent)
    {

    }

    public void setMode(EffectType mode)
    {
        // Returning early keeps previousMode and changeTimeMillis tied to the last real change.
        if (mode == this.mode)
            return;

        previousMode = this.mode;
        changeTimeMillis = System.currentTimeMillis();
        this.mode = mode;
    }

    public SceneNode setVisible(boolean visible)
    {
        this.visible = visible;
        return this;
    }

    /**
     * Per-update hook, called before the children are updated.
     */
    public void act(float delta)
    {

    }

    /**
     * Retrieves the current {@link EffectType};
     */
    public final EffectType getMode()
    {
        return mode;
    }

    /**
     *
     * @param delta delta time
     */
    public final void update(float delta)
    {
        // A hidden node skips its whole subtree, including its elapsed time.
        if (!visible)
            return;
        // accumulate once per frame, reset when the interval has elapsed
        if (lastFrameId != Gdx.graphics.getFrameId())
        {
            lastFrameId = Gdx.graphics.getFrameId();
            elapsedTime += delta;
            if (elapsedTime >= interval)
            {
                elapsedTime = 0;
            }
        }

        act(delta);
        // An exception from one child is printed and the loop goes on with the next child.
        for (int i = 0; i < children.size; i++)
            try
            {
                children.get(i).update(delta);
            } catch (Exception e)
            {
                e.printStackTrace();
            }

        onUpdate();
    }

    public final float getVerticalDistance(Entity proximity)
    {
        return (proximity == null) ? 0 : Math.abs(getPosition2().y - proximity.getPosition2().y);
    }

    public final void dispatchInput(Canvas canvas)
    {
        if (visible && isTouchable())
        {
            onInput(canvas);
            // An exception from one child is printed and dispatch goes on with the next child.
            for (SceneNode child : children)
                try
                {
                    child.dispatchInput(canvas);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
        }
    }

    public final float getHorizontalDistance(Entity proximity)
    {
        return (proximity == null) ? 0F : Math.abs(getPosition2().x - proximity.getPosition2().x);
    }

    public Rectangle getBounds()
    {
        // One Rectangle is reused and returned on every call; only x and y are refreshed, so width
        // and height keep whatever was set on it.
        if (bounds == null)
            bounds = new Rectangle();
        bounds.x = getPosition2().x;
        bounds.y = getPosition2().y;
        return bounds;
    }

    public final void drawTree(Canvas canvas)
    {
        if (!visible)
            return;
        onDraw(canvas);
        // An exception ends drawing of the remaining siblings and is printed.
        try
        {
            for (SceneNode child : children)
                child.drawTree(canvas);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void addChildren(SceneNode... childs)
    {
        if (null == childs)
            return;
        for (SceneNode child : childs)
        {
            // The duplicate check is by identity against children, so adding the same node again
            // does nothing.
            if (children.contains(child, true))
                continue;
            children.add(child);
            allChildren.add(child);
        }

    }

    public void onDraw(Canvas canvas)
    {
    }

    /**
     * Always call super.dispose() at last, when subclassing this Entity instance
     * and overriding this method.
     */
    @Override
    public void dispose()
    {
        setVisible(false);

        // Children are disposed before the lists are cleared, so subclasses calling super last
        // still see their children during their own cleanup.
        for (SceneNode child : children)
        {
            child.dispose();
        }
        children.clear();
        allChildren.clear();
        disposed = true;
    }

    /**
     * Calculates the distance between this and another
     * {@code entity} using the 2D coordinates of this and
     * {@code entity} parameter's coordinates.
     * See {@link SceneNode#getPosition2()}.
     *
     * @param entity The entity whose distance from this is going to be calculated
     * @return the distance between the two entities
     */
    public final float distanceTo(SceneNode entity)
    {
        // With offsets (0,0) and (3,4) this gives 5; a null entity gives 0.
        return (entity == null) ? 0 : getPosition2().dst(entity.getPosition2());
    }

    /**
     * Returns the 2D coordinates occupied by this instance.
     * Default: the implementation returns
     * {@link SceneNode#offset} field
     */
    public Vector2 getPosition2()
    {
        return offset;
    }

    public boolean isTouchable()
    {
        return true;
    }

    /**
     * Handle input
     */
    public void onInput(Canvas canvas)
    {

    }

    public final boolean isDisposed()
    {
        return disposed;
    }

    public final EffectType getPreviousMode()
    {
        return previousMode;
    }

    public void onUpdate()
    {

    }

    /**
     * Retrieves the child at the given index of {@link #allChildren}, or null if the index is out of range
     */
    public final SceneNode getChild(int idx)
    {
        return (idx < 0 || idx > allChildren.size - 1) ? null : allChildren.get(idx);
    }

    /**
     * @return child which is assignable to the given {@code childClass} and also that child must be visible
     */
    public final SceneNode findVisibleChild(Class childClass)
    {
        // Only direct children added here are searched, in insertion order; the first match wins.
        for (SceneNode child : allChildren)
        {
            if ((childClass.isInstance(child)) && child.isVisible2())
                return child;
        }
        return null;
    }

    public final SceneNode findChild(Class childClass)
    {
        for (SceneNode child : allChildren)
        {
            if (childClass.isInstance(child))
                return child;
        }
        return null;
    }

    /** Shows or hides the node, with its subtree. */
    public SceneNode setActive(boolean active)
    {
        return setVisible(active);
    }

    public final boolean isVisible()
    {
        return visible;
    }

    public final boolean isVisible2()
    {
        return visible;
    }

    public final int indexOfChild(SceneNode child)
    {
        return children.indexOf(child, true);
    }

    public final void removeChildren(SceneNode... entities)
    {
        for (SceneNode entity : entities)
        {
            if (!children.contains(entity, true) && !allChildren.contains(entity, true))
                continue;
            // Removal is by identity from both lists.
            children.removeValue(entity, true);
            allChildren.removeValue(entity, true);
        }
    }

    @Override
    public String toString()
    {
        return name + " {" + super.toString() + '}';
    }
}
