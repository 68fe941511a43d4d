/*
 * Handles the amount typed for a mail attachment. A whole number from 1 up to the item's kind
 * becomes that item's count in GameState.mailAttachments. It replaces the count of an entry with
 * the same index, or else adds a copy, and then the open dialog is redrawn.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class QuantityInputListener

        implements ResultCallback {

    public ItemGroup screen;

    public QuantityInputListener(ItemGroup stdDialog) {
        this.screen = stdDialog;
    }

    @Override
    public final void onResult(String choice, Object inputTag) {
        SkeletonNode input = (SkeletonNode) inputTag;
        // Unparsable text leaves 0, which fails the range check, so nothing changes.
        int maxCount = 0;
        try {
            maxCount = Integer.parseInt(choice);
        } catch (Exception exception) {
        }
        // With kind 5, inputs 1 to 5 are kept and 6 is ignored.
        if (maxCount > 0 && maxCount <= input.kind) {
            Array.ArrayIterator iterator = GameState.mailAttachments.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    SkeletonNode newTab = new SkeletonNode(input);
                    newTab.kind = maxCount;
                    GameState.mailAttachments.add(newTab);
                    break;
                }
                SkeletonNode infoTab = (SkeletonNode) iterator.next();
                if (infoTab.index == input.index) {
                    infoTab.kind = maxCount;
                    break;
                }
            }
            ((PopupDialog) GameApp.instance.getServices().getOpenDialog()).updateContent(0f);
        }
    }

}
