/*
 * Click handler that makes one tab active: it hides every actor in the content group, shows and
 * refreshes this tab's content, then re-enables all buttons in the tab table and disables the
 * clicked one. The disabled state marks the active tab.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final public class TabClickListener2 extends ClickListener {
    public Table table;
    public LabeledButton button;
    public LabelRenderer content;
    public Group group;

    public TabClickListener2(LabeledButton labeledButton,Group tabGroup,LabelRenderer contentActor,Table tabTable2) {
        this.button = labeledButton;
        this.group = tabGroup;
        this.content = contentActor;
        this.table = tabTable2;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // The active tab is disabled, so clicking it again returns here and changes nothing.
        if(this.button.isDisabled())
            return;
        for(Actor actorItem: this.group.getChildren())
            actorItem.setVisible(false);
        this.content.setVisible(true);
        this.content.onAttach();
        this.content.onScroll(Gdx.graphics.getDeltaTime());
        // Every Button child is enabled, the clicked one included, before it alone is disabled
        // below; children that are not Buttons are left as they are.
        for(Actor actorItem2: this.table.getChildren()) {
            if(actorItem2 instanceof Button)
                ((Button)actorItem2).setDisabled(false);
        }
        this.button.setDisabled(true);
    }
}
