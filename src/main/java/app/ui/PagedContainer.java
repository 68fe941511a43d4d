package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * The guild window's "Danh sách" page: the guild search list (page 0) and, over the same space,
 * the chosen guild's information and members (page 1). Only the page shown gets the panel calls.
 */
public final class PagedContainer extends LabelRenderer {
    public Group pages;
    public SearchPanel searchPanel;
    public GuildDetailPanel detailPanel;

    public PagedContainer(Canvas canvas) {
        super(canvas);
        add(pages = new Group()).grow();
        (searchPanel = new SearchPanel(this)).setFillParent(true);
        pages.addActor(searchPanel);
        (detailPanel = new GuildDetailPanel(this)).setFillParent(true);
        pages.addActor(detailPanel);
        setValue(0);
    }

    public final Canvas getOwner() {
        return screen;
    }

    /** The page that shows one guild. */
    public final GuildDetailPanel getGrid() {
        return detailPanel;
    }

    /** Shows page 0 (the list) or 1 (the chosen guild). */
    public final void setValue(int page) {
        for (int i = 0; i < pages.getChildren().size; i++) {
            pages.getChild(i).setVisible(i == page);
        }
    }

    @Override
    public final void onAttach() {
        for (Actor actor : pages.getChildren()) {
            if (actor instanceof LabelRenderer && actor.isVisible()) {
                ((LabelRenderer) actor).onAttach();
            }
        }
    }

    @Override
    public final void onZoom(float amount) {
        for (Actor actor : pages.getChildren()) {
            if (actor instanceof LabelRenderer && actor.isVisible()) {
                ((LabelRenderer) actor).onZoom(amount);
            }
        }
    }

    @Override
    public final void onScroll(float amount) {
        for (Actor actor : pages.getChildren()) {
            if (actor instanceof LabelRenderer && actor.isVisible()) {
                ((LabelRenderer) actor).onScroll(amount);
            }
        }
    }
}
