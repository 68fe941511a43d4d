/*
 * Builds a tabbed panel with a scrollable strip of tab buttons above a shared content group.
 * addTab puts each tab's checkbox into the strip and into a button group, and puts its hint actor
 * into the content group, where the hints lie stacked. Attach, zoom and scroll calls reach only
 * the content children that are currently visible. draw paints a nine-patch behind the strip
 * before the normal child drawing.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public abstract class TabbedPane extends LabelRenderer {
    public NinePatchCache tabIcon;
    public Table tabTable;
    public Group contentGroup;
    public ScrollPane scrollPane;
    public ButtonGroup buttonGroup = new ButtonGroup();

    public TabbedPane(Canvas sd) {
        super(sd);
        this.tabIcon = NinePatchCache.getUniform("mainimg/46", 12);
        this.top().left();
        // The strip is 66 high and fills the width, and row() ends it, so the content group sits
        // on the next row below it.
        this.add(this.scrollPane = UiUtils.newScrollPane(this.tabTable = new Table().top().left(), false)).height(66.0f).expandX().fill().row();
        this.add(this.contentGroup = new Group()).grow().padTop(5.0f);
    }

    public final OptionCheckBox addTab(String text, LabelRenderer icon, ItemPanel i) {
        if (icon == null) {
            // A null icon is replaced by a text label showing the tab's own text.
            icon = new FontLabel(this.screen, text);
        }
        OptionCheckBox radio = new OptionCheckBox(this.screen, text, icon, i);
        // Each hint fills the whole content group, so all tabs' contents overlap and visibility
        // decides which one shows.
        radio.hint.setFillParent(true);
        this.contentGroup.addActor(radio.hint);
        // A height of 58 plus 4 of padding above and below gives 66, exactly the strip height.
        this.tabTable.add(radio).size(200.0f, 58.0f).pad(4.0f);
        // only the first tab's content starts visible
        if (this.contentGroup.getChildren().size > 1) {
            radio.hint.setVisible(false);
        }
        this.buttonGroup.add(radio);
        return radio;
    }

    @Override
    public final void onAttach() {
        Array.ArrayIterator<Actor> it = this.contentGroup.getChildren().iterator();
        while (it.hasNext()) {
            Actor ac = it.next();
            // Hidden tab contents are skipped, so only the shown tab gets onAttach.
            if (ac.isVisible() && ac instanceof LabelRenderer) {
                ((LabelRenderer) ac).onAttach();
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The colour is reset so an earlier tint does not colour the background, and the
        // background is drawn before super.draw so the tabs paint over it.
        this.screen.resetColor();
        this.screen.drawNinePatch(this.tabIcon.getPatch(), this.scrollPane.getX(), this.scrollPane.getY(), this.scrollPane.getWidth(), this.scrollPane.getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onZoom(float amount) {
        super.onZoom(amount);
        Array.ArrayIterator<Actor> it = this.contentGroup.getChildren().iterator();
        while (it.hasNext()) {
            Actor ac = it.next();
            if (ac.isVisible() && ac instanceof LabelRenderer) {
                ((LabelRenderer) ac).onZoom(amount);
            }
        }
    }

    @Override
    public final void onScroll(float amount) {
        super.onScroll(amount);
        Array.ArrayIterator<Actor> it = this.contentGroup.getChildren().iterator();
        while (it.hasNext()) {
            Actor ac = it.next();
            if (ac.isVisible() && ac instanceof LabelRenderer) {
                ((LabelRenderer) ac).onScroll(amount);
            }
        }
    }

    /**
     * Same as the three-argument form, with null passed as the ItemPanel.
     */
    public final OptionCheckBox addTab(String text, LabelRenderer icon) {
        return addTab(text, icon, null);
    }
}
