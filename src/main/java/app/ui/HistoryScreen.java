/*
 * Builds a page with a back button, a title and a vertically scrolling table, then refills that
 * table from CardBilling.history() each time onScroll runs. Rows are pooled labels: every
 * TextraLabel in the table is handed back to labelPool before the table is cleared, and one label
 * is obtained per history line.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;
import com.quasavik.stub.CardBilling;

/** The card history page of the top-up host ("Lịch sử gửi thẻ"): one row per card sent. */
public final class HistoryScreen extends LabelRenderer {
    public TabHost game;
    public LabelPool3 labelPool = new LabelPool3(this);
    public PressableImage backButton;
    public Table rows;

    public HistoryScreen(Canvas canvas, TabHost game) {
        super(canvas);
        this.game = game;
        backButton = new PressableImage(canvas);
        backButton.setSize(49, 49);
        backButton.setPosition(20, 716);
        addActor(backButton);
        backButton.addListener(new SpeedUpClickListener(this));
        top().padTop(20f);
        TextraLabel title = new TextraLabel("[#602B05]Lịch sử gửi thẻ", FontManager.getCachedFont(FontManager.sairaBold, 36));
        title.setAlignment(2);
        add(title).height(50f).expandX().fill().padBottom(30f).row();
        rows = new Table().top().left();
        ScrollPane pane = UiUtils.createScrollPane(rows, false);
        // Only vertical scrolling is left, so the rows are laid out to the pane's width.
        pane.setScrollingDisabled(true, false);
        add(pane).grow().pad(0f, 40f, 20f, 40f);
    }

    @Override
    public void onScroll(float delta) {
        // Labels are freed before rows.clear() because clearing drops the children, and after that
        // they could no longer be returned to the pool.
        for (Actor child : rows.getChildren()) {
            if (child instanceof TextraLabel) {
                labelPool.free(child);
            }
        }
        rows.clear();
        for (String line : CardBilling.history()) {
            TextraLabel label = (TextraLabel) labelPool.obtain();
            // Each line gets the same brown colour tag as the title.
            label.setText("[#602B05]" + line);
            rows.add(label).expandX().fill().padBottom(8f).row();
        }
    }
}
