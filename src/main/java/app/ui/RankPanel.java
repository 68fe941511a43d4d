/*
 * Builds a leaderboard view with three parts: a left column of pooled row buttons, one per entry
 * in GameState.leaderboards; a fixed header bar; and a scrolling table of pooled cells for the
 * selected entry. onScroll rebuilds the row column whenever the entry count changes, then sends a
 * ping request for the selected entry's type. onZoom refills the cell table from model.items only
 * while model.visible is set, then clears that flag. onAttach sends the same request for the first
 * visible row. The row and cell pools recycle widgets so that rebuilding the lists does not create
 * new ones each time.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class RankPanel extends LabelRenderer {
    /**
     * Selected leaderboard entry: onScroll sets it to entry 0 when it is null, and onZoom reads
     * its label, items and visible flag.
     */
    public ItemGroup2 model;
    /**
     * Index 2 is empty here because onZoom fills that header with the model's label.
     */
    public String[] headers = {"Hạng", "Tên", "", "Nhân vật"};
    public ButtonPool2 rowPool;
    public BodyPool cellPool;
    public Table rowList, headerTable;
    public TextraLabel[] headerLabels;
    public ScrollPane listScroll;
    public Table listTable;

    public RankPanel(Canvas renderer) {
        super(renderer);
        rowPool = new ButtonPool2(this);
        cellPool = new BodyPool(this);

        BackgroundGroup itemGroup = new BackgroundGroup(this, screen);
        itemGroup.top().left();
        itemGroup.setSize(274, 660);
        addActor(itemGroup);

        rowList = new Table();
        itemGroup.add(rowList).padTop(48).padRight(36).padBottom(28).expand().fill();
        rowList.top().left();

        headerTable = new Table();
        headerTable.setBackground(new NinePatchDrawable(NinePatchCache.getUniform("mainimg/46", 12).getPatch()));
        headerTable.setSize(1065, 68);
        headerTable.setPosition(286, 591.5f);
        headerTable.pad(3, 0, 0, 0);
        headerLabels = new TextraLabel[headers.length];
        for (int i = 0; i < headerLabels.length; i++) {
            headerLabels[i] = new TextraLabel("[#FFFFFF]" + headers[i], FontManager.getCachedFont(FontManager.sairaBoldShadow, 30));
            headerLabels[i].setAlignment(Align.top);
            // The first column has a fixed width, the others share the remaining space
            if (i == 0) headerTable.add(headerLabels[i]).expandY().fill().width(160);
            else headerTable.add(headerLabels[i]).expand().fill().uniform();
        }
        addActor(headerTable);

        listTable = new Table();
        listTable.top().left();
        listScroll = UiUtils.createScrollPane(listTable, true);
        listScroll.setSize(1080, 584);
        listScroll.setPosition(286, 0);
        addActor(listScroll);
    }

    @Override
    public final void onAttach() {
        // Request details for the first visible row
        for (Actor actor : rowList.getChildren()) {
            if (actor.isVisible() && actor instanceof CheckBoxIcon3) {
                CheckBoxIcon3 row = (CheckBoxIcon3) actor;
                GameSender.getInstance().sendPing127(row.icon.type);
                break;
            }
        }
    }

    @Override
    public final void onZoom(float deltaTime) {
        if (model != null && model.visible) {
            headerLabels[2].setText("[#FFFFFF]" + model.label);
            // Cells go back to the pool before the table is cleared, so the obtain calls below can
            // reuse them.
            for (Actor actor : listTable.getChildren())
                if (actor instanceof ItemSlotButton)
                    cellPool.free((ItemSlotButton) actor);
            listTable.clear();
            for (LevelData item : model.items) {
                ItemSlotButton button = (ItemSlotButton) cellPool.obtain();
                button.setRegion(item);
                // Each cell gets a fixed 1065 by 66 size with an 8 unit gap, matching the 1065
                // header width.
                listTable.add(button).size(1065, 66).padBottom(8).row();
            }
            // Resetting the flag makes the rebuild run once per change rather than on every call.
            model.visible = false;
        }
    }

    @Override
    public final void onScroll(float deltaTime) {
        Array<ItemGroup2> list = GameState.leaderboards;
        // Rebuild the rows whenever the number of entries changes
        if (rowList.getChildren().size != list.size) {
            for (Actor actor : rowList.getChildren())
                if (actor instanceof CheckBoxIcon3)
                    rowPool.free((CheckBoxIcon3) actor);
            rowList.clear();
            for (int i = 0; i < list.size; i++) {
                CheckBoxIcon3 button = (CheckBoxIcon3) rowPool.obtain();
                // Only a null model is replaced, so the first iteration picks entry 0 and any
                // existing selection is kept.
                if (model == null) this.model = list.get(i);
                // frame records the row's index in leaderboards.
                button.frame = i;
                button.icon = list.get(i);
                rowList.add(button).height(62).expandX().fill().padBottom(5).row();
            }
            // The request is sent once per rebuild, for whichever entry is currently selected.
            GameSender.getInstance().sendPing127(model.type);
        }
    }
}
