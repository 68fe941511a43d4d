/*
 * Draws a selectable row for an item category and routes clicks to two listeners: one on the close
 * button and one on the panel itself. Drawing is layered in a fixed order: the frame (only when
 * highlighted), then the target's name, then the click-handler group, then the child actors. The
 * setters return the panel, so they can be chained.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class EnhancePanel extends BaseButton
{
  public static final Color defaultColor = Color.WHITE;
  /**
   * Orange tint applied to the name while the row is highlighted; otherwise defaultColor is used.
   */
  public static final Color                highlightColor = new Color(0.9490196F, 0.5921569F, 0.21960784F, 1.0F);
  public static       BulletPool sharedPool     = new BulletPool();

  public ComponentGroup       clickHandler;
  public boolean              highlighted;
  public BitmapFont           font;
  public NinePatchCache       frameTexture;
  public CachedTextureRegion  iconTexture;
  public ChatPanel3           slotData;
  public ItemCategory         target;
  public TextureButton closeButton;

  public EnhancePanel(Canvas screen)
  {
    super(screen);

    this.frameTexture = NinePatchCache.getUniform("mainimg/95", 8);
    this.iconTexture = CachedTextureRegion.getByName("mainimg/103");
    this.font = FontManager.sairaBoldShadow;
    this.closeButton = new TextureButton(this.screen);
    this.closeButton.setSize(32, 32);
    // Child positions are relative to this panel, so the close button moves with it.
    this.closeButton.setPosition(340, 20);
    this.addActor(this.closeButton);
    this.closeButton.addListener(new RemoveMemberListener(this));
    this.addListener(new PickerClickListener(this));

    this.clickHandler = new ComponentGroup(this);
  }

  public final EnhancePanel setSlotData(ChatPanel3 slot)
  {
    this.slotData = slot;

    return this;
  }

  @Override
  public final void draw(Batch batch, float parentAlpha)
  {
    if(this.highlighted)
    {
      // The frame covers the panel's full bounds and is skipped entirely when not highlighted.
      this.screen.drawNinePatch(this.frameTexture.getPatch(), this.getX(), this.getY(),
          this.getWidth(), this.getHeight(), Tier.A_7);
    }

    // With no target, the name text is skipped, but the group and children still draw.
    if(this.target != null)
    {
      String itemName = this.target.name;
      Color color = this.highlighted ? highlightColor : defaultColor;

      // For a panel at y=100 with height 40, the text is drawn at y=120, 40 px right of the edge.
      this.screen.drawTextColored(this.font, itemName, this.getX() + 40f,
          this.getY() + this.getHeight() / 2f,
          Tier.A_4, 30, color);
    }

    // The group is drawn at x+15, left of the text, and 2 px below the vertical centre.
    this.clickHandler.draw(this.screen, this.getX() + 15f, this.getY() + this.getHeight() / 2f - 2f);

    // This is called last so that children such as the close button draw over the custom layers.
    super.draw(batch, parentAlpha);
  }

  public final EnhancePanel setTarget(ItemCategory target)
  {
    this.target = target;

    return this;
  }

  public final EnhancePanel setHighlighted(boolean highlighted)
  {
    this.highlighted = highlighted;

    return this;
  }

  public final ItemCategory getTarget()
  {
    return this.target;
  }
}
