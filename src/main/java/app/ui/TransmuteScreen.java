/*
 * Builds a transmute panel: a row of three item slot buttons with an arrow slot before the result
 * slot, a gold and gem label pair, a convert button and a footer text panel, with texts read from
 * GameState.transmuteState. Drawing paints a nine-patch background under the children. onScroll
 * re-reads the shared transmute state into the three slots, updates the convert button's disabled
 * state, and consumes a one-shot overlay flag.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class TransmuteScreen extends LabelRenderer {
    public app.ui.NinePatchCache headerIcon = app.ui.NinePatchCache.getUniform("mainimg/46", 20);
    public app.ui.CachedTextureRegion arrowImage = app.ui.CachedTextureRegion.getByName("mainimg/bgarrow");
    public app.ui.ItemSlotButton2 equipButton;
    public app.ui.ItemSlotButton2 charmButton;
    public app.ui.ItemSlotButton2 newButton;
    public app.ui.ItemLabel goldLabel;
    public app.ui.ItemLabel gemLabel;
    public app.ui.ConfirmButton2 convertButton;
    public app.ui.ImageTextPanel footer;

    public TransmuteScreen(app.ui.Canvas canvas) {
        super(canvas);
        // Rows stack from the top with 40 units of head room, in the order they are added.
        this.top().padTop(40.0F);
        Table slotTable = new Table();
        // The slot row spans the full width at a fixed height of 125, and row() makes the later
        // cells start below it.
        this.add(slotTable).expandX().height(125.0F).fill().row();
        (this.equipButton = new app.ui.ItemSlotButton2(this.screen)).enableBadge("[#FFFFFF]Trang bị\nchuyển\nhóa");
        // uniform() gives every slot cell the same size, so the arrow cell, which sets no size of
        // its own, matches the 115 slot buttons.
        slotTable.add(this.equipButton).size(115.0F).expandX().fill().center().uniform();
        this.equipButton.addListener(new PanelClickListener(this));
        this.charmButton = (new app.ui.ItemSlotButton2(this.screen)).setHighlightOnPress(true);
        this.charmButton.enableBadge("[#FFFFFF]Bùa\nchuyển\nhóa");
        slotTable.add(this.charmButton).size(115.0F).expandX().fill().center().uniform();
        this.charmButton.addListener(new app.ui.CharmClickListener(this));
        app.ui.IconSlot arrowSlot = new app.ui.IconSlot(this.screen);
        // The arrow slot is set unavailable and, unlike the three button slots, gets no listener.
        arrowSlot.setAvailable(false).hideCheckMark(this.arrowImage);
        slotTable.add(arrowSlot).expandX().fill().center().uniform();
        (this.newButton = new app.ui.ItemSlotButton2(this.screen)).enableBadge("[#FFFFFF]Trang bị mới");
        slotTable.add(this.newButton).size(115.0F).expandX().fill().center().uniform();
        this.newButton.addListener(new ButtonClickListener17(this));
        Table labelTable = new Table();
        this.add(labelTable).expandX().growX().padTop(20.0F).row();
        ButtonGroup group = new ButtonGroup();
        // The assignment inside add's argument runs before size() reads its arguments, so
        // goldLabel is already set when its width and height are read.
        labelTable.add(this.goldLabel = new app.ui.ItemLabel(this.screen, GameState.transmuteState.goldAmount + " vàng", 32.0F, 26.0F)).size(this.goldLabel.getWidth(), this.goldLabel.getHeight()).expandX().fill().uniform().center();
        labelTable.add(this.gemLabel = new app.ui.ItemLabel(this.screen, GameState.transmuteState.gemAmount + " ngọc", 32.0F, 26.0F)).size(this.gemLabel.getWidth(), this.gemLabel.getHeight()).expandX().fill().uniform().center();
        // libGDX's ButtonGroup allows at most one checked button by default, so only one of gold
        // and gem is checked at a time.
        group.add(this.goldLabel, this.gemLabel);
        this.add(this.convertButton = new app.ui.ConfirmButton2(this.screen, FontManager.sairaBoldShadow, 28, "Chuyển hóa")).size(190.0F, 74.0F).padTop(20.0F).row();
        this.convertButton.addListener(new ConvertButtonListener(this));
        (this.footer = new app.ui.ImageTextPanel(this.screen)).setText(GameState.transmuteState.footerText);
        this.add(this.footer).grow().pad(10.0F);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is drawn first, on the BACKGROUND tier and across the table's full
        // bounds, so the children drawn by super.draw appear above it.
        this.screen.drawNinePatch(this.headerIcon.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), app.ui.Tier.BACKGROUND);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float delta) {
        // The slots are refreshed from the shared state on every call, so changes made elsewhere
        // show up here.
        this.equipButton.setItem(GameState.transmuteState.goldLabel);
        this.newButton.setItem(GameState.transmuteState.gemLabel);
        this.charmButton.setItem(GameState.transmuteState.footer);
        // The convert button is disabled when any one of the three slot items reports
        // isAvailable() as true.
        this.convertButton.setDisabled(this.equipButton.getItem().isAvailable() || this.newButton.getItem().isAvailable() || this.charmButton.getItem().isAvailable());
        TransmuteState state = GameState.transmuteState;
        // A pending flag of 1 puts a fresh pooled item into the result slot once
        if (state.newButton == 1) {
            // Setting -1 clears the flag, so later calls skip the overlay until the state is set
            // back to 1.
            state.newButton = -1;
            this.newButton.setOverlay(FrameAnimation3.framePool.obtain());
        }
    }
}
