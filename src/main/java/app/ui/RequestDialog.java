/*
 * A single shared dialog that shows a message line above three absolutely placed buttons: wait,
 * accept and reject. show sets the text, keeps the triggering object in payload, then makes the
 * window visible. Becoming visible detaches the window from its previous stage. It is re-added to
 * the current screen's stage only when that screen is a MessageScreen, and the button panel then
 * draws with that stage's batch. Hiding clears keyboard focus on the last stage used.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class RequestDialog extends Window {
    public static RequestDialog instance;
    public Stage stage;
    public Canvas buttonPanel;
    public TextraLabel titleLabel;
    public ConfirmButton acceptButton;
    public TextButton2 rejectButton;
    public ConfirmButton waitButton;
    /**
     * Holds the object passed to the latest show call until the next one.
     */
    public Object payload;

    /**
     * Created on the first call and reused afterwards.
     */
    public static RequestDialog getInstance() {
        if (instance == null) {
            instance = new RequestDialog();
        }
        return instance;
    }

    public RequestDialog() {
        super("", new Window.WindowStyle(
                FontManager.sairaBoldShadow,
                Color.WHITE,
                new NinePatchDrawable(
                        NinePatchCache.getUniform(
                                "mainimg/43",
                                12
                        ).getPatch()
                )
        ));

        float padTop = 15.0F;
        float padLeft = 20.0F;
        float padBottom = 20.0F;
        float padRight = 20.0F;
        pad(padTop, padLeft, padBottom, padRight);

        this.buttonPanel = new Canvas();

        float width = 750;
        float height = 250;
        setSize(width, height);
        // Centered horizontally. With a screen width of 1280, x = 640 - 375 = 265. The bottom edge
        // sits one dialog height (250) above the screen bottom.
        setPosition(GameScreen.screenWidth / 2 - getWidth() / 2, getHeight());

        Table contentTable = new Table();
        contentTable.top();
        add(contentTable).expand().fill();

        // This initial text is replaced on each show call.
        titleLabel = new TextraLabel("Eddy",
                FontManager.createScaledFont(
                        FontManager.sairaBoldShadow,
                        28,
                        1.5F
                )
        );
        titleLabel.setAlignment(Align.top);
        contentTable.add(titleLabel).expandX().fillX();

        // Wait Button
        this.waitButton = new ConfirmButton(this.buttonPanel,
                FontManager.sairaBoldShadow,
                24,
                "Chờ"
        );
        this.waitButton.setSize(180, 49);
        // Buttons are added as free actors rather than table cells, so these are fixed window
        // coordinates, 45 above the bottom.
        this.waitButton.setPosition(50, 45);
        addActor(this.waitButton);
        this.waitButton.addListener(new CloseClickListener2(this));

        // Accept Button
        this.acceptButton = new ConfirmButton(this.buttonPanel, FontManager.sairaBoldShadow, 24, "Chấp nhận");
        this.acceptButton.setSize(180, 49);
        // Centered: (750 - 180) / 2 = 285.
        this.acceptButton.setPosition(getWidth() / 2 - this.acceptButton.getWidth() / 2, 45);
        addActor(this.acceptButton);
        this.acceptButton.addListener(new TabClickListener(this));

        // Reject Button
        this.rejectButton = new TextButton2(this.buttonPanel, FontManager.sairaBoldShadow, 24, "Từ chối");
        this.rejectButton.setSize(180, 49);
        // 750 - 180 - 50 = 520, mirroring the wait button's 50 margin on the left.
        this.rejectButton.setPosition(getWidth() - this.rejectButton.getWidth() - 50, 45);
        addActor(this.rejectButton);
        this.rejectButton.addListener(new ClickToHideListener(this));

        this.setTouchable(Touchable.enabled);
        // Runs the override below. stage is still null here, so only the superclass flag changes.
        setVisible(false);
    }

    public final void show(String message, Object triggeringObject) {
        this.titleLabel.setText(message);
        this.payload = triggeringObject;
        setVisible(true);
    }

    @Override
    public final void setVisible(boolean visible) {
        if (visible) {
            // setParent only clears the back-reference. The recursive hide runs the else branch,
            // dropping keyboard focus on the old stage, and removeValue then takes the window out
            // of that stage's root children.
            setParent(null);
            setVisible(false);

            if (this.stage != null) {
                this.stage.getActors().removeValue(this, true);
            }

            // On any other screen the window stays detached, so it is flagged visible but belongs
            // to no stage.
            var currentScreen = GameApp.instance.getScreen();
            if (currentScreen instanceof MessageScreen) {
                // The new stage is remembered for the next removal and focus clear.
                var messageStage = this.stage = ((MessageScreen) currentScreen).getStage();
                this.buttonPanel.setBatch(messageStage.getBatch());
                this.stage.addActor(this);
            }
        } else {
            if (this.stage != null) {
                this.stage.setKeyboardFocus(null);
            }
        }
        // Called last, so the flag ends at the requested value after the nested hide.
        super.setVisible(visible);
    }
}
