package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

// "Trang bị" (Equipment) tab: a central equip button surrounded by five
// slots. Slots unlock with the entry's star count, one slot per two stars;
// a locked slot shows a "đạt N sao" (requires N stars) message.
public final class EquipmentScreen extends LabelRenderer {
    // Nine-patch drawn as the panel background.
    public NinePatchCache atlas;
    // Star backdrop drawn over the nine-patch, behind the slots.
    public CachedTextureRegion background;
    // Central equip button; also hosts the pooled animation attached in onScroll.
    public ItemSlotButton2 equipButton;
    // Five star-milestone slots (2★, 4★, 6★, 8★, 10★).
    public ItemSlotButton2[] slots;

    public EquipmentScreen(Canvas canvas) {
        super(canvas);
        this.atlas = NinePatchCache.getUniform("mainimg/46", 20);
        this.background = CachedTextureRegion.getByName("mainimg/bgstar");

        // Central equip button.
        this.equipButton = new ItemSlotButton2(this.screen);
        this.equipButton.setSize(115.0f, 115.0f);
        this.equipButton.setPosition(274.0f, 211.0f);
        this.equipButton.setName("Trang bị");
        this.addActor(this.equipButton);
        this.equipButton.addListener(new ButtonClickListener7(this));

        // Five slot positions around the equip button (top, right,
        // bottom-right, bottom-left, left). All 115×115.
        float[][] slotPositions = {
            { 273.0f, 412.0f },
            { 477.0f, 268.0f },
            { 407.0f,  47.0f },
            { 140.0f,  47.0f },
            {  70.0f, 268.0f }
        };

        // The length must match the five rows of slotPositions.
        this.slots = new ItemSlotButton2[5];
        for (int i = 0; i < this.slots.length; ++i) {
            this.slots[i] = new ItemSlotButton2(this.screen);
            this.slots[i].setSize(115.0f, 115.0f);
            this.slots[i].setPosition(slotPositions[i][0], slotPositions[i][1]);
            this.slots[i].setPressedImage("mainimg/slotitem_disabled", 12);
            // Starts in the locked state; onScroll() updates it.
            this.slots[i].setAvailable(true);
            // Locked message: "Trang bị\nđạt N sao" where N = 2*(i+1).
            this.slots[i].setLabelText("[#FFFFFF]Trang bị\nđạt " + ((i + 1) * 2) + " sao");
            this.addActor(this.slots[i]);
            // Each listener is given its own slot index i.
            this.slots[i].addListener(new StarUnlockListener(this, i));
        }
    }

    @Override
    public final void draw(Batch mTexs, float fin) {
        this.screen.drawNinePatch(
            this.atlas.getPatch(),
            this.getX(), this.getY(),
            this.getWidth(), this.getHeight(),
            Tier.BOTTOM_LEFT);
        // Star backdrop drawn at (+95, +56), behind the five slots.
        this.screen.drawSpriteAt(
            this.background,
            this.getX() + 95.0f,
            this.getY() + 56.0f,
            0.0f,
            Tier.BOTTOM_LEFT);
        // Drawn after the nine-patch and star backdrop so the button and slots appear on top of
        // them.
        super.draw(mTexs, fin);
    }

    // Refreshes the equip button and the slots from the current state.
    @Override
    public final void onScroll(float fin) {
        SlotTable mainMenu = GameState.crystalInlay;

        // Give the equip button the entry and each slot its item.
        this.equipButton.setItem(mainMenu.entry);
        for (int i = 0; i < this.slots.length; ++i) {
            // mainMenu.slots needs at least five elements, one per slot, or this indexing fails.
            this.slots[i].setItem(mainMenu.slots[i]);
        }

        SkeletonNode entry = mainMenu.entry;
        if (entry == null) {
            // No entry → every slot shows the locked message.
            for (int i = 0; i < this.slots.length; ++i) {
                this.slots[i].setAvailable(true);
                // Same text as the constructor sets, e.g. i = 2 gives "đạt 6 sao"; keep both in
                // step.
                this.slots[i].setLabelText("[#FFFFFF]Trang bị\nđạt " + ((i + 1) * 2) + " sao");
            }
        } else {
            // The effect whose source id is 3 carries the star count;
            // one slot unlocks per two stars.
            int totalStars = 0;
            Array.ArrayIterator it = entry.effects.iterator();
            while (it.hasNext()) {
                // Every element of effects is assumed to be a TemplateText; anything else fails
                // this cast.
                TemplateText eq = (TemplateText)it.next();
                if (eq.source.id == 3) {
                    // The first id-3 effect wins; any later one is ignored.
                    totalStars = eq.singleValue;
                    break;
                }
            }
            for (int i = 0; i < this.slots.length; ++i) {
                // Integer division: 5 stars unlock slots 0 and 1; 10 or more unlock all five; 0
                // stars or no id-3 effect leaves every slot locked.
                if (i < totalStars / 2) {
                    // Unlocked — hide label, show the item in this slot.
                    this.slots[i].setAvailable(false);
                    this.slots[i].setLabelText("");
                    this.slots[i].setItem(mainMenu.slots[i]);
                } else {
                    // Locked — show the "đạt N sao" gate message.
                    this.slots[i].setAvailable(true);
                    this.slots[i].setLabelText("[#FFFFFF]Trang bị\nđạt " + ((i + 1) * 2) + " sao");
                }
            }

            if (mainMenu.active) {
                // One-shot flag: consume it and attach a pooled animation
                // to the equip button.
                mainMenu.active = false;
                // The flag is cleared only when an entry exists, so while entry is null it stays
                // set and the animation waits for a refresh that has an entry.
                this.equipButton.setOverlay((Item)FrameAnimation3.framePool.obtain());
            }
        }
    }
}
