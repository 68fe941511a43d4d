/*
 * Moves an on-screen pointer to one target actor on each update, choosing the target from the open
 * tooltip or window, and draws only that pointer when attached to a canvas. The branches in update
 * are checked in order, so the tooltip case wins over any window case. The step counts as finished
 * once the quest slot is -1 and its level is 3.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Objects;

public final class PagedLayoutGroup extends ActorHost {

    public PagedLayoutGroup(GameScreen2 screen) {
        super(screen);
    }

    @Override
    public final boolean isFinished() {
        return GameState.quest.slot == -1 &&
                GameState.quest.level == 3;
    }

    @Override
    public final void update(float delta) {
        super.update(delta);
        PopupDialog window = world.getOpenWindow();
        // requireNonNull throws a NullPointerException if no cached entry matches the selected
        // item's skeleton id, rather than falling through to the window branches.
        if (ItemTooltip.getInstance().isVisible()
                && ItemTooltip.getInstance().getSelectedItem() != null
                && !ItemTooltip.getInstance().getSelectedItem().isDone()
                && Objects.requireNonNull(CachedEntry.findById(
                ItemTooltip.getInstance().getSelectedItem().skeleton.id)).looping) {
            Actor a = ItemTooltip.getInstance().descriptionLabel(2);
            // Adding the actor's width to its relative position places the pointer at the actor's
            // right edge.
            pointer.moveTo(UiUtils.positionRelativeTo(a).add(a.getWidth(), 0), false);
        } else if (window != null && window.variant == 2 &&
                window.getContentIndex() == 1) {
            // Point at the first slot holding an unfinished item of type 1; hide the pointer if none
            for (ItemSlotButton2 slot : ((MainMenuWindow) window).getBag().skills().overlay()) {
                SkeletonNode item = slot.getItem();
                if (item != null && !item.isDone() && item.skeleton.id == 1) {
                    pointer.moveTo(UiUtils.positionRelativeTo(slot).add(slot.getWidth(), 0), false);
                    // Returning here skips the disable below, so the first matching slot wins.
                    return;
                }
            }
            pointer.setEnabled(false);
        } else if (window != null && window.variant == 2 && window.isVisible()) {
            Actor a = window.getLayout(1);
            pointer.moveTo(UiUtils.positionRelativeTo(a).add(a.getWidth() / 2.0F, 0), false);
        } else if (window != null && window.variant != 2 && window.isVisible()) {
            // Also stores the panel in focusActor; the cast fails if the content is not a
            // ContentPanel.
            ContentPanel panel = (ContentPanel) (focusActor = window.getContentPanel());
            pointer.moveTo(UiUtils.positionRelativeTo(panel).add(focusActor.getWidth(), 0), false);
        } else {
            Actor a = world.getHud().scoreBar.menuButton5;
            // Offsetting by half the width and half the height centres the pointer on the menu
            // button.
            pointer.moveTo(UiUtils.positionRelativeTo(a).add(a.getWidth() / 2.0F, a.getHeight() / 2.0F), false);
        }
    }

    @Override
    public final void attach(Canvas s) {
        pointer.afterRender(s);
    }
}
