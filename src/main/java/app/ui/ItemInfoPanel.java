/*
 * Shows the current quest stage as three stacked, wrapping labels inside a scroll pane: a tag
 * line, the stage name with its progress, and a hint. The constructor lays out the empty labels
 * once. onScroll refills them from GameState.quest each time it runs, clearing them first so that
 * a missing stage leaves the panel blank.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

public final class ItemInfoPanel extends LabelRenderer{

    public TextraLabel nameLabel;
    public TextraLabel countLabel;
    public TextraLabel hintLabel;

    public ItemInfoPanel(Canvas parent){
        super(parent);

        Table table = new Table();

        add(UiUtils.createScrollPane(table, false)).expand().fill();

        Font nameFont = FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 3f);
        Font countFont = FontManager.createScaledFont(FontManager.sairaBoldShadow, 20, 3f);
        Font hintFont = FontManager.createScaledFont(FontManager.sairaBoldShadow, 20, 3f);

        this.nameLabel = new TextraLabel("", nameFont);
        this.nameLabel.setWrap(true);
        this.nameLabel.setAlignment(Align.topLeft);

        table.add(this.nameLabel).expand().fill().pad(0, 10, 2, 10).row();

        this.countLabel = new TextraLabel("", countFont);
        this.countLabel.setWrap(true);
        this.countLabel.setAlignment(Align.topLeft);

        table.add(this.countLabel).expand().fill().pad(0, 10, 2, 10).row();

        this.hintLabel = new TextraLabel("", hintFont);
        this.hintLabel.setWrap(true);
        this.hintLabel.setAlignment(Align.topLeft);

        table.add(this.hintLabel).expand().fill().pad(0, 10, 20, 10);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha){
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float amountY){
        // Cleared before the null check so text from an earlier stage does not linger once the
        // stage is gone.
        this.nameLabel.setText("");
        this.countLabel.setText("");
        this.hintLabel.setText("");

        QueueState queue = GameState.quest;
        PageInfo2 pageInfo = queue.stage;

        if(pageInfo == null) return;

        // Bracketed hex codes are colour markup read by TextraLabel. A null tag gives an empty
        // line.
        this.nameLabel.setText((queue.tag != null) ? ("[#FFF600]" + queue.tag) : "");
        // The progress suffix appears only for multi-part stages. For example, index 2 with count
        // 3 appends " [#FFF600](2/3)" to the name, while count 1 shows the name alone.
        this.countLabel.setText(pageInfo.name + ((pageInfo.count > 1) ? (" [#FFF600]" + "(" + pageInfo.index + "/" + pageInfo.count + ")") : ""));
        this.hintLabel.setText("[#85ff4d]Gợi ý: " + pageInfo.label);
    }
}
