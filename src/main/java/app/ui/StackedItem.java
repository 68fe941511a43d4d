package app.ui;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class StackedItem extends SceneNode
{
	public int row;
	public int slot;
	public float cumulativeHeight;
	public float itemSpacing; // default gap given to each child added without its own gap
	/**
	 * One gap per child at the same index, stored as 2*gap/pixelsPerUnit; gap 4 at 16 pixels per
	 * unit gives 0.5.
	 */
	public Array<Float> gaps;
	
	public final float getCumulativeHeight()
	{
		return cumulativeHeight;
	}
	
	/** A stack right above the entity, with the default gap. */
	public StackedItem(Entity entity)
	{
		this(entity, Vector2.Zero, 1, 1, 5f);
	}

	public StackedItem(Entity entity, Vector2 pos, int row, int slot, float itemSpacing)
	{
		super(entity);
		
		position.set(pos);
		this.slot = slot;
		this.row = row;
		this.itemSpacing = 2*itemSpacing / GameApp.pixelsPerUnit;
		gaps = new Array<Float>();
	}

	/** Adds a child with its own gap, as the character builds its overhead stack. */
	public final void setup(SceneNode element, float gap)
	{
		addWithGap(element, gap);
	}

	public final void addWithGap(SceneNode element, float gap)
	{
		// Calls the superclass so the default gap isn't also appended, keeping gaps aligned with
		// children.
		super.addChildren(element);
		gaps.add(2*gap / GameApp.pixelsPerUnit);
	}

	@Override
	public final void act(float delta)
	{
		float newY = 0;
		cumulativeHeight = 0;
		offset.set(((SceneNode)userData).getPosition2());
		
		final Rectangle bb = ((SceneNode)userData).getBounds();
		Vector2 offs = ((SceneNode)userData).getPosition2().cpy().add(position);
		// row and slot must be at least 1.
		switch (EmitterStateMaps.mappedStates[row-1]) {
		case 1:
			newY = offs.y + bb.height/2;
			break;
		case 2:
			newY = offs.y - bb.height/2;
			break;
		default:
			// any other mapping stacks once from the current offset
			newY = offs.y;
			break;
		}
		offs.y = newY;
		stackChildren(offs);
	}

	// places the visible children one above the other, starting at offs
	private void stackChildren(Vector2 offs)
	{
		int i, cycles, inc;
		switch (EmitterStateMaps.primaryStates[slot-1]) {
		case 1:
			i = getAllChildren().size - 1;
			cycles = 0;
			inc = -1;
			break;
		case 2:
			i = 0;
			cycles = getAllChildren().size - 1;
			inc = 1;
			break;
		default:
			cycles = -1;
			inc = 0;
			i = -1;
			break;
		}

		// Mode 1 runs from the last child with y rising, mode 2 from the first with y falling;
		// other modes or no children skip the loop.
		while (i != cycles + inc)
		{
			SceneNode e = getAllChildren().get(i);
			if (e.isVisible2()) {
				cumulativeHeight += gaps.get(i);
				float gap = gaps.get(i) * -inc;
				offs.y+=gap;
				e.offset.set(offs.x, offs.y - gap/2);
			}
			i+=inc;
		}
	}
	
	@Override
	public final void addChildren(SceneNode... es)
	{
		super.addChildren(es);
		
		for (SceneNode e : es)
			gaps.add(itemSpacing);
	}

	/**
	 * Sets the gap for the given child; does nothing if it is not a child.
	 */
	public final void setGapFor(AnimatedSprite4 sprite, float gap)
	{
		int ofs = indexOfChild(sprite);
		if (ofs == -1) return;
		
		gaps.set(ofs, 2*gap  / GameApp.pixelsPerUnit);
	}
}
