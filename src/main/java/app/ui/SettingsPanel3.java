/*
 * Panel that stacks a loading overlay and a message banner, both filling a shared group, and shows
 * one or the other depending on whether GameState.myParty is set. onScroll repeats this check on
 * each update and passes the update on only to the visible banner. onAttach likewise passes on
 * only when the banner is visible. draw resets the screen colour before and after drawing its
 * children.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class SettingsPanel3
extends LabelRenderer {
    public Group contentGroup;
    public TeamPanel loadingOverlay;
    public GroupScreen messageBanner;

    public SettingsPanel3(Canvas drawer) {
        super(drawer);
        this.contentGroup = new Group();
        Table table = new Table();
        table.add(this.contentGroup).expand().fill();
        this.add(table).expand().fill();
        this.loadingOverlay = new TeamPanel(this.screen);
        this.loadingOverlay.setFillParent(true);
        this.loadingOverlay.setVisible(false);
        // The overlay is added first, so the banner, added next, draws above it.
        this.contentGroup.addActor(this.loadingOverlay);
        this.messageBanner = new GroupScreen(this.screen);
        this.messageBanner.setFillParent(true);
        this.contentGroup.addActor(this.messageBanner);
    }

    @Override
    public final void onAttach() {
        if (this.messageBanner.isVisible()) {
            this.messageBanner.onAttach();
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        this.screen.resetColor();
        super.draw(batch, parentAlpha);
        // The second reset keeps any tint set by the children from carrying over to later drawing.
        this.screen.resetColor();
    }

    @Override
    public final void onScroll(float dt) {
        // A null party shows the overlay, and any party shows the banner, so exactly one of the
        // two is visible.
        this.loadingOverlay.setVisible(GameState.myParty == null);
        this.messageBanner.setVisible(GameState.myParty != null);
        if (this.messageBanner.isVisible()) {
            this.messageBanner.onScroll(dt);
        }
    }
}
