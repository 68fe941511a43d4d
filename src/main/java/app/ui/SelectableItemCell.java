/*
 * Every frame, this host picks one UI actor and moves its stage marker there, choosing by a fixed
 * priority over the tooltip, the open menu and the HUD. Some branches also record the chosen actor
 * in target. It reports finished once the quest state reaches slot -1 at level 4.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class SelectableItemCell extends ActorHost {

    public SelectableItemCell(GameScreen2 stageScreen) {
        super(stageScreen);
    }

    @Override
    public final boolean isFinished() {
        // For example, slot -1 with level 3 still returns false.
        QueueState timelineState = GameState.quest;
        return (timelineState.slot == -1 && timelineState.level == 4);
    }

    @Override
    public final void update(float deltaTime) {
        super.update(deltaTime);
        PopupDialog menuScreen = actorController.getStage2();

        // First priority is a visible tooltip whose active item has a looping entry, which places
        // the marker at the right edge of tooltip part 2.
        if (ItemTooltip.getInstance().isVisible() && ItemTooltip.getInstance().getItem() != null && !ItemTooltip.getInstance().getItem().isInactive() && CachedEntry.findById(
                ItemTooltip.getInstance().getItem().skeleton.id).looping) {
            Actor secondChild = ItemTooltip.getInstance().getPart(2);
            stage.showAt(UiUtils.getStageOrigin(secondChild).add(secondChild.getWidth(), 0), false);
        } else if (menuScreen != null && menuScreen.variant == 2 && menuScreen.getContentIndex() == 2) {
            SkillPanel inventoryView = ((MainMenuWindow) menuScreen).getSkills();
            PatchButton checkboxButton = inventoryView.getSlot(0);

            if (checkboxButton.isPressedFlag()) {
                Actor upgradeButton = target = inventoryView.getUpgradeSkillButton();
                stage.showAt(UiUtils.getStageOrigin(upgradeButton).add(upgradeButton.getWidth(), 0), false);
            } else {
                target = checkboxButton;
                stage.showAt(UiUtils.getStageOrigin(checkboxButton).add(checkboxButton.getWidth(), 0), false);
            }
        } else if (menuScreen == null || menuScreen.variant != 2 || !menuScreen.isVisible()) {
            // A visible menu of another variant points at its layout, and otherwise the marker
            // falls back to the centre of the HUD menu button.
            if (menuScreen != null && menuScreen.variant != 2 && menuScreen.isVisible()) {
                Actor updateButton = target = menuScreen.getLayout();
                stage.showAt(UiUtils.getStageOrigin(updateButton).add(updateButton.getWidth(), 0), false);
            } else {
                Actor bar = actorController.getHud().scoreBar.menuButton5;
                stage.showAt(UiUtils.getStageOrigin(bar).add(bar.getWidth() / 2, bar.getHeight() / 2), false);
            }
        } else {
            // Only a visible variant-2 menu whose content index is not 2 gets here, so its section
            // 2 is marked half its width across, and target is left unchanged.
            Actor headerPanel = menuScreen.getSection(2);
            stage.showAt(UiUtils.getStageOrigin(headerPanel).add(headerPanel.getWidth() / 2, 0), false);
        }
    }

    @Override
    public final void attach(Canvas drawer) {
        // Only the stage marker is attached to the canvas.
        stage.attach(drawer);
    }
}
