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
    public app.ui.TextLabel footer;

    public TransmuteScreen(app.ui.Canvas canvas) {
        super(canvas);
        this.top().padTop(40.0F);
        Table slotTable = new Table();
        // The slot row has a fixed height of 125, and fill stretches each slot to it.
        this.add(slotTable).expandX().height(125.0F).fill().row();
        (this.equipButton = new app.ui.ItemSlotButton2(this.screen)).enableBadge("[#FFFFFF]Trang bị\nchuyển\nhóa");
        // uniform gives all four slot cells the same size, so the arrow cell matches the 115
        // buttons.
        slotTable.add(this.equipButton).size(115.0F).expandX().fill().center().uniform();
        this.equipButton.addListener(new app.ui.EquipClickListener(this));
        this.charmButton = (new app.ui.ItemSlotButton2(this.screen)).setHighlightOnPress(true);
        this.charmButton.enableBadge("[#FFFFFF]Bùa\nchuyển\nhóa");
        slotTable.add(this.charmButton).size(115.0F).expandX().fill().center().uniform();
        this.charmButton.addListener(new app.ui.CharmClickListener(this));
        app.ui.IconSlot arrowSlot = new app.ui.IconSlot(this.screen);
        arrowSlot.setAvailable(false).hideCheckMark(this.arrowImage);
        slotTable.add(arrowSlot).expandX().fill().center().uniform();
        (this.newButton = new app.ui.ItemSlotButton2(this.screen)).enableBadge("[#FFFFFF]Trang bị mới");
        slotTable.add(this.newButton).size(115.0F).expandX().fill().center().uniform();
        this.newButton.addListener(new app.ui.NewClickListener(this));
        Table labelTable = new Table();
        this.add(labelTable).expandX().growX().padTop(20.0F).row();
        ButtonGroup group = new ButtonGroup();
        // The assignment inside add() runs before size() reads the label, so the label's own width
        // and height size its cell.
        labelTable.add(this.goldLabel = new app.ui.ItemLabel(this.screen, Entity.localeTable.goldAmount + " vàng", 32.0F, 26.0F)).size(this.goldLabel.getWidth(), this.goldLabel.getHeight()).expandX().fill().uniform().center();
        labelTable.add(this.gemLabel = new app.ui.ItemLabel(this.screen, Entity.localeTable.gemAmount + " ngọc", 32.0F, 26.0F)).size(this.gemLabel.getWidth(), this.gemLabel.getHeight()).expandX().fill().uniform().center();
        // The group holds both labels, so choosing one unchecks the other.
        group.add(this.goldLabel, this.gemLabel);
        this.add(this.convertButton = new app.ui.ConfirmButton2(this.screen, app.ui.ButtonStyles.confirm, 28, "Chuyển hóa")).size(190.0F, 74.0F).padTop(20.0F).row();
        this.convertButton.addListener(new app.ui.ConvertClickListener(this));
        (this.footer = new app.ui.TextLabel(this.screen)).setText(Entity.localeTable.footerText);
        this.add(this.footer).grow().pad(10.0F);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Drawn before super.draw so the child widgets appear on top of the background.
        this.screen.drawNinePatch(this.headerIcon.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), app.ui.Tier.BACKGROUND);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void update(float delta) {
        this.equipButton.onScroll(Entity.localeTable.goldLabel);
        this.newButton.onScroll(Entity.localeTable.gemLabel);
        this.charmButton.onScroll(Entity.localeTable.footer);
        // Conversion stays disabled while any of the three slot checks is true.
        this.convertButton.setDisabled(this.equipButton.isAvailable().headerIcon() || this.newButton.isAvailable().headerIcon() || this.charmButton.isAvailable().headerIcon());
        app.ui.GameState state = Entity.localeTable;
        // A pending flag of 1 puts a fresh pooled item into the result slot once
        if (state.newButton == 1) {
            // Cleared before obtaining, so later frames skip this branch until the flag is set to
            // 1 again.
            state.newButton = -1;
            this.newButton.setDisabled((app.ui.Equipment) app.ui.AvatarImage.pool.obtain());
        }
    }
}
