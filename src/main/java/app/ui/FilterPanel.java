/*
 * Shows market listings as a vertically scrolling grid of product cards, two to a row, narrowed by
 * a category dropdown and a search field. The constructor puts the dropdown and the field in a top
 * bar above a scroll pane that wraps the item table, then gives each control a listener built with
 * this panel. onScroll rebuilds the grid. It returns the current cards to rowPool, filters
 * GameState.marketListings by category and by name keyword, and fills the table with cards from
 * the pool.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

import java.util.Iterator;

public final class FilterPanel extends LabelRenderer
{
    public ThemedSelectBox categorySelect;
    public TextraLabel searchLabel;
    public MailBadge searchField;
    public Table itemTable;
    public ScrollPane scrollPane;
    public ButtonGroupPool rowPool;

    public FilterPanel(Canvas owner)
    {
        super(owner);
        this.rowPool = new ButtonGroupPool(this);

        Table topBar = new Table();
        // The bar spans the panel width at a fixed height of 50, and row() puts the scroll pane on
        // the next table row.
        this.add(topBar).height(50f).expandX().fill().padBottom(10f).row();

        this.categorySelect = new ThemedSelectBox(this.screen);
        // Index 0 means no category filter in onScroll; indices 1 to 4 are compared directly with
        // an item's skeleton type.
        this.categorySelect.setItems("Toàn bộ vật phẩm", "Áo", "Quần", "Găng", "Giày");

        this.searchLabel = new TextraLabel("Tìm kiếm", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        this.searchLabel.setAlignment(Align.top);

        this.searchField = new MailBadge(this.screen, FontManager.sairaBoldPlain, "", SharedState.INSTANCE.textColor, 26, "");
        this.searchField.setMessageText("Tìm kiếm");

        topBar.add(this.categorySelect)
                .height(50f);

        topBar.add(this.searchField)
                .height(50f).expandX().fill()
                .padLeft(5f);

        this.itemTable = new Table().top().left();
        this.scrollPane = UiUtils.createScrollPane(this.itemTable, true);
        // Horizontal scrolling is off and vertical scrolling stays on, so a grid taller than the
        // pane scrolls up and down.
        this.scrollPane.setScrollingDisabled(true, false);
        this.add(this.scrollPane).expand().fill();

        this.categorySelect.addListener(new DeltaTimeListener(this));
        this.searchField.setTextFieldListener(new TypingListener(this));
    }

    @Override
    public final void onScroll(float scrollY)
    {
        for (Iterator<Actor> iterator = this.itemTable.getChildren().iterator(); iterator.hasNext();)
        {
            Actor child = iterator.next();

            if (!(child instanceof ProductCard))
            {
                continue;
            }

            // Each card goes back to the pool before clear() detaches it, so a later rebuild can
            // reuse it. Children that are not cards are only removed.
            rowPool.free((ProductCard) child);
        }
        this.itemTable.clear();

        Array<TradeRecord> allItems = GameState.marketListings;
        Array<TradeRecord> filteredItems = new Array<>();

        // Trimming and lowercasing both sides makes the match ignore case and surrounding spaces,
        // and a blank field counts as no keyword.
        String keyword = this.searchField.getText().trim().toLowerCase();
        final int selectedIndex = this.categorySelect.getSelectedIndex();

        // With no keyword and category 0, every listing is copied without checking each item.
        if (keyword.isEmpty() && selectedIndex == 0)
        {
            filteredItems.addAll(allItems);
        } else
        {
            for (Iterator<TradeRecord> iterator = allItems.iterator(); iterator.hasNext();)
            {
                TradeRecord wrapper = iterator.next();

                // For example, with index 2 selected, only items whose skeleton type is 2 get past
                // this check.
                if (selectedIndex != 0 && wrapper.item.skeleton.type != selectedIndex)
                {
                    continue;
                }

                if (!keyword.isEmpty())
                {
                    // The keyword is matched as a substring of the item's name.
                    String name = wrapper.item.skeleton.name.toLowerCase();

                    if (!name.contains(keyword))
                    {
                        continue;
                    }
                }

                filteredItems.add(wrapper);
            }
        }

        for (int i = 0, length = filteredItems.size; i < length; ++i)
        {
            TradeRecord itemWrapper = filteredItems.get(i);
            // The card may be new or one that was freed earlier. setProduct binds it to this
            // listing.
            ProductCard productRow = (ProductCard) this.rowPool.obtain();
            productRow.setProduct(itemWrapper);

            // Each card has a fixed size of 664 by 135 with 5 units of padding on every side.
            this.itemTable.add(productRow).size(664f, 135f).pad(5f);

            // two cards per row
            if ((i+1) % 2 == 0)
            {
                // The row closes after i = 1, 3, 5 and so on, so five results fill rows of 2, 2
                // and 1 cards.
                this.itemTable.row();
            }
        }
    }
}
