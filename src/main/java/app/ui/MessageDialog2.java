/*
 * A single shared message box with a wrapped text label and cancel and confirm buttons, built once
 * by getInstance. show stores a payload and a result listener, sets the text and makes the box
 * visible, which moves it onto the current MessageScreen's stage with a slide-in. Confirm goes
 * through a selection listener and cancel through a close listener. dismiss hands the stored
 * payload to the listener and hides the box. dismiss does not clear the payload or listener, so
 * they stay set until the next show.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class MessageDialog2
        extends GameView {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    public static MessageDialog2 instance;
    public Stage stage;
    /**
     * Supplies the nine-patch drawn behind the dialog on every frame.
     */
    public NinePatchCache font;
    public TextraLabel messageLabel;
    public MenuButton2 cancelButton;
    public ConfirmButton confirmButton;
    /**
     * Handed back unchanged to the listener on dismiss.
     */
    public Object payload;
    public ListenerHost listener;

    public MessageDialog2(Canvas owner) {
        super(owner);
        this.font = NinePatchCache.getUniform("mainimg/43", 20);
        this.setSize(640.0F, 309.0F);
        // Centres the box: with a 640 by 309 size, x is screenWidth/2 − 320. On a MessageScreen
        // the slide-in later replaces y.
        this.setPosition(GameScreen.screenWidth / 2 - this.getWidth() / 2.0F, GameScreen.screenHeight / 2 - this.getHeight() / 2.0F);
        this.pad(30.0F);
        Table table = new Table();
        this.messageLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2.0F));
        this.messageLabel.setWrap(true);
        this.messageLabel.setAlignment(1);
        table.add(this.messageLabel).grow().padBottom(10.0F);
        // The message sits in a 200-high scroll pane spanning both button columns, so long text
        // scrolls instead of growing the dialog.
        this.add(UiUtils.createCircleScrollPane(table, false)).height(200.0F).expandX().fill().colspan(2).padBottom(10.0F).row();
        this.cancelButton = new MenuButton2(this.owner);
        // uniform() on both buttons gives their cells equal sizes, each capped at 126 wide.
        this.add(this.cancelButton).height(49.0F).expandX().maxWidth(126.0F).fill().padRight(10.0F).right().uniform();
        this.confirmButton = new ConfirmButton(this.owner);
        this.add(this.confirmButton).height(49.0F).expandX().maxWidth(126.0F).fill().padLeft(10.0F).left().uniform();
        this.confirmButton.addListener(new SelectionClickListener2(this));
        this.cancelButton.addListener(new PopupCloseListener(this));
        this.setTouchable(Touchable.enabled);
        // Starts hidden through the overridden setVisible(false), which only clears actions before
        // hiding.
        this.setVisible(false);
    }

    /**
     * The listener is notified before the box hides, and with no listener it just hides.
     */
    public static void dismiss(MessageDialog2 instance) {
        if (instance.listener != null) {
            instance.listener.onResult(instance.payload);
        }
        instance.setVisible(false);
    }

    public static MessageDialog2 getInstance() {
        if (instance == null) {
            instance = new MessageDialog2(GameApp.instance.getServices().getInstance());
        }
        return instance;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        this.owner.drawNinePatch(this.font.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch,
                parentAlpha);
    }

    public final void show(String message, Object payload, ListenerHost listener) {
        this.messageLabel.setText(message);
        this.payload = payload;
        this.listener = listener;
        // Raises the box above its siblings before it is shown and reattached.
        this.toFront();
        this.setVisible(true);
    }

    @Override
    public final void setVisible(boolean visible) {
        // Stops any running slide-in, so a repeated show or a hide starts from rest.
        this.clearActions();
        if (visible) {
            // Detach from the previous stage and re-attach to the current screen's stage with a slide-in.
            this.setParent(null);
            if (this.stage != null) {
                this.stage.getActors().removeValue(this, true);
            }
            Screen screen = GameApp.instance.getScreen();
            // On any other screen the box is not attached to a stage, but it is still marked
            // visible.
            if (screen instanceof MessageScreen) {
                this.stage = ((MessageScreen) screen).getStage();
                this.owner.setBatch(this.stage.getBatch());
                this.stage.addActor(this);
                // Jumps to y = height/3 − 20, then eases up 20 units over half a second; with
                // height 309 that is 83 rising to 103.
                this.addAction(Actions.sequence(
                        Actions.moveTo(this.getX(), this.getHeight() / 3.0F - 20.0F),
                        Actions.moveTo(this.getX(), this.getHeight() / 3.0F, 0.5F, Interpolation.swingOut)
                ));
            }
        }
        super.setVisible(visible);
    }
}
