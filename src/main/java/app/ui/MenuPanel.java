/*
 * Two-column tab panel: a scrollable left table lists CollapsibleCheckBox items, and a right group
 * stacks each item's content panel at full size. Through attachItem, each item goes into the table
 * and its panel into the content group in the same order, so the item at table index i owns the
 * panel added i-th. All items share one ButtonGroup, and lookups by index or checked state walk
 * the table. Attach, zoom and scroll events are passed on only to content panels that are
 * currently visible. drainItems detaches everything so the items can be re-attached later.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class MenuPanel extends LabelRenderer {

    /**
     * Every attached item joins this libGDX ButtonGroup, which by default lets at most one of its
     * buttons be checked.
     */
    public ButtonGroup buttonGroup;
    /**
     * Lookups cast each child of this table to CollapsibleCheckBox, so it must hold nothing else.
     */
    public Table table;
    public Group contentGroup;
    public ScrollPane scrollPane;
    public NinePatchCache icon;

    public MenuPanel(Canvas renderer) {
        super(renderer);
        this.buttonGroup = new ButtonGroup();
        this.icon = NinePatchCache.getUniform("mainimg/46", 12);
        this.top().left();

        this.table = new Table();
        // Leaves 50 px above the first item and 30 px below the last, inside the scroll area.
        this.table.top().left().padTop(50.0f).padBottom(30.0f);
        this.scrollPane = UiUtils.newScrollPane(this.table, false);
        // Fixed 274 px column; the 238 px item cells sit inside it.
        this.add(this.scrollPane).width(274.0f).expandY().fill();

        this.contentGroup = new Group();
        // The content area takes all the remaining space, 5 px right of the list.
        this.add(this.contentGroup).expand().padLeft(5.0f).fill();
    }

    /**
     * Returns the first checked position, or -1 when the table is empty or nothing is checked.
     */
    public final int getCheckedIndex() {
        for (int i = 0; i < this.table.getChildren().size; i++) {
            CollapsibleCheckBox item = (CollapsibleCheckBox) this.table.getChild(i);
            if (item.isChecked()) {
                return i;
            }
        }

        return -1;
    }

    public final Array drainItems() {
        Array items = new Array();

        for (Actor child : this.table.getChildren()) {
            if ((child instanceof CollapsibleCheckBox)) {
                CollapsibleCheckBox checkBox = (CollapsibleCheckBox) child;
                // Removing each item from the group drops the group's hold on it before the table
                // is cleared.
                this.buttonGroup.remove(checkBox);
                items.add(checkBox);
            }
        }

        this.table.clear();
        // Clearing also detaches every item's panel; each returned item still holds its panel for
        // attachItem to re-add.
        this.contentGroup.clear();
        return items;
    }

    public final CollapsibleCheckBox addItem(String title, LabelRenderer target, RedDotRenderer dot) {
        // With no target given, a FontLabel showing the title becomes the item's content panel.
        LabelRenderer label = target != null ? target : new FontLabel(this.screen, title);
        CollapsibleCheckBox item = new CollapsibleCheckBox(this.screen, title, label, dot);
        return this.attachItem(item);
    }

    public final CollapsibleCheckBox getItem(int i) {
        // With 3 items, indices 0 to 2 return an item, while -1 or 3 return null.
        return i >= 0 && i <= this.table.getChildren().size - 1 ? (CollapsibleCheckBox) this.table.getChild(i) : null;
    }

    public final CollapsibleCheckBox attachItem(CollapsibleCheckBox item) {
        if (item == null) {
            return null;
        }

        item.panel.setFillParent(true);
        this.contentGroup.addActor(item.panel);
        this.table.add(item).width(238.0f).height(62.0f).fill().padBottom(5.0f).row();
        // Only the first attached panel stays as it was; on the third attach the size is 3, so the
        // new panel is hidden.
        if (this.contentGroup.getChildren().size > 1) {
            item.panel.setVisible(false);
        }

        this.buttonGroup.add(item);
        return item;
    }

    @Override
    public final void onAttach() {
        // Hidden panels are skipped, so only the shown content reacts.
        for (Actor child : this.contentGroup.getChildren()) {
            if (child.isVisible() && (child instanceof LabelRenderer)) {
                LabelRenderer labelRenderer = (LabelRenderer) child;
                labelRenderer.onAttach();
            }
        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The background is drawn over the scroll column's bounds first, so super.draw paints the
        // items on top of it.
        this.screen.drawNinePatch(this.icon.getPatch(), this.scrollPane.getX(), this.scrollPane.getY(), this.scrollPane.getWidth(),
                this.scrollPane.getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    public final void setCheckedIndex(int i) {
        // An out-of-range index is ignored without an error.
        if (i >= 0 && i <= this.table.getChildren().size - 1) {
            ((CollapsibleCheckBox) this.table.getChild(i)).setChecked(true);
        }
    }

    @Override
    public final void onZoom(float zoom) {
        super.onZoom(zoom);

        for (Actor child : this.contentGroup.getChildren()) {
            if (child.isVisible() && (child instanceof LabelRenderer)) {
                LabelRenderer labelRenderer = (LabelRenderer) child;
                labelRenderer.onZoom(zoom);
            }
        }

    }

    @Override
    public void onScroll(float amount) {
        super.onScroll(amount);

        for (Actor child : this.contentGroup.getChildren()) {
            if (child.isVisible() && (child instanceof LabelRenderer)) {
                LabelRenderer labelRenderer = (LabelRenderer) child;
                // Visible panels receive 0 rather than the real amount; only super gets the actual
                // scroll value.
                labelRenderer.onScroll(0.0f);
            }
        }

    }

    /**
     * Gives the panel of the first checked item, or null if none is checked.
     */
    public final LabelRenderer getCheckedSubGroup() {
        for (int i = 0; i < this.table.getChildren().size; i++) {
            if (((CollapsibleCheckBox) this.table.getChild(i)).isChecked()) {
                return ((CollapsibleCheckBox) this.table.getChild(i)).panel;
            }
        }

        return null;
    }

    public final CollapsibleCheckBox getCheckedItem() {
        for (int i = 0; i < this.table.getChildren().size; i++) {
            if (((CollapsibleCheckBox) this.table.getChild(i)).isChecked()) {
                return (CollapsibleCheckBox) this.table.getChild(i);
            }
        }

        return null;
    }

    public final CollapsibleCheckBox addItemToGroup(String title, LabelRenderer target) {
        return this.addItem(title, target, null);
    }
}
