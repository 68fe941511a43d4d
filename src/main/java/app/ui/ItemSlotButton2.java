/*
 * Renders an inventory slot button and animates a gem frame around the item it holds. draw()
 * layers, in order: a background (a frame sprite or a nine-patch), a checked-state layer, the item
 * icon with its animated gem, an enabled marker, a count badge, the base-class content and an
 * optional overlay. The item's depth selects the frame sprite and the gem animation row. setItem
 * must run before draw shows a badge, because it prepares the badge's count text.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.github.tommyettinger.textra.TextraLabel;

public final class ItemSlotButton2 extends BaseButton {
  /**
   * Indexed by (depth - 1) / 2, so depths 1 and 2 share entry 0 and depths 9 and 10 share entry 4.
   */
  public final static int[] frameIds = new int[] { 11339, 11340, 11341, 11342, 11343 };
  /**
   * One row per depth from 1 to 10 and one column per animation frame; frameIndex walks the
   * columns of the current row.
   */
  public final static int[][] frameGrid = new int[][]{
    new int[]{11231, 11232, 11233, 11234},
    new int[]{11235, 11236, 11237, 11238},
    new int[]{11239, 11240, 11241, 11242},
    new int[]{11243, 11244, 11245, 11246},
    new int[]{11247, 11248, 11249, 11250},
    new int[]{11251, 11252, 11253, 11254},
    new int[]{11255, 11256, 11257, 11258},
    new int[]{11259, 11260, 11261, 11262},
    new int[]{11263, 11264, 11265, 11266},
    new int[]{11267, 11268, 11269, 11270}
  };
  public boolean available, showBadge, showCheckMark = true, showItemIcon = true, highlightOnPress = true;
  public SkeletonNode item;
  public int iconSize = 80, frameIndex;
  public Item overlay;
  public NinePatchCache
    normalImage = NinePatchCache.getUniform("mainimg/45", 12),
    checkedImage = NinePatchCache.getUniform("mainimg/47", 12),
    pressedImage = NinePatchCache.getUniform("mainimg/48", 12),
    disabledImage = NinePatchCache.getUniform("mainimg/slotitem_disabled", 12);
  public TextraLabel label;
  public BitmapFont font = FontManager.sairaBoldShadow;
  public String numberText;
  /**
   * Millisecond timestamp of the last gem frame change, compared in draw to pace the animation.
   */
  public long lastFrameTime;

  public ItemSlotButton2(Canvas painter) {
    super(painter);
    label = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 22, 2.5F));
    label.setWrap(true);
    label.setAlignment(2);
    add(label).expandX().fill().padBottom(25.0F);
  }

  public final ItemSlotButton2 setNormalImage(String path, int perside) {
    normalImage = NinePatchCache.getUniform(path, perside);
    return this;
  }

  public final ItemSlotButton2 setPressedImage(String path, int perside) {
    pressedImage = NinePatchCache.getUniform(path, perside);
    return this;
  }

  public final SkeletonNode getItem() {
    // Returns SkeletonNode.EMPTY instead of null, so callers need no null check.
    return item != null ? item : SkeletonNode.EMPTY;
  }

  public final ItemSlotButton2 setDisabledImage(String path, int perside) {
    disabledImage = NinePatchCache.getUniform(path, perside);
    return this;
  }

  @Override
  public final void draw(Batch batch, float parentAlpha) {
    // advance the frame animation once the interval has passed
    if (item != null && item.getDepth() != 0 && GameUtils.hasElapsed(lastFrameTime, iconSize)) {
      lastFrameTime = System.currentTimeMillis();
      // Wraps by the length of the current row: with 4 columns, index 3 becomes 4, which exceeds
      // 3, so it resets to 0.
      if(++frameIndex > (frameGrid[item.getDepth() - 1].length - 1)) frameIndex = 0;
    }



    screen.resetColor();
    if (highlightOnPress && isPressed()) {
      screen.setColor2(SharedState.INSTANCE.sharedStyle);
    }

    // The else belongs to the inner if, so the nine-patch is drawn only when showItemIcon is set
    // and the slot is empty or has depth 0; with showItemIcon off, neither branch draws.
    if (showItemIcon) if (item != null && item.getDepth() != 0) {
      screen.drawSprite(CachedTextureRegion.getById(frameIds[(item.getDepth() - 1) / 2]), this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, getWidth(), getHeight(), 0, Tier.A_5);
    }
    else {
      // With highlightOnPress on, available picks pressedImage over normalImage; with it off,
      // disabledImage is always used.
      screen.drawNinePatch((highlightOnPress ? (available ? pressedImage : normalImage) : disabledImage).getPatch(), getX(), getY(),getWidth(), getHeight(), Tier.A_7);
    }

    screen.resetColor();
    // The else again binds to the inner if, so the checked nine-patch appears only for a checked,
    // empty or depth-0 slot.
    if (showCheckMark && isChecked()) if (item != null && item.getDepth() != 0) {
      screen.drawSprite(CachedTextureRegion.getById(frameIds[(item.getDepth() - 1) / 2]), this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, getWidth(), getHeight(), 0, Tier.A_5);
    }
    else {
      // Passes centre coordinates and a size 10 larger than the button in each dimension.
      screen.drawNinePatch(checkedImage.getPatch(), getX() + getWidth() / 2f, getY() + getHeight() / 2f, getWidth() + 10f, getHeight() + 10f, Tier.A_5);
    }

    // item icon
    if(item != null && !item.isInactive() && item.skeleton != null){
      screen.drawSpriteAt(CachedTextureRegion.getById(item.skeleton.iconId), getX() + getWidth() / 2, getY() + getHeight() / 2f, 0, Tier.A_5);
      // draw frame gem
      if(item.getDepth() != 0){
        // Scaled to 1.55 times the button so the gem frame extends past the slot edges.
        screen.drawSprite(CachedTextureRegion.getById(frameGrid[item.getDepth()-1][frameIndex]), this.getX() + this.getWidth() / 2.0F, this.getY() + this.getHeight() / 2.0F, getWidth() * 1.55f, getHeight() * 1.55f, 0, Tier.A_5);
      }

      if(item.enabled){
        screen.drawSprite(CachedTextureRegion.getById(11561), getX() + 14f, getY() + getHeight() - 17f, 18f, 24f, 0, Tier.A_5);
      }
    }

    // badge
    if(showBadge && item != null && !item.isInactive() && item.skeleton != null && item.kind > 1){
      // numberText comes from setItem, so the badge shows a count formatted with grouping, such as
      // 1,234.
      screen.drawTextColored(font, numberText, getX() + getWidth() - 5f, 15f + getY(), Tier.A_9,20f,Color.WHITE);
    }

    // The caption is visible only while the slot is empty or inactive.
    label.setVisible(item==null || item.isInactive());

    super.draw(batch, parentAlpha);

    if (overlay != null) {
      // The overlay is advanced each frame at the slot centre and is released and cleared once it
      // reports disabled.
      overlay.act(screen, getX() + getWidth() / 2, getY() + getHeight() / 2);
      if (overlay.disabled) {
        overlay.release();
        overlay = null;
      }
    }

  }

  public final void setItem(SkeletonNode item) {
    this.item = item;
    // An empty or inactive item unchecks the slot. numberText keeps its old value, but the badge
    // check in draw skips such items.
    if(item == null || item.isInactive()){
      setChecked(false);
    }
    else{
      numberText = GameUtils.formatWithPattern(this.item.kind, "#,###");
    }
  }

  public final ItemSlotButton2 enableBadge(boolean enable){
    showBadge = enable;
    return this;
  }

  public final void setOverlay(Item overlay) {
    this.overlay = overlay;
  }

  public final ItemSlotButton2 setHighlightOnPress(boolean highlightOnPress) {
    this.highlightOnPress = highlightOnPress;
    return this;
  }

  public final boolean isAvailable() {
    return available;
  }

  public final void setLabelText(String text) {
    this.label.setText(text);
  }

  // The workshop panels set the caption under the slot with this name.
  public final ItemSlotButton2 enableBadge(String text) {
    setLabelText(text);
    return this;
  }

  public final ItemSlotButton2 hideCheckMark(boolean b){
    showCheckMark = false;
    return this;
  }

  public final void setAvailable(boolean b) {
    available = b;
  }
}
