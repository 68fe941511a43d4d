/*
 * Draws a row of slots: the first iconCount slots show one filled icon whose picture changes with
 * the count, and the rest up to slotCount show an empty frame. setCount and clearSlots reset
 * raisedIndex and baseY and return the strip for chaining.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class IconStrip extends GameView
{
	public int slotCount;
	public int iconCount;
	public final int iconSize;
	public final int columns;
	public float paddingX;
	public float baseY;
	public int raisedIndex;
	public float raiseOffset;
	public float dimFactor;
	public CachedTextureRegion frameIcon;
	public CachedTextureRegion lowIcon;
	public CachedTextureRegion midIcon;
	public CachedTextureRegion highIcon;
	public CachedTextureRegion topIcon;
	public CachedTextureRegion maxIcon;
	
	public IconStrip(Canvas drawer)
	{
		super(drawer);
		this.slotCount = 14;
		this.iconCount = 0;
		this.iconSize = 40;
		this.columns = 5;
		this.paddingX = 10.0F;
		this.baseY = 0.0F;
		this.dimFactor = 0.4F;
		this.frameIcon = CachedTextureRegion.getByName("mainimg/12");
		this.lowIcon = CachedTextureRegion.getByName("mainimg/11");
		this.midIcon = CachedTextureRegion.getByName("mainimg/132");
		this.highIcon = CachedTextureRegion.getByName("mainimg/133");
		this.topIcon = CachedTextureRegion.getByName("mainimg/134");
		this.maxIcon = CachedTextureRegion.getByName("mainimg/135");
	}
	
	public final IconStrip setCount(int count)
	{
		this.iconCount = count;
		this.raisedIndex = 0;
		this.baseY = 0.0F;
		return this;
	}
	
	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		// Each slot moves right by iconSize plus 5 pixels, so slot i starts at getX() plus 45
		// times i and the fourteenth slot starts 585 pixels right. For the picture, 5 or 6 icons
		// pick highIcon.
		int offset = 0;
		// Icon picture depends on how many icons are filled.
		CachedTextureRegion icon = this.iconCount > 8 ? this.maxIcon
				: (this.iconCount > 6 ? this.topIcon
						: (this.iconCount > 4 ? this.highIcon
								: (this.iconCount > 2 ? this.midIcon : this.lowIcon)));
		int index;
		for (index = 0; index < this.iconCount; index++)
		{
			// Only the slot at raisedIndex is lifted, by raiseOffset.
			this.owner.drawSprite(icon, (float) offset + this.getX(), this.getY() + (index == this.raisedIndex ? this.raiseOffset : 0.0F), 40.0F, 40.0F, 0.0F, Tier.CORNER);
			offset += this.iconSize + 5;
		}
		// When iconCount reaches slotCount no frames are drawn, but icons past slotCount are still
		// drawn.
		if (this.slotCount > this.iconCount)
		{
			for (index = this.iconCount; index < this.slotCount; ++index)
			{
				this.owner.drawSprite(this.frameIcon, (float) offset + this.getX(), this.getY(), 40.0F, 40.0F, 0.0F, Tier.CORNER);
				offset += this.iconSize + 5;
			}
		}
	}
	
	public final IconStrip clearSlots(int count)
	{
		// With slotCount at 0, draw shows only the filled icons.
		this.slotCount = 0;
		this.raisedIndex = 0;
		this.baseY = 0.0F;
		return this;
	}
}
