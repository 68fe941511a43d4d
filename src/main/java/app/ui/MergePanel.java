/*
 * Sets up a panel with three item slots (gem, protect and result), a count label under each, two
 * merge buttons and rate and cost labels, each with a click listener. draw paints a nine-patch
 * background and an arrow, then adds the rate and cost captions and a badge only while the gem and
 * result slots both hold active items. onScroll copies GameState.crystalMerge into the slots and
 * labels, turns the merge buttons on or off, and acts once on the one-shot currentFrame flag to
 * put an animation overlay on the result slot.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.github.tommyettinger.textra.TextraLabel;

public final class MergePanel extends LabelRenderer {
    public TextraLabel gemLabel;
    public TextraLabel protectLabel;
    public CachedTextureRegion arrowTexture;
    public TextraLabel costLabel;
    public NinePatchCache skin;
    public CachedTextureRegion badgeTexture;
    public TextraLabel percentLabel;
    public TextraLabel createLabel;

    public ItemSlotButton2 gemButton;
    public ItemSlotButton2 protectButton;
    public ConfirmButton2 mergeButton;
    public ConfirmButton2 mergeAllButton;
    public ItemSlotButton2 createButton;

    public MergePanel(Canvas drawer) {
        super(drawer);
        // The nine-patch and both textures are looked up once here and reused on every frame by
        // draw.
        skin = NinePatchCache.getUniform("mainimg/46", 12);
        arrowTexture = CachedTextureRegion.getByName("mainimg/bgarrow");
        badgeTexture = CachedTextureRegion.getByName("mainimg/13");
        // All three slots are 115 by 115 at y 369. Gem sits at x 43, protect at x 220 and result
        // at x 504, leaving a gap between protect and result for the arrow.
        gemButton = new ItemSlotButton2(screen);
        gemButton
                .setLabelText("[#FFFFFF]Đá\npha lê");
        gemButton.setSize(115.0F, 115.0F);
        gemButton.setPosition(43.0F, 369.0F);
        addActor(gemButton);
        gemButton.addListener(new MenuClickListener(this));
        protectButton = new ItemSlotButton2(screen);
        protectButton
                .setLabelText("[#FFFFFF]Đá\nbảo vệ");
        protectButton.setSize(115.0F, 115.0F);
        protectButton.setPosition(220.0F, 369.0F);
        addActor(protectButton);
        protectButton.addListener(new CounterClickListener(this));
        createButton = new ItemSlotButton2(screen);
        createButton
                .setLabelText("[#FFFFFF]Tạo thành");
        createButton.setSize(115.0F, 115.0F);
        createButton.setPosition(504.0F, 369.0F);
        addActor(createButton);
        createButton.addListener(new ClickHandler2(this));
        // Each count label shares its slot's x and width and sits at y 332, just under the slot;
        // it stays empty until onScroll fills it.
        gemLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
        // In the libGDX Align bits, 2 is top.
        gemLabel.align = 2;
        gemLabel.setSize(115.0F, 26.0F);
        gemLabel.setPosition(43.0F, 332.0F);
        addActor(gemLabel);

        protectLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
        protectLabel.align = 2;
        protectLabel.setSize(115.0F, 26.0F);
        protectLabel.setPosition(220.0F, 332.0F);
        addActor(protectLabel);

        createLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
        createLabel.align = 2;
        createLabel.setSize(115.0F, 26.0F);
        createLabel.setPosition(504.0F, 332.0F);
        addActor(createLabel);

        // The two merge buttons are 190 wide at x 116 and 356, which leaves a 50 unit gap;
        // onScroll decides whether they are enabled.
        mergeButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép đá");
        mergeButton.setSize(190.0F, 74.0F);
        mergeButton.setPosition(116.0F, 200.11F);
        addActor(mergeButton);
        mergeButton.addListener(new ButtonClickListener6(this));
        mergeAllButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép toàn bộ");
        mergeAllButton.setSize(190.0F, 74.0F);
        mergeAllButton.setPosition(356.0F, 200.11F);
        addActor(mergeAllButton);
        mergeAllButton.addListener(new GuardedClickListener(this));
        percentLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        // Align 10 is top plus left (2 + 8), so the rate and cost values start at x 250, to the
        // right of the captions that draw places at x 39.
        percentLabel.align = 10;
        percentLabel.setSize(89.0F, 26.0F);
        percentLabel.setPosition(250.0F, 96.0F);
        addActor(percentLabel);

        costLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        costLabel.align = 10;
        costLabel.setSize(89.0F, 26.0F);
        costLabel.setPosition(250.0F, 45.0F);
        addActor(costLabel);
    }

    @Override
    public final void draw(Batch batch, float alpha) {
        // The background is painted first so the arrow, the captions and the child actors drawn
        // later all land on top of it.
        screen.drawNinePatch(skin.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        // x 356 puts the arrow between the protect slot, which ends at 335, and the result slot,
        // which starts at 504.
        screen.drawSpriteAt(arrowTexture, this.getX() + 356.0F, this.getY() + 409.07F, 0.0F, Tier.A_7);
        // Each null check runs before isInactive, so an empty slot skips the captions without a
        // call on null.
        if (gemButton.getItem() != null && !gemButton.getItem().isInactive() && createButton.getItem() != null && !createButton.getItem().isInactive()) {
            screen.drawTextColored(
                    FontManager.sairaBoldShadow, "Tỉ lệ thành công:", this.getX() + 39.0F, this.getY() + 89.0F, Tier.A_7, 26.0F, Color.WHITE);
            screen.drawTextColored(
                    FontManager.sairaBoldShadow, "Chi phí ghép:", this.getX() + 39.0F, this.getY() + 39.0F, Tier.A_7, 26.0F, Color.WHITE);
            // The badge is drawn at 70 percent size at x 210, just left of the cost value, on the
            // cost row.
            screen.drawSprite(
                    badgeTexture, this.getX() + 210.0F, this.getY() + 30.5F, badgeTexture.getWidth() * 0.7F, badgeTexture.getHeight() * 0.7F, 0.0F, Tier.A_7);
        }

        // Child actors are drawn last, so the buttons and labels appear over the panel art.
        super.draw(batch, alpha);
    }

    @Override
    public final void onScroll(float delta) {
        // Every call rereads GameState.crystalMerge, so the slots and labels always mirror
        // its current state.
        FollowerFrames data = GameState.crystalMerge;
        // The frames are handed over as they are, null included, so an emptied slot in the data
        // empties the button.
        gemButton.setItem(data.leftFrame);
        createButton.setItem(data.sprite);
        protectButton.setItem(data.rightFrame);
        if (data.rightFrame != null && !data.rightFrame.isInactive()) {
            protectLabel.setText("[#FFFFFF]" + data.rightFrame.kind + "/1");
        } else {
            protectLabel.setText("");
        }

        if (data.leftFrame != null && !data.leftFrame.isInactive()) {
            // The count turns red while the gem kind is below frameHeight: kind 3 with frameHeight
            // 5 shows a red "3/5", and kind 5 shows a white "5/5".
            gemLabel.setText((data.leftFrame.kind < data.frameHeight ? "[#FF0000]" : "[#FFFFFF]") + data.leftFrame.kind + "/" + data.frameHeight);
            createLabel.setText("[#FFFFFF]" + data.frameCount);
            // Both merge buttons are enabled only while the left frame is present and active;
            // otherwise they are disabled and all four values are cleared.
            mergeButton.setDisabled(false);
            mergeAllButton.setDisabled(false);
            costLabel.setText("[#FFFD16]" + data.frameOffset);
            percentLabel.setText(data.frameDuration + "%");
        } else {
            gemLabel.setText("");
            createLabel.setText("");
            mergeButton.setDisabled(true);
            mergeAllButton.setDisabled(true);
            costLabel.setText("");
            percentLabel.setText("");
        }

        // currentFrame works as a one-shot signal: 0 picks the fallback pool and 1 picks the frame
        // pool. Resetting it to -1 means an overlay is obtained once rather than on every call.
        if (data.currentFrame == 0) {
            data.currentFrame = -1;
            createButton.setOverlay(FrameAnimation3.fallbackPool.obtain());
        }

        if (data.currentFrame == 1) {
            data.currentFrame = -1;
            createButton.setOverlay(FrameAnimation3.framePool.obtain());
        }
    }
}
