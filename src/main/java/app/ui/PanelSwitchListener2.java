/*
 * Switches between tabbed panels when a tab button is clicked. The table holds the tab buttons and
 * the group holds the panels. The dialog tracks which button and panel are active. Showing a panel
 * re-enables all buttons and hides all panels. It then shows the chosen panel and disables its
 * button. Finally it makes the panel the dialog's current one and refreshes the dialog.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class PanelSwitchListener2 extends ClickListener {
    public MenuButton4 button;
    public LabelRenderer panel;
    public Table table;
    public Group group;
    public PopupDialog dialog;

    public PanelSwitchListener2(MenuButton4 button, LabelRenderer panel, Table table, Group group, PopupDialog dialog) {
        this.button = button;
        this.panel = panel;
        this.table = table;
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public final void clicked(InputEvent event, float screenX, float screenY) {
        // Clicking the tab whose panel is already shown does nothing, so the panel is not
        // re-attached.
        if (this.panel.isVisible()) {
            return;
        }
        // Re-enable every tab button and hide every panel before showing the chosen one
        Array.ArrayIterator<Actor> children = this.table.getChildren().iterator();

        while (children.hasNext()) {
            Actor actor = children.next();
            if (actor instanceof Button) {
                ((Button) actor).setDisabled(false);
            }
        }

        // Every child of the group is hidden, not only panels this listener knows about.
        children = this.group.getChildren().iterator();

        while (children.hasNext()) {
            children.next().setVisible(false);
        }

        this.panel.setVisible(true);
        // The active tab's button is disabled so it reads as selected and cannot be clicked again.
        this.button.setDisabled(true);
        // The dialog must point at the new panel before onAttach and onScroll are called on it
        // through the dialog.
        this.dialog.firstButton = this.button;
        this.dialog.parentDialog = this.panel;
        this.dialog.parentDialog.onAttach();
        this.dialog.parentDialog.onScroll(0.0F);
        // The frame's delta time is passed so the dialog updates its content immediately rather
        // than waiting for the next frame.
        this.dialog.updateContent(Gdx.graphics.getDeltaTime());
    }
}
