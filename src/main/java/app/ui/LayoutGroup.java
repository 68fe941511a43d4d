/*
 * Each frame, the sliding target is moved beside whichever UI element should be pointed at, chosen
 * by the first condition that holds in update: the key dialog's first key button, the tooltip's
 * target, a matching bag slot, the visible dialog's icon or layout button, or else the HUD dialog
 * panel. Each position is the element's location from UiUtils.positionRelativeTo plus an offset.
 * Several branches also record the chosen element in closeButton. isFinished ends the guidance
 * once the quest reaches slot 1 and level 2.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

/**
 * Keeps the target positioned next to the element that is currently relevant on screen.
 */
public final class LayoutGroup extends ActorHost {
    /** Here the pointer is called target, and the actor it aims at closeButton. */
    public final SlidingActor target = stage;
    /**
     * Holds the element the fallback branches last aimed at; it is not set by the key dialog,
     * tooltip or bag slot branches.
     */
    public Actor closeButton;

    public LayoutGroup(GameScreen2 context2) {
        super(context2);
    }

    @Override
    public final boolean isFinished() {
        QueueState quest = GameState.quest;
        return quest.slot == 1
                && quest.level == 2;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        PopupDialog dialog = world
                .getStage2();
        // Top priority: a visible key dialog whose key is present, active and has skeleton type
        // 14.
        if (KeyChoiceDialog.getInstance()
                .isVisible()
                && KeyChoiceDialog.getInstance()
                .getKey() != null
                && !KeyChoiceDialog.getInstance()
                .getKey()
                .isInactive()
                && KeyChoiceDialog.getInstance()
                .getKey().skeleton.type == 14) {
            Actor actor = KeyChoiceDialog.getInstance()
                    .getFirstKeyButton();
            // Adding the width places the pointer at the button's right edge rather than its
            // origin.
            target.setPosition(UiUtils.positionRelativeTo(actor)
                    .add(actor.getWidth(), 0.0F), false);
            return;
        }
        if (ItemTooltip.itemTooltip()
                .isVisible()
                && ItemTooltip.itemTooltip()
                .getItem() != null
                && !ItemTooltip.itemTooltip()
                .getItem()
                .isInactive()
                && ItemTooltip.itemTooltip()
                .getItem().skeleton.type == 14) {
            Actor actor = ItemTooltip.itemTooltip()
                    .getTarget(1);
            target.setPosition(UiUtils.positionRelativeTo(actor)
                    .add(actor.getWidth(), 0.0F), false);
            return;
        }
        SlidingActor slide;
        Vector2 vector;
        // Bag branch runs only for a variant-2 dialog showing content index 1.
        if (dialog != null && dialog.variant == 2
                && dialog.getContentIndex() == 1) {
            Array.ArrayIterator iterator = ((MainMenuWindow) dialog)
                    .getBag()
                    .skills()
                    .getMessageQueue()
                    .iterator();
            ItemSlotButton2 slotButton;
            SkeletonNode item;
            // find the first slot holding an active item with sprite set 14
            do {
                if (!iterator.hasNext()) {
                    slotButton = null;
                    break;
                }
                slotButton = (ItemSlotButton2) iterator.next();
                item = slotButton.getItem();
            } while (item == null || item.isInactive()
                    || item.skeleton.type != 14);
            slide = target;
            // A null slotButton means the scan ran out of slots, so the pointer is hidden and
            // keeps its last position.
            if (slotButton == null) {
                slide.setEnabled(false);
                return;
            }
            vector = UiUtils.positionRelativeTo(slotButton)
                    .add(slotButton.getWidth(), 0.0F);
        } else {
            if (dialog != null && dialog.variant == 2
                    && dialog.isVisible()) {
                // Offsetting by half the width centres the pointer horizontally over the item
                // icon.
                Actor actor = closeButton = dialog.showItemIcon(1);
                target.setPosition(UiUtils.positionRelativeTo(actor)
                        .add(closeButton.getWidth() / 2.0F, 0.0F),
                        false);
                return;
            }
            if (dialog != null && dialog.variant != 2
                    && dialog.isVisible()) {
                PressButton layoutButton = (PressButton) (closeButton = dialog.getLayout());
                target.setPosition(UiUtils.positionRelativeTo(layoutButton)
                        .add(closeButton.getWidth(), 0.0F), false);
                return;
            }
            // Last resort when no dialog applies; the half-width and half-height offset targets
            // the panel's centre.
            ProgressBarActor progressBar = (ProgressBarActor) (closeButton = world
                    .getSecondary()
                    .getHud().dialogPanel);
            slide = target;
            vector = UiUtils.positionRelativeTo(progressBar)
                    .add(closeButton.getWidth() / 2.0F,
                    closeButton.getHeight() / 2.0F);
        }
        // Both the bag branch and the fallback branch end here with the position they computed.
        slide.setPosition(vector, false);
    }

    @Override
    public final void attach(Canvas drawer) {
        target.attach(drawer);
    }

}
