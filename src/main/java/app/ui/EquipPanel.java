/*
 * Lays out a central item slot and five star-gated slots over a framed starry background. The
 * constructor builds every button, and onScroll refreshes them from the shared SlotHolder, using
 * the owner's star effect to decide which slots leave the requirement state.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;

public final class EquipPanel extends LabelRenderer {
    public CachedTextureRegion background;
    public NinePatchCache frame;
    public ItemSlotButton2 selectedSlot;
    public ItemSlotButton2[] slots;

    public EquipPanel(Canvas screen) {
        super(screen);
        this.frame = NinePatchCache.getUniform("mainimg/46", 20);
        this.background = CachedTextureRegion.getByName("mainimg/bgstar");
        this.selectedSlot = new ItemSlotButton2(this.screen);
        this.selectedSlot.setSize(115.0f, 115.0f);
        this.selectedSlot.setPosition(274.0f, 211.0f);
        this.selectedSlot.setName("Trang bị");
        addActor(this.selectedSlot);
        this.selectedSlot.addListener(new ApplyClickListener(this));

        // Bottom-left positions of the five slots, indexed like slots and holder.slots.
        float[][] positions = {{273.0f, 412.0f}, {477.0f, 268.0f}, {407.0f, 47.0f},
                               {140.0f, 47.0f}, {70.0f, 268.0f}};

        this.slots = new ItemSlotButton2[5];

        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i] = new ItemSlotButton2(this.screen);
            this.slots[i].setSize(115.0f, 115.0f);
            this.slots[i].setPosition(positions[i][0], positions[i][1]);
            this.slots[i].setPressedImage("mainimg/slotitem_disabled", 12);
            // Slots start in the requirement state that onScroll restores whenever there is no
            // owner.
            this.slots[i].setAvailable(true);
            // each slot unlocks at two more stars than the previous one
            this.slots[i].setLabelText("[#FFFFFF]Trang bị\nđạt " + ((i + 1) * 2) + " sao");
            addActor(this.slots[i]);
            this.slots[i].addListener(new StarUnlockListener2(this, i));
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The frame is drawn first, then the centred background, then super.draw for the child
        // buttons, so the slots paint on top.
        this.screen.drawNinePatch(this.frame.getPatch(), getX(), getY(), getWidth(),
                                  getHeight(), Tier.ORIGIN);
        this.screen.drawSpriteAt(this.background, getX() + (getWidth() / 2.0f),
                                 getY() + (getHeight() / 2.0f), 0.0f, Tier.CENTER);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void onScroll(float amountY) {
        SlotHolder holder = GameState.audioManager;
        this.selectedSlot.setItem(holder.owner);

        for (int i = 0; i < this.slots.length; i++) {
            this.slots[i].setItem(holder.slots[i]);
        }

        SkeletonNode owner = holder.owner;
        // With no owner every slot falls back to its requirement label and the method returns
        // early, skipping the overlay step.
        if (owner == null) {
            for (int i = 0; i < this.slots.length; i++) {
                this.slots[i].setAvailable(true);
                this.slots[i].setLabelText("[#FFFFFF]Trang bị\nđạt " + ((i + 1) * 2) + " sao");
            }
            return;
        } else {
            int maxStars = 0;
            // The first effect whose source id is 3 supplies maxStars; without one it stays 0 and
            // every slot keeps its requirement label.
            Array.ArrayIterator<TemplateText> effectIter = owner.effects.iterator();

            while (effectIter.hasNext()) {
                TemplateText effect = effectIter.next();
                if (effect.source.id == 3) {
                    maxStars = effect.singleValue;
                    break;
                }
            }

            for (int i = 0; i < this.slots.length; i++) {
                // With maxStars 5, 5/2 is 2, so slots 0 and 1 become unavailable with empty
                // labels, while slots 2 to 4 keep their 6, 8 and 10 star labels.
                if (i < maxStars / 2) {
                    this.slots[i].setAvailable(false);
                    this.slots[i].setLabelText("");
                    this.slots[i].setItem(holder.slots[i]);
                } else {
                    this.slots[i].setAvailable(true);
                    this.slots[i].setLabelText("[#FFFFFF]Trang bị\nđạt " + ((i + 1) * 2) + " sao");
                }
            }
        }

        // This is a one-shot flag: clearing it means the pooled overlay is attached to the central
        // slot once each time the flag is raised.
        if (holder.visible) {
            holder.visible = false;
            Item itemEffect = (Item) FrameAnimation3.framePool.obtain();
            this.selectedSlot.setOverlay(itemEffect);
        }
    }
}
