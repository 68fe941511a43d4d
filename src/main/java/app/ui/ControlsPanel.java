/*
 * Lays out a panel of fourteen key-binding widgets, each pairing a label with an EnvState taken
 * from SettingsStore, plus one reset button. Every widget is created in the constructor and added
 * as a child actor. Drawing is left to LabelRenderer, and clicks on the reset button go to a
 * ResetClickListener built with this panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ControlsPanel
extends LabelRenderer {
    /**
     * Set once in the constructor and null before it runs.
     */
    public ConfirmButton resetButton;

    public ControlsPanel(Canvas canvas) {
        super(canvas);
        ControlsPanel controlsPanel = this;
        // The left column sits at x 304. Rows start at y 589 and step down by 71, so the seventh
        // row lands at 589 - 6*71 = 163.
        controlsPanel.addButton("Di chuy\u1ec3n l\u00ean", 304.0f, 589.0f, SettingsStore.stateNone);
        controlsPanel.addButton("Di chuy\u1ec3n xu\u1ed1ng", 304.0f, 518.0f, SettingsStore.stateLogin);
        controlsPanel.addButton("\u00d4 \u0111\u00e1nh s\u1ed1 1", 304.0f, 447.0f, SettingsStore.stateList[0]);
        controlsPanel.addButton("\u00d4 \u0111\u00e1nh s\u1ed1 2", 304.0f, 376.0f, SettingsStore.stateList[1]);
        controlsPanel.addButton("\u00d4 \u0111\u00e1nh s\u1ed1 3", 304.0f, 305.0f, SettingsStore.stateList[2]);
        controlsPanel.addButton("\u00d4 \u0111\u00e1nh s\u1ed1 4", 304.0f, 234.0f, SettingsStore.stateList[3]);
        controlsPanel.addButton("\u00d4 \u0111\u00e1nh s\u1ed1 5", 304.0f, 163.0f, SettingsStore.stateList[4]);
        // The right column at x 950 reuses the same seven y values, so its rows line up with the
        // left column's.
        controlsPanel.addButton("Di chuy\u1ec3n sang tr\u00e1i", 950.0f, 589.0f, SettingsStore.stateOverlay);
        controlsPanel.addButton("Di chuy\u1ec3n sang ph\u1ea3i", 950.0f, 518.0f, SettingsStore.stateSettings);
        controlsPanel.addButton("\u00d4 \u0111\u00e1nh c\u01a1 b\u1ea3n", 950.0f, 447.0f, SettingsStore.stateMenu);
        controlsPanel.addButton("Thay \u0111\u1ed5i m\u1ee5c ti\u00eau", 950.0f, 376.0f, SettingsStore.stateEnd);
        controlsPanel.addButton("S\u1eed d\u1ee5ng \u0111\u1eadu", 950.0f, 305.0f, SettingsStore.stateGame);
        controlsPanel.addButton("B\u1eadt/T\u1eaft t\u1ef1 \u0111\u1ed9ng \u0111\u00e1nh", 950.0f, 234.0f, SettingsStore.stateLoading);
        controlsPanel.addButton("Chat", 950.0f, 163.0f, SettingsStore.stateLobby);
        // The reset button sits below both columns, at y 2 near the right column's x. It is added
        // to the panel before it is sized and placed.
        controlsPanel.resetButton = new ConfirmButton(controlsPanel.screen, FontManager.sairaBoldShadow, 23, "\u0110\u1eb7t l\u1ea1i");
        controlsPanel.addActor(controlsPanel.resetButton);
        controlsPanel.resetButton.setSize(126.0f, 49.0f);
        controlsPanel.resetButton.setPosition(944.0f, 2.0f);
        // The listener is given this panel rather than the button.
        controlsPanel.resetButton.addListener(new ResetClickListener(controlsPanel));
    }

    @Override
    public final void draw(Batch batch, float f) {
        super.draw(batch, f);
    }

    /**
     * Places one KeyBindingWidget at (f, f2) in panel coordinates and passes it the panel's
     * screen, the label text and the state it represents.
     */
    public final void addButton(String string, float f, float f2, EnvState envState) {
        Actor actor;
        ControlsPanel controlsPanel = this;
        controlsPanel.addActor(actor = new KeyBindingWidget(controlsPanel.screen, string, envState));
        actor.setPosition(f, f2);
    }
}
