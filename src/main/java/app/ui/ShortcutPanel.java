/*
 * Popup panel for assigning a key binding to one of the HUD slot buttons. The constructor fills a
 * scrollable row with one icon per HUD slot. showFor stores the binding, copies each slot's
 * current button into its icon, and slides the panel in. hide clears the binding, so a binding is
 * held only while the panel is shown.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class ShortcutPanel extends GameView {
    public static ShortcutPanel instance;
    public Table slotTable;
    public NinePatchCache backgroundPatch = NinePatchCache.getUniform("mainimg/43", 12);
    public KeyBinding keyBinding;

    /**
     * Created on first use and kept hidden until showFor is called.
     */
    public static ShortcutPanel getInstance() {
        if (instance == null) {
            instance = new ShortcutPanel(GameApp.instance.getServices().getCanvas());
            instance.setVisible(false);
        }
        return instance;
    }

    public final void hide() {
        setVisible(false);
        this.keyBinding = null;
    }

    public ShortcutPanel(Canvas stencilDrawer) {
        super(stencilDrawer);
        setSize(710.0f, 200.0f);
        this.slotTable = new Table();
        add(UiUtils.createScrollPane(this.slotTable, false)).height(120.0f).expandX().fill().pad(10.0f).padTop(50.0f);
        // The icon count follows the HUD slot count at construction time; each click listener gets
        // its slot index i.
        for (int i = 0; i < GameApp.instance.getServices().getScreen().getHud().slotButtons.length; i++) {
            // The second argument is offset by 8, so slot 0 passes 8.
            Actor icon = new IconButton5(this.owner, i + 8);
            this.slotTable.add(icon).size(100.0f).padLeft(11.0f).padRight(11.0f);
            icon.addListener(new SubmitPasswordClickListener(this, i));
        }
    }

    @Override
    public final void draw(Batch batch, float f) {
        // The background patch is drawn over the whole panel first, then the title 40 px below the
        // top edge, then the children on top.
        this.owner.drawPatch(this.backgroundPatch.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        this.owner.drawTextColored(FontManager.sairaBoldShadow, "G\u00e1n ph\u00edm t\u1eaft", getX() + (getWidth() / 2.0f), (getY() + getHeight()) - 40.0f, Tier.A_5, 26.0f, Color.WHITE);
        super.draw(batch, f);
    }

    public final void showFor(KeyBinding binding) {
        this.keyBinding = binding;
        GameApp.instance.getServices().getStage().addActor(this);
        GameHud hud = GameApp.instance.getServices().getScreen().getHud();
        for (int i = 0; i < hud.slotButtons.length; i++) {
            // Assumes the table's children are exactly the icons added in construction order, one
            // per HUD slot.
            IconButton5 icon = (IconButton5) this.slotTable.getChild(i);
            icon.setChild(hud.slotButtons[i].getButton());
        }
        toFront();
        setVisible(true);
        // Centered horizontally at y 180 and then moved to y 200 over 0.5 s; swingOut overshoots
        // slightly before settling.
        setPosition((GameScreen.screenWidth / 2.0f) - (getWidth() / 2.0f), 180.0f);
        addAction(Actions.moveTo((GameScreen.screenWidth / 2.0f) - (getWidth() / 2.0f), 200.0f, 0.5f, Interpolation.swingOut));
    }
}
