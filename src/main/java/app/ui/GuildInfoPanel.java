/*
 * Builds a two-column guild panel and fills it from a SaveData record. The constructor lays out a
 * left box with an emblem, name, effect and info text and two coin displays, and a right box with
 * a scrolling grid of member buttons above a scrolling description. setGuild only stores the
 * record. onScroll rebuilds the texts and the grid from it, onZoom refreshes the effect line, and
 * setSelectedItem fills the description for one entry. The guild, the selected entry and its index
 * are shared across these calls, so nothing is shown until a guild is set and a refresh runs.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class GuildInfoPanel
        extends
            LabelRenderer {

    /**
     * Holds one pooled toggle button per entry of guild.achievements, rebuilt on every onScroll.
     */
    public Table memberGrid;
    public AnimatedButton emblemWidget;
    public com.github.tommyettinger.textra.TextraLabel nameLabel;
    public com.github.tommyettinger.textra.TextraLabel infoLabel;
    public com.github.tommyettinger.textra.TextraLabel effectLabel;
    public com.github.tommyettinger.textra.TextraLabel descriptionLabel;
    public FramedImageActor memberList;
    public CoinDisplay leftButton;
    public CoinDisplay rightButton;
    public CachedTextureRegion guildEmblem;
    public ButtonGroup buttonGroup;
    /**
     * Supplies and takes back the grid buttons, so refreshes reuse them instead of allocating new
     * ones.
     */
    public ItemPool11 rowPool;
    public app.ui.SaveData guild;
    public ContextHolder selectedItem;
    /**
     * Starts at the int default 0, not -1, so the first refresh with no selected item checks row 0
     * by index.
     */
    public int selectedIndex;
    public com.github.tommyettinger.textra.TextraLabel titleLabel;

    public GuildInfoPanel(final app.ui.Canvas canvas) {
        super(canvas);
        this.buttonGroup = new ButtonGroup<>();
        this.rowPool = new ItemPool11(this);
        // Box 1 - Guild Info
        final Table box = new FlyerActor(this, this.screen).top().left();
        // Both columns use uniform() and 2.5 padding on their facing sides, giving equal widths
        // and a 5-pixel gap.
        this.add(box).grow().uniform().padRight(2.5f);

        final Table column = new Table().top().left().pad(10f);
        box.add(app.ui.UiUtils.createCircleScrollPane(column, false)).grow().row();

        final Table guildBox = new Table();
        column.add(guildBox).minHeight(120f).expandX().fill().row();
        this.emblemWidget = new AnimatedButton(this.screen);
        guildBox.add(this.emblemWidget).size(100f).expandY().fill().top().pad(10f);
        final Table guildTexts = new Table();
        guildBox.add(guildTexts).grow();
        this.titleLabel = new TextraLabel("Thông tin bang hội",
                FontManager.getCachedFont(FontManager.sairaBoldShadow, 32));
        // In libGDX Align, 10 is top (2) plus left (8). The other labels use the same value.
        this.titleLabel.setAlignment(10);
        guildTexts.add(this.titleLabel).height(45f).expandX().fill().padBottom(10f).row();
        guildTexts.add(this.nameLabel = new TextraLabel("",
                FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2.0f))).grow();
        this.nameLabel.setAlignment(10);
        this.nameLabel.setWrap(true);

        column.add(this.effectLabel = new TextraLabel("",
                FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0f))).height(34f)
                .expandX().fill().row();
        this.effectLabel.setAlignment(10);
        this.effectLabel.setWrap(true);
        column.add(this.infoLabel = new TextraLabel("",
                FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0f)))
                .grow();
        this.infoLabel.setAlignment(10);
        this.infoLabel.setWrap(true);

        final Table buttonBar = new Table();
        // The bar is added after the scroll pane, so it stays pinned below the scrolling text.
        box.add(buttonBar).height(50f).expandX().fill().row();
        this.leftButton = new CoinDisplay(this.screen, CachedTextureRegion.getByName("mainimg/13"),
                app.ui.SharedState.INSTANCE.leftStyle);
        this.rightButton = new CoinDisplay(this.screen, CachedTextureRegion.getByName("mainimg/14"),
                app.ui.SharedState.INSTANCE.rightStyle);
        buttonBar.add(this.leftButton).grow().padRight(2.5f).uniform();
        buttonBar.add(this.rightButton).grow().padRight(2.5f).uniform();

        // Box 2 - Details
        final Table box2 = new Table().top()
                .left();
        this.add(box2).grow().uniform().padLeft(2.5f);
        final Table bg = new BackgroundActor2(this, this.screen);
        box2.add(bg).height(220f).expandX().fill().row();

        final ScrollPane scrolledGrid = app.ui.UiUtils
                .createScrollPane(this.memberGrid = new Table().top().left(), false);
        // Disables horizontal scrolling and keeps vertical scrolling, so the grid grows downward
        // in rows.
        scrolledGrid.setScrollingDisabled(true, false);
        bg.add(scrolledGrid).grow().pad(2.5f);
        box2.add(this.memberList = new FramedImageActor(this, this.screen))
                .grow().padTop(5f);
        this.descriptionLabel = new TextraLabel("",
                FontManager.createScaledFont(FontManager.sairaBoldShadow, 24, 2.0f));
        this.descriptionLabel.setWrap(true);
        this.descriptionLabel.setAlignment(10);
        final Table descColumn = new Table();
        descColumn.add(this.descriptionLabel).grow().padBottom(15f);
        final ScrollPane scrollPane = app.ui.UiUtils.createScrollPane(descColumn, false);
        this.memberList.add(scrollPane).grow().pad(10f).row();
    }

    /**
     * Only stores the record. The labels and grid change on the next onScroll or onZoom.
     */
    public final void setGuild(final app.ui.SaveData guild) {
        this.guild = guild;
    }

    @Override
    public final void onZoom(final float scaleMultiplier) {
        if (this.guild == null) {
            return;
        }
        // An endTime of -1 selects the fixed text. Any other value is formatted against the
        // current time.
        if (this.guild.endTime != -1L) {
            this.effectLabel.setText("Hiệu lực biểu tượng bang: "
                    + TimeUtils2.formatDuration(System.currentTimeMillis(), this.guild.endTime));
        } else {
            this.effectLabel.setText("Hiệu lực biểu tượng bang: vĩnh viễn");
        }
    }

    @Override
    public final void onScroll(final float dt) {
        if (this.guild == null) {
            return;
        }
        // Clears the old description first. Another one is written only if setSelectedItem
        // receives a non-null entry.
        this.descriptionLabel.setText("");
        this.nameLabel.setText("[#fff600]Tên bang hội: " + this.guild.playerName);
        final com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        // Each line starts with [reset] so the colour tag on the name line does not carry over
        // into it.
        sb.append("[reset]Khẩu hiệu: ").append(this.guild.saveVersion).append("\n");
        sb.append("[reset]Cấp độ: ").append(this.guild.speed).append("\n");
        sb.append("[reset]Điểm cống hiến: ").append(this.guild.score).append("\n");
        sb.append("[reset]Điểm ngọc rồng Namếc: ").append(this.guild.stage).append("\n");
        // The stats heading and the indented lines from each tile's render() appear only when
        // tiles is non-empty.
        if (this.guild.tiles.length != 0) {
            sb.append("Chỉ số:");
            final TemplateText[] tiles = this.guild.tiles;
            for (int i = 0; i < tiles.length; ++i) {
                final TemplateText tile = tiles[i];
                sb.append("\n  ").append(tile.render());
            }
        }

        this.emblemWidget.setFrames(this.guild.state);
        this.infoLabel.setText(sb.toString());
        this.leftButton.setCoins(this.guild.elapsed);
        this.rightButton.setCoins(this.guild.startTime);
        // The emblem region is looked up by the speed value and stays null when IdCache has no
        // entry for it.
        final IdCache emblemEntry = IdCache.find(this.guild.speed);
        this.guildEmblem = ((emblemEntry != null) ? CachedTextureRegion.getById(emblemEntry.slot) : null);
        // Buttons must go back to the pool before clear() runs, because clear() drops them from
        // the children list. Non-button children are skipped.
        final Array.ArrayIterator<Actor> iterator = this.memberGrid.getChildren().iterator();
        while (iterator.hasNext()) {
            final Actor child = iterator.next();
            final ImageToggleButton button = (ImageToggleButton) ((child instanceof ImageToggleButton) ? child : null);
            if (button != null) {
                this.rowPool.free(button);
            }
        }
        this.memberGrid.clear();
        for (int i = 0; i < this.guild.achievements.size; ++i) {
            final ContextHolder guildMember = (ContextHolder) this.guild.achievements.get(i);
            final ImageToggleButton row = (ImageToggleButton) this.rowPool.obtain();
            row.setRegion(guildMember);
            this.memberGrid.add(row).size(100f).pad(2.8f);
            // The child count is taken after each add, so a row breaks after every fifth button.
            // Seven members give rows of 5 and 2.
            if (this.memberGrid.getChildren().size % 5 == 0) {
                this.memberGrid.row();
            }
            // A match on template.source takes priority over a match on index. Each match calls
            // setSelectedItem, which replaces selectedItem and selectedIndex, so later rows are
            // compared against the newly chosen entry.
            if (this.selectedItem != null && this.selectedItem.template.source == guildMember.template.source) {
                row.setChecked(true);
                this.setSelectedItem(guildMember);
            } else if (this.selectedIndex != -1 && this.selectedIndex == i) {
                row.setChecked(true);
                this.setSelectedItem(guildMember);
            }
        }
        // When no row matched, the first entry is selected unless the guild is paused or has no
        // entries. Its button is not checked here.
        if (this.selectedItem == null) {
            if (!this.guild.paused && !this.guild.achievements.isEmpty()) {
                this.setSelectedItem((ContextHolder) this.guild.achievements.get(0));
            } else {
                this.setSelectedItem(null);
            }
        }
    }

    /**
     * Returns before storing anything when no guild is set, so the selection fields keep their old
     * values.
     */
    public void setSelectedItem(final ContextHolder selectedItem) {
        if (this.guild == null) {
            return;
        }
        this.selectedItem = selectedItem;
        // Uses identity indexOf, so the index is -1 when the entry is not the same object held in
        // achievements.
        this.selectedIndex = ((selectedItem == null) ? -1 : this.guild.achievements.indexOf(selectedItem, true));
        if (selectedItem == null) {
            this.descriptionLabel.setText("");
            return;
        }
        final com.badlogic.gdx.utils.StringBuilder sb = new com.badlogic.gdx.utils.StringBuilder();
        // The [%125] and [%100] Textra tags draw the first line at 125 percent size and the second
        // at normal size.
        sb.append("[%125]").append(this.selectedItem.template.singleValue).append("\n");
        sb.append("[%100]").append(this.selectedItem.template.index);
        this.descriptionLabel.setText(sb.toString());
    }

}
