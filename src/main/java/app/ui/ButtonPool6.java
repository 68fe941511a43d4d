/*
 * A libGDX Pool that builds ItemSlotButton2 cells for a MailWindow2 on demand; each new cell joins
 * one shared ButtonGroup, shows a badge and gets a ControllerClickListener tied to this pool.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.utils.Pool;

public final class ButtonPool6 extends Pool {
    public MailWindow2 owner;
    public ButtonGroup buttonGroup = new ButtonGroup<>();

    public ButtonPool6(MailWindow2 owner) {
        this.owner = owner;
    }


    @Override
    public final Object newObject() {
        ItemSlotButton2 cell = new ItemSlotButton2(owner.screen);
        buttonGroup.add(cell);
        cell.hideCheckMark(false);
        cell.enableBadge(true);
        cell.addListener(new ControllerClickListener(this,cell));
        return cell;

    }

}
