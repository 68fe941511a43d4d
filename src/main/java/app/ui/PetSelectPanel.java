/*
 * Two-column panel with a pet list on the left and an info table on the right, sized equally with
 * 13 units of padding on each side of the gap. onZoom forwards per-frame work to both children;
 * onScroll first rebinds the list's selection listener to the active Saiyan instance and its
 * filter to GameState.discipleRecord, then refreshes both.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class PetSelectPanel extends LabelRenderer {
    public PageListPanel petWidget;
    public Table rightTable;
    public MainMenuTable infoWidget;

    public PetSelectPanel(Canvas canvas) {
        super(canvas);

        add(this.petWidget = new PageListPanel(this.screen, GameState.discipleEquipped, PanelKind.MY_PET)).grow().uniform().padRight(13.0F);

        add(this.rightTable = new Table()).grow().uniform().padLeft(13.0F);

        this.rightTable.add(this.infoWidget = new MainMenuTable(this.screen)).grow();
    }

    @Override
    public final void onZoom(float delta) {

        this.petWidget.onZoom(delta);

        this.infoWidget.onZoom(delta);
    }

    @Override
    public final void onScroll(float delta) {

        this.petWidget.setSelectionListener(Saiyan.getActiveInstance());

        this.petWidget.setFilter(GameState.discipleRecord);

        this.petWidget.onScroll(delta);

        this.infoWidget.onScroll(delta);
    }
}
