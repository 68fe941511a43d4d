/*
 * Status panel that draws a nine-patch background behind a title label and a scrollable column of
 * five buttons. The buttons share one ButtonGroup. Each scroll callback checks the button matching
 * GameState.discipleMode and puts its label into the title.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

/**
 * Lists five status buttons and highlights the one matching GameState.discipleMode.
 */
public final class StatusPanel extends LabelRenderer {
    /**
     * A uniform nine-patch, which is drawn as the panel backdrop in draw().
     */
    public NinePatchCache background = NinePatchCache.getUniform("mainimg/46", 7);
    public TextraLabel statusLabel;
    public Table buttonTable;

    public StatusPanel(Canvas canvas) {
        super(canvas);
        // Aligns the panel's rows to its top edge.
        top();
        statusLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBold, 26));
        statusLabel.setAlignment(2);
        add(statusLabel).height(40.0F).expandX().fill().padBottom(10.0F).row();
        buttonTable = new Table().top().pad(5.0F);
        // The button column sits in a scroll pane that grows to fill the rest of the panel.
        add(UiUtils.createCircleScrollPane(buttonTable, false)).grow();

        // Grouping makes the buttons mutually exclusive, so checking one in onScroll unchecks the
        // one checked before.
        ButtonGroup<KeyButton> statusGroup = new ButtonGroup<>();
        statusGroup.add(new KeyButton(this.screen, "Đi theo", 0));
        statusGroup.add(new KeyButton(this.screen, "Tấn công", 1));
        statusGroup.add(new KeyButton(this.screen, "Bảo vệ", 2));
        statusGroup.add(new KeyButton(this.screen, "Về nhà", 3));
        statusGroup.add(new KeyButton(this.screen, "Hợp thể", 4));
        // Each grouped button gets its own 60-pixel-high row, spaced 5 pixels apart.
        for (KeyButton button : statusGroup.getButtons()) {
            buttonTable.add(button).height(60.0F).expandX().fill().padBottom(5.0F).row();
        }
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Painting the background first keeps the label and buttons drawn on top of it.
        screen.drawNinePatch(background.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onScroll(float deltaY) {
        for (Actor actor : buttonTable.getChildren()) {
            if (actor instanceof KeyButton) {
                KeyButton button = (KeyButton) actor;
                // A button is selected when its fontSize equals GameState.discipleMode. If none
                // match, no button is checked here and the title keeps its previous text.
                if (button.fontSize == GameState.discipleMode) {
                    button.setChecked(true);
                    this.statusLabel.setText("Trạng thái: " + button.label);
                }
            }
        }
    }
}
