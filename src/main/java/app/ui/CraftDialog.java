/*
 * Builds a fixed-layout crafting panel that shows a source item and its result, their counts, two
 * combine buttons, a pair of linked toggles and cost and total figures. The constructor creates
 * every child actor at absolute coordinates in the panel's own space and attaches click listeners
 * that receive this dialog. onScroll copies the current merge state from
 * GameState.auroraStoneMerge into those actors, enabling or clearing them together, and consumes a
 * pending selection flag. draw paints the background and arrow, and the cost caption and icons
 * only when both slots hold active items, before the children are drawn.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.github.tommyettinger.textra.TextraLabel;

public final class CraftDialog extends LabelRenderer {

    /**
     * Background nine-patch, stretched in draw to the dialog's full bounds.
     */
    public NinePatchCache patchCache;

    public CachedTextureRegion arrowImage;

    public CachedTextureRegion ingredientIcon;

    public CachedTextureRegion coinIcon;

    /**
     * Left item slot; its item and createButton's item together decide whether draw shows the cost
     * caption and icons.
     */
    public ItemSlotButton2 ingredientsButton;

    public ItemSlotButton2 createButton;

    /**
     * Shows the owned versus required amount for the left slot, and stays blank while the source
     * item is missing or inactive.
     */
    public TextraLabel ingredientCountLabel;

    public TextraLabel createCountLabel;

    /**
     * onScroll enables or disables both combine buttons together.
     */
    public ConfirmButton2 combineOneButton;

    public ConfirmButton2 combineAllButton;

    public CheckBoxButton prevButton;

    public CheckBoxButton nextButton;

    /**
     * onScroll fills this label from the merge state's mode field and totalLabel from startX.
     */
    public TextraLabel costLabel;

    public TextraLabel totalLabel;

    public CraftDialog(Canvas canvas) {
        super(canvas);
        patchCache = NinePatchCache.getUniform("mainimg/46", 12);
        arrowImage = CachedTextureRegion.getByName("mainimg/bgarrow");
        ingredientIcon = CachedTextureRegion.getByName("mainimg/13");
        coinIcon = CachedTextureRegion.getByName("mainimg/14");
        ingredientsButton = new ItemSlotButton2(screen);
        ingredientsButton.setLabelText("[#FFFFFF]Nguyên liệu");
        ingredientsButton.setSize(115F, 115F);
        ingredientsButton.setPosition(83F, 369F);
        addActor(ingredientsButton);
        ingredientsButton.addListener(new ActionClickListener4(this));
        createButton = new ItemSlotButton2(screen);
        createButton.setLabelText("[#FFFFFF]Tạo thành");
        createButton.setSize(115F, 115F);
        createButton.setPosition(464F, 369F);
        addActor(createButton);
        createButton.addListener(new TabClickListener4(this));
        ingredientCountLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
        // Align value 2 is libGDX Align.top, so the count sits at the top of its 115 by 26 box,
        // centered horizontally.
        ingredientCountLabel.align = 2;
        ingredientCountLabel.setSize(115F, 26F);
        ingredientCountLabel.setPosition(83F, 332F);
        addActor(ingredientCountLabel);
        createCountLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 23));
        createCountLabel.align = 2;
        createCountLabel.setSize(115F, 26F);
        createCountLabel.setPosition(464F, 332F);
        addActor(createCountLabel);
        combineOneButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép 1 đá");
        combineOneButton.setSize(190F, 74F);
        combineOneButton.setPosition(116F, 200F);
        addActor(combineOneButton);
        combineOneButton.addListener(new ToggleClickListener3(this));
        combineAllButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "Ghép toàn bộ");
        combineAllButton.setSize(190F, 74F);
        combineAllButton.setPosition(356F, 200F);
        addActor(combineAllButton);
        combineAllButton.addListener(new ToggleClickListener4(this));
        prevButton = new CheckBoxButton(screen);
        prevButton.setSize(32F, 32F);
        prevButton.setPosition(216F, 30F);
        addActor(prevButton);
        nextButton = new CheckBoxButton(screen);
        nextButton.setSize(32F, 32F);
        nextButton.setPosition(437F, 30F);
        addActor(nextButton);
        // The group keeps the previous and next toggles mutually exclusive, so checking one
        // unchecks the other.
        ButtonGroup group = new ButtonGroup();
        group.add(new CheckBoxButton[]{prevButton, nextButton});
        costLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        // Align value 10 combines Align.top (2) and Align.left (8).
        costLabel.align = 10;
        costLabel.setSize(89F, 26F);
        costLabel.setPosition(302F, 45F);
        addActor(costLabel);
        totalLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        totalLabel.align = 10;
        totalLabel.setSize(89F, 26F);
        totalLabel.setPosition(525F, 45F);
        addActor(totalLabel);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Drawn before super.draw so the background and arrow sit beneath the child actors.
        screen.drawNinePatch(patchCache.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.drawSpriteAt(arrowImage, getX() + 266F, getY() + 409.07F, 0F, Tier.A_7);
        // Both slots must hold an item that is not inactive; otherwise only the background and
        // arrow are drawn.
        if(ingredientsButton.getItem() != null && !ingredientsButton.getItem().isInactive() && createButton.getItem() != null && !createButton.getItem().isInactive())
        {
            screen.drawTextColored(FontManager.sairaBoldShadow, "Chi phí ghép:", getX() + 39F, getY() + 39F, Tier.A_7, 26F, Color.WHITE);
            // The icons are scaled from their region sizes, the ingredient icon to 70% and the
            // coin icon to 80%, so a 50 by 50 region is drawn at 35 by 35 or 40 by 40.
            screen.drawSprite(ingredientIcon, getX() + 260F, getY() + 30.5F, 0.7F * ingredientIcon.getWidth(), 0.7F * ingredientIcon.getHeight(), 0F, Tier.A_7);
            screen.drawSprite(coinIcon, getX() + 481F, getY() + 30F, 0.8F * coinIcon.getWidth(), 0.8F * coinIcon.getHeight(), 0F, Tier.A_7);
        }
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float deltaY) {
        // fromAction and toAction go straight into the two slots, even when they are null.
        PageState settings = GameState.auroraStoneMerge;
        ingredientsButton.setItem(settings.fromAction);
        createButton.setItem(settings.toAction);
        // A null or inactive source clears every label and disables both combine buttons and both
        // toggles, so numbers from a previous item do not remain.
        if(settings.fromAction == null || settings.fromAction.isInactive())
        {
            ingredientCountLabel.setText("");
            createCountLabel.setText("");
            combineOneButton.setDisabled(true);
            combineAllButton.setDisabled(true);
            prevButton.setActive(false);
            nextButton.setActive(false);
            costLabel.setText("");
            totalLabel.setText("");
        } else
        {
            // The text turns red when the owned amount kind is below the required startY: kind 3
            // with startY 5 gives [#FF0000]3/5, while kind 5 gives [#FFFFFF]5/5.
            ingredientCountLabel.setText((settings.fromAction.kind >= settings.startY ? "[#FFFFFF]" : "[#FF0000]") + settings.fromAction.kind + "/" + settings.startY);
            createCountLabel.setText("[#FFFFFF]" + settings.pageId);
            combineOneButton.setDisabled(false);
            combineAllButton.setDisabled(false);
            prevButton.setActive(true);
            nextButton.setActive(true);
            costLabel.setText("[#FFFD16]" + settings.mode);
            totalLabel.setText("[#9AFF1E]" + settings.startX);
        }
        // A pending selection is consumed (reset to -1) and its overlay is put on the create cell.
        if(settings.selectedIndex == 0)
        {
            settings.selectedIndex = -1;
            createButton.setOverlay((Item)FrameAnimation3.fallbackPool.obtain());
        }
        // The first branch resets selectedIndex to -1, so at most one overlay is applied per call.
        if(settings.selectedIndex == 1)
        {
            settings.selectedIndex = -1;
            createButton.setOverlay((Item)FrameAnimation3.framePool.obtain());
        }
    }

    /**
     * Exposes the single-combine button as a plain Button.
     */
    public final Button getCombineOneButton() {
        return combineOneButton;
    }
}
