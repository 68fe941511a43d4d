/*
 * Builds a tabbed menu: a 66-high header row holding three checkbox tabs and, below it, a content
 * group that stacks three full-size panels, of which only the info panel starts visible. The tabs
 * share a ButtonGroup, so checking one unchecks the others, and each tab has its own listener
 * bound to this table. Zoom and scroll input received by the table is routed on to the panels.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;

public final class MainMenuTable extends LabelRenderer
{
    @Override
    public final void onZoom(final float zoomAmount)
    {
        // Zoom goes only to the info panel, and only while it is shown.
        if (infoPane.isVisible())
            infoPane.onZoom(zoomAmount);
    }

    @Override
    public final void onScroll(final float scrollAmount)
    {
        // Each scroll first refreshes the info panel with the currently active hero and the
        // disciple record, then passes the scroll amount to the skill and status panels.
        infoPane.setHero(Saiyan.getActiveInstance());
        infoPane.setStats(GameState.discipleRecord);
        skillPane.onScroll(scrollAmount);
        statusPane.onScroll(scrollAmount);
    }

    public MainMenuTable(final Canvas _screen)
    {
        super(_screen);
        this.top();

        menuHeader = new BannerActor2(this, screen);

        menuHeader.left()
                .padLeft(5)
                .padRight(5);
        add(menuHeader).height(66).expandX().fill().padBottom(10).row();

        contentGroup = new Group();

        add(contentGroup).grow();

        infoPane = new StatsPanel(screen);
        infoPane.setFillParent(true);
        contentGroup.addActor(infoPane);

        skillPane = new SkillDialog(screen);
        skillPane.setFillParent(true);
        contentGroup.addActor(skillPane);
        skillPane.setVisible(false);

        statusPane = new StatusPanel(screen);
        statusPane.setFillParent(true);
        contentGroup.addActor(statusPane);
        statusPane.setVisible(false);

        ButtonGroup group = new ButtonGroup<>();

        group.add(infoButton = new TextCheckBox(screen, "Thông tin"));
        menuHeader.add(infoButton).size(200, 58);
        infoButton.addListener(new ShowPanelListener2(this));
        group.add(skillButton = new TextCheckBox(screen, "Kỹ năng"));
        menuHeader.add(skillButton).size(200, 58);
        skillButton.addListener(new TogglePanelsListener(this));
        group.add(statusButton = new TextCheckBox(screen, "Trạng thái"));
        menuHeader.add(statusButton).size(200, 58);
        statusButton.addListener(new PanelOpenListener(this));
    }

    public BannerActor2 menuHeader;
    public TextCheckBox infoButton, skillButton, statusButton;
    public SkillDialog skillPane;
    public StatsPanel infoPane;
    public StatusPanel statusPane;
    public Group contentGroup;
}
