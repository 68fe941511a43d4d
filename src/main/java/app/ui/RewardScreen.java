/*
 * Builds a two-column panel: a 500-wide scrolling list of choice cells on the left, and on the
 * right a 450-tall scrolling description above a sideways-scrolling row of reward cells. On each
 * onScroll call it reads GameState.quest and rebuilds a table from its pool only when that table's
 * child count differs from the list size. It then rebinds every cell, marks the cell whose choice
 * equals quest.stage, and passes stage to showDetail. Cells are found by child index, so each
 * table's children must stay in list order.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class RewardScreen extends LabelRenderer {
    public NinePatchCache titleImage = NinePatchCache.getUniform("mainimg/46", 10);

    /**
     * The pools hand out StatusPanel2 choice cells and ItemSlotButton2 reward cells, and take them
     * back when a table is rebuilt.
     */
    public ButtonItemPool choiceCellPool = new ButtonItemPool(this);
    public ButtonPool3 rewardCellPool = new ButtonPool3(this);

    public Table choiceTable;
    public ScrollPane choiceScroll;
    public TextraLabel descLabel;
    public Table rewardTable;

    public RewardScreen(Canvas canvas) {
        super(canvas);
        top().left();

        { // choices
            ZoneIcon itemFrame = new ZoneIcon(this, screen);
            itemFrame.pad(5f);
            // The fixed width leaves all remaining width to the right-hand column, which expands.
            add(itemFrame).width(500f).expandY().fill().padRight(5f);

            {
                choiceTable = new Table();
                choiceTable.top().left();
                choiceTable.padRight(5f);
                choiceScroll = UiUtils.createScrollPane(choiceTable, true);
                itemFrame.add(choiceScroll).expand().fill();
            }
        }

        {
            Table vertical = new Table();
            vertical.top().left();
            add(vertical).expand().fill();

            { // description
                OverlayActor pane = new OverlayActor(this, screen);
                pane.pad(5f);
                // The description box keeps this fixed height, and the reward pane below expands
                // into the rest of the column.
                vertical.add(pane).height(450f).expandX().fill().padBottom(5f).row();

                descLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2f));
                descLabel.setWrap(true);
                descLabel.setAlignment(Align.topLeft);

                Table table = new Table();
                table.top().left().pad(15f);
                table.add(descLabel).expand().fill();

                pane.add(UiUtils.createScrollPane(table, true)).expand().fill();
            }

            {
                TextureActor pane2 = new TextureActor(this, screen);
                pane2.top().left().pad(10f);
                vertical.add(pane2).expand().fill();

                pane2.add(new TextraLabel("Phần thưởng", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26))).expandX().fill().padBottom(25f).row();

                rewardTable = new Table();
                rewardTable.left();
                rewardTable.pad(10f);
                ScrollPane scroll = UiUtils.createScrollPane(rewardTable, false);
                // The first argument leaves horizontal scrolling on and the second turns vertical
                // scrolling off, so the reward row only scrolls sideways.
                scroll.setScrollingDisabled(false, true);
                pane2.add(scroll).expand().fill();
            }
        }
    }

    @Override
    public void onScroll(float delta) {
        QueueState item = GameState.quest;

        // rebuild the pooled cells only when the number of entries changed
        if(choiceTable.getChildren().size != item.choices.size) {
            // Cells go back to the pool before clear(), so later obtain() calls can reuse them.
            for(Actor actor : choiceTable.getChildren()) {
                if(actor instanceof StatusPanel2) {
                    choiceCellPool.free((StatusPanel2) actor);
                }
            }
            choiceTable.clear();
            // Each choice gets its own row, so for example 3 choices give 3 stacked cells.
            for(int i = 0; i < item.choices.size; i++) {
                StatusPanel2 cell = (StatusPanel2) choiceCellPool.obtain();
                choiceTable.add(cell).minHeight(90f).growX().pad(5f).row();
            }
        }
        for(int i = 0; i < item.choices.size; i++) {
            // Index i matches choice i because the table holds only the cells added in the loop
            // above.
            StatusPanel2 cell = (StatusPanel2) choiceTable.getChild(i);
            cell.setItem(item.choices.get(i));
            // A matching cell is set checked, and cells that don't match keep the checked state
            // they already had.
            if(item.choices.get(i).equals(item.stage)) {
                cell.setChecked(true);
            }
        }
        // stage may be null, and showDetail then blanks the description.
        showDetail(item.stage);

        if(rewardTable.getChildren().size != item.rewards.size) {
            for(Actor actor : rewardTable.getChildren()) {
                if(actor instanceof ItemSlotButton2) {
                    rewardCellPool.free((ItemSlotButton2) actor);
                }
            }
            rewardTable.clear();
            for(int i = 0; i < item.rewards.size; i++) {
                ItemSlotButton2 cell = (ItemSlotButton2) rewardCellPool.obtain();
                // No row() call is made, so all reward cells sit in one horizontal line of
                // 115-unit squares.
                rewardTable.add(cell).size(115f).pad(6f).fill();
            }
        }
        // Rebinding runs on every call, so reward contents refresh even when the count is
        // unchanged.
        for(int i = 0; i < item.rewards.size; i++) {
            ItemSlotButton2 cell = (ItemSlotButton2) rewardTable.getChild(i);
            cell.setItem(item.rewards.get(i));
        }
    }

    public void showDetail(PageInfo2 item) {
        // The empty default clears the label when no item is given.
        String text = "";

        if(item != null) {
            String title = item.catalog.tag;
            String desc = item.catalog.label;
            String accum = item.name;
            String next = item.label;
            // The title is drawn yellow at 135% scale and the markup then returns to normal colour
            // at 100%. After it come the description, a blank line, the yellow name and a prefixed
            // line holding label.
            text = "[#FFF600][%135]" + title + "[reset][%100]\n" + desc + "\n\n[#FFF600]" + accum + "[reset]\nGợi ý: " + next;
        }

        descLabel.setText(text);
    }
}
