/*
 * A single shared modal dialog that asks for a number, plain text or a password and hands the
 * typed text to a ResultCallback together with a caller-supplied target object. The show methods
 * set the side buttons, input filter, alignment and password mode, store the target and callback,
 * and then call setVisible(true). That call moves the dialog onto the current MessageScreen's
 * stage and slides it in. The four buttons get listeners that hold this dialog, and hideIfTimedOut
 * passes the text to the callback and closes the dialog only after a minimum open time.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class InputDialog extends GameView {

    /**
     * Created lazily by getInstance and reused for every prompt afterwards.
     */
    public static InputDialog instance;

    /**
     * Holds whatever showInput was given; showMessage and showPassword reset it to null.
     */
    public Object target;
    public ResultCallback callback;
    public NinePatchCache icon = NinePatchCache.getUniform("mainimg/" + 43, 20);
    public IconButton3 leftButton;
    public Stage stage;
    public CancelButton okButton;
    public PressableButton rightButton;
    public StyledTextField inputField;
    public MainButton cancelButton;
    public TextraLabel messageLabel;
    /**
     * True only in numeric mode set by showInput; the text and password modes set it false.
     */
    public boolean showing;
    /**
     * Stamped on every setVisible(true) so hideIfTimedOut can measure how long the dialog has been
     * open.
     */
    public long shownAtMillis;

    /**
     * Receives the left and right arguments of showInput; the defaults span the whole int range,
     * widened to long.
     */
    public long timeoutMin = Integer.MIN_VALUE, timeoutMax = Integer.MAX_VALUE;
    /**
     * One filter instance, attached only in numeric mode and detached by the other modes.
     */
    public TextField.TextFieldFilter.DigitsOnlyFilter digitsFilter = new TextField.TextFieldFilter.DigitsOnlyFilter();

    public static void hideIfTimedOut(InputDialog dialog) {
        // The callback runs before the time check, so it fires even when the dialog stays open
        // because it was shown under 500 ms ago.
        if (dialog.callback != null) dialog.callback.onResult(dialog.inputField.getText(), dialog.target);
        // Only close once the dialog has been open for at least 500 ms
        if (GameUtils.hasElapsed(dialog.shownAtMillis, 500)) {
            dialog.setVisible(false);
        }
    }

    public static InputDialog getInstance() {
        if (instance == null) {
            instance = new InputDialog(GameApp.instance.getServices().getCanvas());
        }
        return instance;
    }

    public SkeletonNode getTarget() {
        // Returns null both when no target is stored and when the target is not a SkeletonNode,
        // for example after showMessage.
        return target == null || !(target instanceof SkeletonNode)
                ? null
                : (SkeletonNode) target;
    }

    public InputDialog(Canvas canvas) {
        super(canvas);

        setSize(640, 300);
        // Centres the 640x300 box, so x is GameScreen.WIDTH / 2 - 320 and y is GameScreen.HEIGHT /
        // 2 - 150.
        setPosition(GameScreen.WIDTH / 2 - getWidth() / 2, GameScreen.HEIGHT / 2 - getHeight() / 2);

        pad(30);

        messageLabel = new TextraLabel(
                "", FontManager.createScaledFont(FontManager.sairaBoldShadow,
                26, 2f));
        messageLabel.setWrap(true);
        messageLabel.setAlignment(Align.center);
        // Spans both columns so the message sits above the two-column button row.
        add(messageLabel)
                .expandX()
                .height(50)
                .fill().colspan(2).padTop(-10).row();

        // Nested table that puts the left button, the text field and the right button in one row.
        Table t = new Table();

        inputField = new StyledTextField(owner, FontManager.sairaBoldPlain, "",
                SharedState.INSTANCE.style, 26);

        leftButton = new IconButton3(owner);
        rightButton = new PressableButton(owner);

        t.add(leftButton).size(50).expand().fill();
        t.add(inputField).minWidth(400).expandX().height(60).fill();
        t.add(rightButton).size(50).expand().fill();

        add(t).maxHeight(50).expand().fill().colspan(2).uniform().row();

        // Each button is right- or left-aligned in its own column with 10 px of padding, so the
        // pair meets in the middle with a 20 px gap.
        add(okButton = new CancelButton(owner))
                .height(49).expandX()
                .maxWidth(126)
                .padRight(10)
                .fill()
                .right()
                .uniform();

        add(cancelButton = new MainButton(owner))
                .height(49).expandX()
                .maxWidth(126)
                .padLeft(10)
                .fill()
                .left()
                .uniform();

        cancelButton.addListener(new ClickHandler7(this));
        okButton.addListener(new HideOnClickListener2(this));
        leftButton.addListener(new DecrementCountListener(this));
        rightButton.addListener(new CounterIncrementListener(this));

        setTouchable(Touchable.enabled);
        // Starts hidden; with false, setVisible only clears actions and does not attach the dialog
        // to a stage.
        setVisible(false);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The background patch is drawn before super.draw so the child widgets appear on top of
        // it.
        owner.drawNinePatch(icon.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    /**
     * setVisible must come before setKeyboardFocus, because setVisible is what assigns stage.
     */
    public void showInput(String message, Object target, long left, long right, ResultCallback callback) {
        timeoutMin = left;
        timeoutMax = right;
        leftButton.setVisible(true);
        rightButton.setVisible(true);
        showing = true;
        inputField.setTextFieldFilter(digitsFilter);
        this.target = target;
        this.callback = callback;
        inputField.setText("");
        messageLabel.setText(message);
        toFront();
        setVisible(true);
        stage.setKeyboardFocus(inputField);
        inputField.setAlignment(Align.center);
        inputField.setPasswordMode(false);
    }

    /** The names the item buttons open the numeric input under ("Số lượng", "Chọn số lượng vật phẩm"). */
    public void showNumberInput(String message, Object target, long left, long right, ResultCallback callback) {
        showInput(message, target, left, right, callback);
    }

    public void showQuantity(String message, Object target, long left, long right, ResultCallback callback) {
        showInput(message, target, left, right, callback);
    }

    public void showQuantityDialog(String message, Object target, long left, long right, ResultCallback callback) {
        showInput(message, target, left, right, callback);
    }

    public void showQuantityInput(String message, Object target, long left, long right, ResultCallback callback) {
        showInput(message, target, left, right, callback);
    }

    public void showQuantityPrompt(String message, Object target, long left, long right, ResultCallback callback) {
        showInput(message, target, left, right, callback);
    }

    /**
     * The target argument is ignored; the field stays visible for free text with no filter and
     * left alignment.
     */
    public void showMessage(String message, Object target, ResultCallback callback) {
        leftButton.setVisible(false);
        rightButton.setVisible(false);
        showing = false;
        inputField.setTextFieldFilter(null);
        this.target = null;
        this.callback = callback;
        inputField.setText("");
        messageLabel.setText(message);
        toFront();
        setVisible(true);
        stage.setKeyboardFocus(inputField);
        inputField.setAlignment(Align.left);
        inputField.setPasswordMode(false);
    }

    /**
     * Same as showMessage, but the field masks each typed character with '*'.
     */
    public void showPassword(String message, Object target, ResultCallback callback) {
        leftButton.setVisible(false);
        rightButton.setVisible(false);
        showing = false;
        inputField.setTextFieldFilter(null);
        this.target = null;
        this.callback = callback;
        inputField.setText("");
        messageLabel.setText(message);
        toFront();
        setVisible(true);
        stage.setKeyboardFocus(inputField);
        inputField.setAlignment(Align.left);
        inputField.setPasswordMode(true);
        inputField.setPasswordCharacter('*');
    }

    public MainButton getInputField() {
        return cancelButton;
    }

    @Override
    public void setVisible(boolean visible) {
        // Cancels any slide still running, so a repeat show restarts the animation and a hide does
        // not keep moving.
        clearActions();

        if (visible) {
            shownAtMillis = System.currentTimeMillis();
            // Detaches from the old parent and removes this actor from the old stage by identity,
            // so it is never added twice.
            setParent(null);
            if (stage != null) {
                stage.getActors().removeValue(this, true);
            }
            // Re-attach to the current screen's stage and slide in
            Screen scr = GameApp.instance.getScreen();
            // If the current screen is not a MessageScreen, the dialog stays detached and stage
            // keeps its previous value.
            if (scr instanceof MessageScreen) {
                MessageScreen screen = (MessageScreen) scr;
                stage = screen.getStage();
                // Points the owner at the stage's batch so drawNinePatch in draw uses the same
                // batch as the stage.
                owner.setBatch(stage.getBatch());
                stage.addActor(this);

                // The y position comes from the dialog's own height, not the centred y: with a
                // height of 300 it jumps to 80 and then swings up to 100 over 0.5 s, while x is
                // unchanged.
                addAction(Actions.sequence(
                        Actions.moveTo(getX(), getHeight() / 3 - 20),
                        Actions.moveTo(getX(), getHeight() / 3, 0.5f, Interpolation.swingOut)
                ));
            }
        }

        super.setVisible(visible);
    }
}
