/*
 * Builds a top-aligned table with a row of three equal item slot buttons, a remove button below
 * them, and an info panel that takes the remaining space. Each slot and the button get their own
 * click listener. The background is painted behind all of them. onScroll refreshes the three slots
 * and the info text from the shared GameState.gemRemoval state.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public final class GemInlayScreen extends LabelRenderer {
    public ConfirmButton2 removeButton;
    public ItemSlotButton2 equipButton;
    public ItemSlotButton2 stoneButton;
    public ItemSlotButton2 talismanButton;
    public ImageTextPanel infoLabel;
    /**
     * One nine-patch per screen instance, painted under every child in draw.
     */
    public NinePatchCache backgroundImage = NinePatchCache.getUniform("mainimg/46", 20);

    public GemInlayScreen(Canvas canvas) {
        super(canvas);
        top().padTop(40);

        final Table row1 = new Table();
        // Fixed 125-pixel row that fills the width; row() starts the remove button on a new line
        // below it.
        add(row1).expandX().height(125).fill().row();
        equipButton = new ItemSlotButton2(screen);
        equipButton.setLabelText("[#FFFFFF]Trang b\u1ecb\n\u0111\u00e3 kh\u1ea3m");
        // uniform() keeps all three slot cells the same size, so none grows wider than the others
        // when the row expands.
        row1.add(equipButton).size(115).expandX().fill().center().uniform();
        equipButton.addListener(new SceneClickListener(this));

        stoneButton = new ItemSlotButton2(screen).setHighlightOnPress(true);
        stoneButton.setLabelText("[#FFFFFF]Ch\u1ecdn \u0111\u00e1\nb\u1ea3o th\u1ea1ch");
        row1.add(stoneButton).size(115).expandX().fill().center().uniform();
        stoneButton.addListener(new GemInlayClickListener(this));

        talismanButton = new ItemSlotButton2(screen).setHighlightOnPress(true);
        talismanButton.setLabelText("[#FFFFFF]B\u00f9a");
        row1.add(talismanButton).size(115).expandX().fill().center().uniform();
        talismanButton.addListener(new ButtonClickListener11(this));

        removeButton = new ConfirmButton2(screen, FontManager.sairaBoldShadow, 28, "G\u1ee1 \u0111\u00e1");
        add(removeButton).size(190, 74).padTop(25).row();
        removeButton.addListener(new RestartOnClickListener(this));

        infoLabel = new ImageTextPanel(screen);
        infoLabel.setText("");
        // grow() lets the info panel fill all the width and height left under the remove button,
        // inset by 10 on each side.
        add(infoLabel).grow().pad(10);
    }
    
    @Override
    public final void draw(final Batch batch, final float parentAlpha) {
        // The background must be drawn before super.draw, or it would cover the buttons and the
        // panel.
        screen.drawNinePatch(backgroundImage.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
    
    @Override
    public final void onScroll(final float n) {
        // Each slot reads a different field of the shared state: pressedStyle goes to equip,
        // normalStyle to stone, hoverStyle to talisman, and caption to the info panel.
        final ButtonState2 buttonState = GameState.gemRemoval;
        equipButton.setItem(buttonState.pressedStyle);
        stoneButton.setItem(buttonState.normalStyle);
        talismanButton.setItem(buttonState.hoverStyle);
        infoLabel.setText(buttonState.caption);
    }
}
