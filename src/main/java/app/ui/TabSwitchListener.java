/*
 * Switches the visible tab panel. Every child of the container group is hidden, the chosen panel
 * is shown and made the MissionDialog's active list, and the dialog then refreshes.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class TabSwitchListener extends ClickListener 
{
    public SwitchButton screen;
    public LabelRenderer panel;
    public Group container;
    public MissionDialog target;

    public TabSwitchListener(SwitchButton switchButton, LabelRenderer baseActor2, Group group, MissionDialog missionDialog)
    {
        screen = switchButton;
        panel = baseActor2;
        container = group;
        target = missionDialog;
    }

    @Override
    public final void clicked(InputEvent inputEvent, float f, float f2) 
    {
        // Returning early keeps repeated clicks on the current tab from rerunning onAttach and the
        // refresh.
        if (panel.isVisible()) 
        {
            return;
        }
        // Hide every sibling panel before showing the selected one
        Array.ArrayIterator<Actor> it = container.getChildren().iterator();
        while (it.hasNext()) {
            it.next().setVisible(false);
        }
        panel.setVisible(true);
        // onAttach is reached through target.activeList, so this assignment must come before it
        // and before updateActiveList.
        target.activeList = panel;
        target.activeList.onAttach();
        target.updateActiveList();
    }
}
