/*
 * Builds a padded, vertically scrolling panel around one wrapping label, and on each onScroll call
 * fills that label with the unlocks of GameState.myGuild, one per line.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class LabelPanel extends LabelRenderer {

    public Table table;
    public TextraLabel label;

    public LabelPanel(Canvas renderer) {
        super(renderer);

        Table parent = new IconActor(this, super.screen).pad(5.0f);
        add(parent).grow();

        ScrollPane scrollPane = UiUtils.createScrollPane(
                this.table = new Table().top().left(), true);
        // Horizontal scrolling is off, so wrapped text stays within the panel width.
        scrollPane.setScrollingDisabled(true, false);
        parent.add(scrollPane).grow();
        (this.label = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2.0f))).setWrap(true);
        // 10 is libGDX Align top (2) plus left (8).
        this.label.setAlignment(10);
        this.table.add(this.label).grow();
    }

    @Override
    public final void onScroll(float value) {
        final SaveData saveData = GameState.myGuild;
        // Without guild data the label keeps its previous text.
        if (saveData == null)
            return;

        com.badlogic.gdx.utils.StringBuilder builder = new com.badlogic.gdx.utils.StringBuilder();

        // Each entry gets a trailing newline, so the text ends with one.
        for (String unlock : saveData.unlocks)
            builder.append(unlock).append("\n");

        this.label.setText(builder.toString());
    }
}
