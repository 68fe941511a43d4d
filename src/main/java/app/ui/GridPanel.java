/*
 * Shows twelve item slots in a four-by-three grid inside a scroll pane, with a coin footer below
 * and a titled header bar on top. onScroll refills every slot from assets.history when read-only
 * or assets.cells otherwise, sets the footer value, and switches all slots available or
 * unavailable together. draw paints the header and title before the child actors. Only editable
 * panels attach a GoldAmountPromptListener to the footer.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class GridPanel
        extends LabelRenderer {
    public com.badlogic.gdx.scenes.scene2d.ui.Table table;
    public com.badlogic.gdx.utils.Array cards;
    public CoinCounter footer;
    public com.badlogic.gdx.scenes.scene2d.ui.ScrollPane scrollPane;
    public NinePatchCache panel;
    public BitmapFont txtFont;
    public TileBoard assets;
    /**
     * Picks the data source, title text and footer value, and decides whether the footer gets a
     * listener.
     */
    public boolean readOnly;

    public GridPanel(Canvas r, boolean readOnly) {
        super(r);
        this.readOnly = readOnly;
        this.panel = NinePatchCache.getUniform("mainimg/52", 12);
        this.txtFont = FontManager.sairaBold;
        this.assets = GameState.trade;

        this.cards = new com.badlogic.gdx.utils.Array();
        // Exactly twelve slots are built, one per grid cell added below.
        for (int i = 0; i < 12; i++) {
            ItemSlotButton2 card = new ItemSlotButton2(screen)
                    .setNormalImage("mainimg/128", 12).setPressedImage("mainimg/129", 12).enableBadge(true);
            card.addListener(new DispatchClickListener(this, card));
            this.cards.add(card);
        }

        this.table = new com.badlogic.gdx.scenes.scene2d.ui.Table();
        this.table.top().left();
        this.scrollPane = UiUtils.createScrollPane(this.table, false);
        // The width fits four 115-wide slots plus three 8-pixel gaps (460 + 24 = 484), and the
        // height fits three rows plus two gaps (345 + 16 = 361). Starting at y 87 keeps the pane
        // above the 68-high footer at y 0.
        this.scrollPane.setSize(484.0f, 361.0f);
        this.scrollPane.setPosition(0.0f, 87.0f);
        this.addActor(this.scrollPane);

        // 4 x 3 grid of slots
        this.table.add((ItemSlotButton2) this.cards.get(0)).size(115.0f).padRight(8.0f).padBottom(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(1)).size(115.0f).padRight(8.0f).padBottom(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(2)).size(115.0f).padRight(8.0f).padBottom(8.0f);
        // The last column has no right padding so the row totals exactly 484; row() starts the
        // next row.
        this.table.add((ItemSlotButton2) this.cards.get(3)).size(115.0f).padBottom(8.0f).row();
        this.table.add((ItemSlotButton2) this.cards.get(4)).size(115.0f).padRight(8.0f).padBottom(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(5)).size(115.0f).padRight(8.0f).padBottom(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(6)).size(115.0f).padRight(8.0f).padBottom(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(7)).size(115.0f).padBottom(8.0f).row();
        // The bottom row has no bottom padding, which keeps the grid at 361 high.
        this.table.add((ItemSlotButton2) this.cards.get(8)).size(115.0f).padRight(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(9)).size(115.0f).padRight(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(10)).size(115.0f).padRight(8.0f);
        this.table.add((ItemSlotButton2) this.cards.get(11)).size(115.0f);

        this.footer = new CoinCounter(screen, this.readOnly);
        this.footer.setSize(484.0f, 68.0f);
        this.addActor(this.footer);

        // Read-only panels return here, so their footer has no listener.
        if (this.readOnly) return;
        this.footer.addListener(new GoldAmountPromptListener(this));
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The header is 56 high and centred 28 below the top edge, so it covers the top 56 pixels;
        // the title uses the same centre.
        this.screen.drawNinePatch(
                this.panel.getPatch(),
                this.getX() + this.getWidth() / 2.0f,
                this.getY() + this.getHeight() - 28.0f,
                this.getWidth(),
                56.0f,
                Tier.A_5
        );
        this.screen.drawTextColored(
                this.txtFont,
                this.readOnly ? this.assets.text : Saiyan.current().getLabel(),
                this.getX() + this.getWidth() / 2.0f,
                this.getY() + this.getHeight() - 28.0f,
                Tier.A_5,
                28.0f,
                SharedState.INSTANCE.textColor
        );
        // Runs after the header is drawn, so the child actors draw over it.
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float scrollSpeedPercent) {
        com.badlogic.gdx.utils.Array list = this.readOnly ? this.assets.history : this.assets.cells;
        int i = 0;
        while (i < this.cards.size) {
            ((ItemSlotButton2) this.cards.get(i)).setItem(i < list.size ? (SkeletonNode) list.get(i) : SkeletonNode.EMPTY);
            ++i;
        }
        this.footer.setValue(this.readOnly ? this.assets.lastTime : this.assets.time);
        // && binds tighter than ||, so slots are enabled when editable and active, or read-only
        // and paused. Every other case disables all of them.
        if (!this.readOnly && this.assets.active || this.readOnly && this.assets.paused) {
            i = 0;
            while (i < this.cards.size) {
                ((ItemSlotButton2) this.cards.get(i)).setAvailable(true);
                ++i;
            }
            return;
        }
        i = 0;
        while (i < this.cards.size) {
            ((ItemSlotButton2) this.cards.get(i)).setAvailable(false);
            ++i;
        }
    }
}
