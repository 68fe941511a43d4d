/*
 * A single shared popup that shows a message, a grid of selectable item slots and a confirm
 * button. show stores the callback, returns the old slot buttons to itemPool, rebuilds the grid
 * and preselects the first item when nothing is selected. handleConfirm passes the selection to
 * the callback and then calls reset, which hides the dialog. setVisible(true) moves the dialog
 * onto the current MessageScreen's stage and slides it into place.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class PickerDialog extends GameView {

    public TextraLabel messageLabel;
    public Table itemTable;
    public TeamCallback callback;

    public ConfirmButton confirmButton;
    public static PickerDialog instance;
    public NinePatchCache assets;

    public SkeletonNode selectedItem;
    public Stage stage;
    public ChoicePool itemPool = new ChoicePool(this);

    public PickerDialog(Canvas services) {
        super(services);

        assets = NinePatchCache.getUniform("mainimg/43", 15);
        setSize(600, 500);
        top();
        messageLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBold, 32));
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.top);
        add(messageLabel).minHeight(40).expandX().fill().row();

        final ScrollPane scroll = UiUtils.createScrollPane(itemTable = new Table().top().left(), false);
        add(scroll).grow().pad(10f).row();

        confirmButton = new ConfirmButton(
            owner,
            FontManager.sairaBoldShadow,
            24,
            "Đồng ý"
        );
        confirmButton.addListener(new ToggleClickListener(this));

        add(confirmButton).size(150f, 49f).padBottom(15f);
        // The dialog starts hidden; with false, setVisible only clears actions before hiding.
        setVisible(false);
    }

    /**
     * The dialog is created on the first call, and later calls return the same one, so its fields
     * carry over between uses.
     */
    public static PickerDialog getInstance() {
        if (instance == null) {
            instance = new PickerDialog(GameApp.instance.getServices().getInstanceCheck());
        }
        return instance;
    }

    /**
     * The callback fires only when one is set and the selected item exists and is not inactive;
     * the dialog is reset in every case, which clears the selection.
     */
    public static void handleConfirm(PickerDialog dialog) {
        if (dialog.callback != null) {
            final SkeletonNode items = dialog.selectedItem;
            if (items != null && !items.isInactive()) {
                dialog.callback.onEvent(dialog.selectedItem);
            }
        }
        dialog.reset();
    }

    public final void reset() {
        this.clearActions();
        selectedItem = null;
        setVisible(false);
    }

    public final void show(final String message, Array<SkeletonNode> items, DelegatingHandler callback) {
        this.callback = callback;
        messageLabel.setText(message);

        // Giải phóng các SlotButton cũ về pool
        for (final Actor actor : itemTable.getChildren()) {
            if (actor instanceof ItemSlotButton2) {
                itemPool.free((ItemSlotButton2) actor);
            }
        }

        itemTable.clear();

        for (final SkeletonNode item : items) {
            final ItemSlotButton2 slot = (ItemSlotButton2) itemPool.obtain();
            slot.setItem(item);
            itemTable.add(slot).size(100f).pad(8f);

            // The child count is checked after adding, so a row ends after every fifth slot; for
            // example, 12 items give rows of 5, 5 and 2.
            if (itemTable.getChildren().size % 5 == 0) {
                itemTable.row();
            }

            // Only the first item is preselected, and only when no earlier selection remains;
            // reset clears it, but a second show without reset keeps the old item and checks no
            // slot.
            if (selectedItem == null) {
                slot.setChecked(true);
                selectedItem = item;
            }
        }
        setVisible(true);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.drawNinePatch(
            assets.getPatch(),
            getX(),
            getY(),
            getWidth(),
            getHeight(),
            Tier.A_7
        );
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void setVisible(boolean visible) {
        clearActions();
        if (visible) {
            // Detaching from any parent and from the previous stage's actor list stops the dialog
            // from being added to a stage twice.
            setParent(null);
            if (stage != null) stage.getActors().removeValue(this, true);
            final Screen screen = GameApp.instance.getScreen();
            // On any other screen the dialog is left without a stage but is still marked visible.
            if (screen instanceof MessageScreen) {
                stage = ((MessageScreen) screen).getStage();
                owner.setBatch(stage.getBatch());
                stage.addActor(this);
                clearActions();
                // The dialog is centred horizontally at y 100 and then slides up 50 over half a
                // second, so it settles at y 150.
                setPosition(GameScreen.width / 2f - getWidth() / 2f, 100f);
                addAction(Actions.sequence(
                    Actions.moveBy(0f, 50f, .5f, Interpolation.swingOut)
                ));
            }
        }
        super.setVisible(visible);
    }
}
