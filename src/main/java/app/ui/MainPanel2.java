/*
 * Stacks two full-size views in one content group and forwards lifecycle calls only to visible
 * LabelRenderer children. onScroll decides which of the two is shown from GameState.myGuild, then
 * forwards. Both start hidden, so onAttach and onZoom reach neither view until onScroll has run at
 * least once.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public final class MainPanel2 extends LabelRenderer {
    public Group content;
    public GuildPanel2 tradeView;
    public FilteredScreen bagView;

    public MainPanel2(final Canvas canvas) {
        super(canvas);
        // The group is grown to fill its cell, so the children that fill their parent cover the
        // whole panel.
        this.add(this.content = new Group()).grow();
        (this.tradeView = new GuildPanel2(this.screen)).setFillParent(true);
        this.tradeView.setVisible(false);
        this.content.addActor(this.tradeView);
        (this.bagView = new FilteredScreen(this.screen)).setFillParent(true);
        this.bagView.setVisible(false);
        this.content.addActor(this.bagView);
    }

    @Override
    public final void onAttach() {
        for (final Actor actor : this.content.getChildren()) {
            if (actor instanceof LabelRenderer && actor.isVisible()) {
                ((LabelRenderer)actor).onAttach();
            }
        }
    }

    @Override
    public final void onZoom(final float zoomLevel) {
        for (final Actor actor : this.content.getChildren()) {
            if (actor instanceof LabelRenderer && actor.isVisible()) {
                ((LabelRenderer)actor).onZoom(zoomLevel);
            }
        }
    }

    @Override
    public final void onScroll(final float scrollY) {
        // Trade view is shown only while a theme is set, the bag view otherwise
        this.tradeView.setVisible(GameState.myGuild != null);
        // Exactly one view is visible after this. The switch happens before the loop, so a view
        // that was just shown gets this same scroll call.
        this.bagView.setVisible(GameState.myGuild == null);
        for (final Actor actor : this.content.getChildren()) {
            if (actor instanceof LabelRenderer && actor.isVisible()) {
                ((LabelRenderer)actor).onScroll(scrollY);
            }
        }
    }
}
