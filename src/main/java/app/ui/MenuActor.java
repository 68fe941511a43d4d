/*
 * Each frame, update fetches a pending obstacle and, if there is one, enables the stage pointer
 * and places it beside the first target found in priority order: the popup panel, then a shop
 * window in mode 0, then a visible popup with interval 16, and otherwise the touch point. onInput
 * and attach forward to the stage only while pendingTouch is non-null, so update must run first
 * each frame.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

/**
 * Moves the pointer next to the current target: a panel item, a shop entry or card, a dialog entry,
 * or else the pending touch position.
 */
public final class MenuActor extends ActorHost {

    public Obstacle pendingTouch;

    public MenuActor(GameScreen2 screen) {
        super(screen);
    }

    @Override
    public final boolean isFinished() {
        QueueState quest = GameState.quest;
        return quest.slot == -1 && quest.level == 3;
    }

    @Override
    public final void onInput(Canvas drawer) {
        if (pendingTouch == null) {
            return;
        }
        stage.onInput(drawer);
    }

    @Override
    public final void update(float deltaTime) {
        super.update(deltaTime);
        // Re-fetched every frame, so a null here also silences onInput and attach until the
        // controller returns an obstacle again.
        pendingTouch = actorController.createObstacle(4);
        if (pendingTouch == null) {
            return;
        }
        stage.setEnabled(true);

        PopupDialog inventoryPopup = actorController.getSecondary().getStage2();
        if (PopupPanel.getInstance().isVisible()) {
            actor = PopupPanel.getInstance().getItem(1);
            if (actor != null) {
                // The pointer sits at the item's right edge: the stage origin plus the full width
                // on x, with y unchanged.
                stage.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0F), false);
            }
            return;
        }
        // Mode 0 selects the shop branch; any other mode with interval 16 falls through to the
        // visible-popup branch below.
        if (inventoryPopup != null && inventoryPopup.interval == 16
                && inventoryPopup.getMode() == 0) {
            ShopWindow shopWindow = (ShopWindow) inventoryPopup;
            if (shopWindow.getShopPanel().buttonGroup.getButtons().size != 0) {
                actor = shopWindow.getShopPanel().getItem(0);
                // Adding half the width puts the pointer at the horizontal middle of the first
                // shop item.
                stage.setPosition(UiUtils.getStageOrigin((CollapsibleCheckBox) actor).add(actor.getWidth() / 2.0F, 0.0F), false);
            } else if (ItemTooltip.getInstance().isVisible()
                    && ItemTooltip.getInstance().getItem().skeleton.id == 224) {
                actor = ItemTooltip.getInstance().getEntry(1);
                stage.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0F), false);
            } else {
                // Cleared first so that, if no card has an active tint with skeleton id 224, the
                // check below hides the pointer rather than reusing an old target.
                actor = null;
                Array.ArrayIterator iterator = ((ItemListTable) shopWindow.getShopPanel().getCheckedSubGroup()).getItems().iterator();
                while (iterator.hasNext()) {
                    ProductCardView productCardView = (ProductCardView) iterator.next();
                    SkeletonNode discountLabel = productCardView.getProduct().tint;
                    if (discountLabel != null && !discountLabel.isInactive() && discountLabel.skeleton.id == 224) {
                        actor = productCardView;
                        break;
                    }
                }
                if (actor == null) {
                    stage.setEnabled(false);
                } else {
                    stage.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth(), 0.0F), false);
                }
            }
        } else if (inventoryPopup != null && inventoryPopup.interval == 16 && inventoryPopup.isVisible()) {
            actor = inventoryPopup.getEntry(0);
            stage.setPosition(UiUtils.getStageOrigin(actor).add(actor.getWidth() / 2.0F, 0.0F), false);
        } else {
            inputHandler.measureWorldWidth(pendingTouch.getPosition2());
            // The offset of +0.2 on x and -0.2 on y is applied to a copy, so the obstacle's own
            // position is left unchanged.
            stage.setPosition(pendingTouch.getPosition2().cpy().add(0.2F, -0.2F), true);
        }
    }

    @Override
    public final void attach(Canvas drawer) {
        if (pendingTouch == null) {
            return;
        }
        stage.attach(drawer);
        inputHandler.drawTree(drawer);
    }
}
