/*
 * Shows a central equipment slot surrounded by five ring slots whose contents depend on a star
 * count read from the central cell's effects. The constructor places every slot at fixed
 * coordinates and attaches click listeners. onScroll refreshes all slots from the shared
 * GameState.dragonBallInlay state. draw paints a framed background and a centred star beneath the
 * child actors.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

public final class EquipmentPanel extends LabelRenderer {
  public NinePatchCache bgFrame = NinePatchCache.getUniform("mainimg/46", 20);
  public CachedTextureRegion bgStar = CachedTextureRegion.getByName("mainimg/bgstar");
  public ItemSlotButton2 equipSlot,
   slots[];

  @Override
  public final void onScroll(float delta) {

    // The central slot mirrors levelstate.cell, even when it is null.
    LevelState levelstate = GameState.dragonBallInlay;
    this.equipSlot.setItem(levelstate.cell);
    SkeletonNode cell = levelstate.cell;
    int i = 0;
    // With no cell, each ring slot is reset to its star-requirement label, computed as (i + 1) *
    // 2, so slot 0 asks for 2 and slot 4 asks for 10.
    if (cell == null) {

      while (i < this.slots.length) {
        this.slots[i].setAvailable(true);
        this.slots[i].setLabelText("[#FFFFFF]Trang b\u1ecb\n\u0111\u1ea1t " + ((i + 1) * 2) + " sao");
        this.slots[i].setItem(null);
        ++i;
      };
      return;
    };
    // The star count is the singleValue of the first effect whose source id is 3. If no effect
    // matches, the count is 0.
    Array.ArrayIterator<TemplateText> arrayiterator = cell.effects.iterator();
    while (true) {


      if (arrayiterator.hasNext()) {
        TemplateText animationwrapper = arrayiterator.next();
        if (animationwrapper.source.id == 3) {
          i = animationwrapper.singleValue;
          break;
        };
      } else {
        i = 0;
        break;
      }

    };
    // one slot opens for every two stars
    for (int j = 0; j < this.slots.length; j++) {
      // Integer division means 5 stars gives 5 / 2 = 2, so slots 0 and 1 show the items stored in
      // levelstate.slots.
      if (j < i / 2) {
        this.slots[j].setAvailable(false);
        this.slots[j].setLabelText("");
        this.slots[j].setItem(levelstate.slots[j]);
      } else {
        this.slots[j].setAvailable(true);
        this.slots[j].setLabelText("[#FFFFFF]Trang b\u1ecb\n\u0111\u1ea1t " + ((j + 1) * 2) + " sao");
        this.slots[j].setItem(null);
      };

    };

    // Clearing ready means the pooled overlay is attached once for each time the flag is set, not
    // on every refresh.
    if (levelstate.ready != false) {

      levelstate.ready = false;
      this.equipSlot.setOverlay((Item)FrameAnimation3.framePool.obtain());
    };


  }

    @Override
  public final void draw(Batch batch, float parentAlpha) {
    Canvas stencildrawer = screen;
    // The background is drawn before super.draw so the child slots render on top of it.
    stencildrawer.drawNinePatch(this.bgFrame.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.CORNER);
    stencildrawer.drawSpriteAt(this.bgStar, getX() + getWidth() / 2.0F, getY() + getHeight() / 2.0F, 0.0F, Tier.CENTER);
    super.draw(batch, parentAlpha);
  }

public EquipmentPanel(Canvas renderer)
  {
    super(renderer);
    this.equipSlot = new ItemSlotButton2(this.screen);
    this.equipSlot.setSize(115.0F, 115.0F);
    this.equipSlot.setPosition(274.0F, 211.0F);
    this.equipSlot.setName("Trang b\u1ecb");
    this.addActor(this.equipSlot);
    this.equipSlot.addListener(new StartButtonListener(this));
    // Positions of the five ring slots, indexed in the same order as slots and levelstate.slots.
    float[][] arrfloat = new float[][]{{273.0f, 412.0f}, {477.0f, 268.0f}, {407.0f, 47.0f}, {140.0f, 47.0f}, {70.0f, 268.0f}};
    this.slots = new ItemSlotButton2[5];
    for (int i = 0; i < this.slots.length; ++i) {
      this.slots[i] = new ItemSlotButton2(this.screen);
      this.slots[i].setSize(115.0f, 115.0f);
      this.slots[i].setPosition(arrfloat[i][0], arrfloat[i][1]);
      this.slots[i].setPressedImage("mainimg/slotitem_disabled", 12);
      this.slots[i].setAvailable(true);
      this.slots[i].setLabelText("[#FFFFFF]Trang b\u1ecb\n\u0111\u1ea1t " + ((i + 1) * 2) + " sao");
      this.addActor(this.slots[i]);
      this.slots[i].addListener(new UnlockClickListener(this, i));
    }
  }
}
