/*
 * Builds a slide-in popup panel on a libGDX Table. The constructor sizes and skins it from an
 * ImageInfo, places it just below the viewport, adds a button row above an optional content group,
 * then calls the subclass's buildContent. Subclasses fill it with addButton, which stacks tab
 * contents with only the first shown, or addNestedDialog, which shows content under a caption.
 * hide() toggles the panel by animating it up to the vertical centre or back down. The hiding flag
 * blocks a second toggle until the running animation resets it.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public abstract class PopupDialog extends Table {

    public final int index;
    public final Group contentGroup;
    public Table buttonRow;
    public GameScreen owner;
    public ImageInfo layout;
    /**
     * Content tracked as the current tab. The code here sets it only to the first content added,
     * and getContentIndex and getContentPanel report it.
     */
    public LabelRenderer parentDialog;
    public Button firstButton;
    public Refreshable handler;
    /**
     * True from the start of a hide() animation until a reset task or setVisible(false) clears it.
     */
    public boolean hiding;
    public PressButton closeButton;
    /** The dialog's index under the names the tutorial steps read it by. */
    public int variant, interval, size;

    public PopupDialog(int index) {
        this.index = index;
        this.variant = this.interval = this.size = index;
        this.contentGroup = new Group();
    }

    public abstract void buildContent();

    public PopupDialog(GameScreen owner, ImageInfo layout, int index, boolean hasContent) {
        this(index);

        this.owner = owner;
        this.layout = layout;
        owner.registerDialog(this);

        // Table.pad takes top, left, bottom, right, so cellWidth and cellHeight are the left and
        // right insets that layoutButtons subtracts.
        pad(layout.offsetX, layout.cellWidth, layout.offsetY, layout.cellHeight);
        top().left();

        setWidth(layout.width);
        setHeight(layout.height);

        Drawable bgDrawable = layout.file != null ? new NinePatchDrawable(layout.file.getPatch())
                : new TextureRegionDrawable(layout.mask.load());
        setBackground(bgDrawable);

        // Centred horizontally with its top edge at y = 0, fully below the visible area.
        setPosition(GameScreen.VIEWPORT_WIDTH / 2 - getWidth() / 2f, -getHeight());
        setTouchable(Touchable.enabled);

        buttonRow = new Table();
        add(buttonRow).height(110f).expandX().fill().row();

        if (hasContent)
            add(contentGroup).expand().fill().padTop(30f);

        // Runs inside the superclass constructor, so subclass field initializers have not yet run;
        // owner and layout are already set.
        buildContent();

        addListener(new TouchAcceptListener(this));

        // Takes the showing branch of setVisible while the position stays below the viewport.
        setVisible(true);
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            owner.onDialogShown(this);
            toFront();

            if (parentDialog != null) {
                parentDialog.onAttach();
                if (parentDialog instanceof MenuPanel)
                    ((MenuPanel) parentDialog).onAttach();
            }

            // Gives the tracked content the current frame delta at once, then calls the
            // overridable onHidden hook.
            updateContent(Gdx.graphics.getDeltaTime());
            onHidden();
        } else {
            // Dropping pending actions and clearing hiding lets a later hide() start fresh;
            // keyboard focus is released from any hidden widget.
            clearActions();
            hiding = false;
            Stage s = getStage();
            if (s != null)
                s.setKeyboardFocus(null);

            for (Actor a : contentGroup.getChildren()) {
            }

            updateChildDialogs();
            setPosition(getX(), -getHeight());
        }
        super.setVisible(visible);
    }

    public void onHidden() {
    }

    public void updateChildDialogs() {
        // Only LabelRenderer children get onDetach; other actors are left alone.
        for (Actor a : contentGroup.getChildren())
            if (a instanceof LabelRenderer)
                ((LabelRenderer) a).onDetach();
    }

    public final void updateContent(float delta) {
        if (parentDialog != null) {
            parentDialog.onScroll(delta);
            if (parentDialog instanceof MenuPanel)
                ((MenuPanel) parentDialog).onScroll(delta);
        }
    }

    public final void updateParent(float delta) {
        // Forwarded only while the tracked content is visible, unlike updateContent.
        if (parentDialog != null && parentDialog.isVisible())
            parentDialog.onZoom(delta);
    }

    public final void addButton(String label, LabelRenderer content) {
        content.setFillParent(true);

        MenuButton4 btn = new MenuButton4(this, owner.skin,
                label, contentGroup, content, buttonRow);

        // The first content added becomes the selected tab: shown, with its button disabled. Later
        // ones start hidden. Buttons go in with addActor rather than as Table cells, so
        // layoutButtons sets their x.
        if (contentGroup.getChildren().isEmpty()) {
            content.setVisible(true);
            btn.setDisabled(true);
        } else
            content.setVisible(false);

        contentGroup.addActor(content);
        buttonRow.addActor(btn);

        if (parentDialog == null)
            parentDialog = content;

        if (firstButton == null)
            firstButton = btn;

        layoutButtons();
    }

    public final void addNestedDialog(String label, LabelRenderer content) {
        content.setFillParent(true);

        CaptionLabel lbl = new CaptionLabel(this, owner.skin,
                label, content);

        content.setVisible(true);
        contentGroup.addActor(content);
        // Unlike addButton, the content is always shown and the caption is a Table cell 89 units
        // high.
        buttonRow.add(lbl).height(89f).expandX().fill();

        if (parentDialog == null)
            parentDialog = content;

        if (firstButton == null)
            firstButton = lbl;

        layoutButtons();
    }

    /**
     * Example: width 900, insets 50 and 50, and two visible 200-wide buttons give 200 + 17 + 200 =
     * 417. Then startX = 400 - 208.5 = 191.5, and the buttons land at 191.5 and 408.5.
     */
    public final void layoutButtons() {
        float totalBtnWidth = 0f;

        for (int i = 0; i < buttonRow.getChildren().size; i++) {
            Actor a = buttonRow.getChild(i);
            if (a.isVisible() && a instanceof Button) {
                totalBtnWidth += a.getWidth();
                // The 17-unit gap follows each visible button except the row's last child.
                if (i < buttonRow.getChildren().size - 1)
                    totalBtnWidth += 17f;
            }
        }

        // Center the visible buttons inside the padded area
        float startX = (getWidth() - (layout.cellWidth + layout.cellHeight)) / 2f - totalBtnWidth / 2f;

        for (Actor a : buttonRow.getChildren()) {
            if (a instanceof Button && a.isVisible()) {
                a.setX(startX);
                startX += a.getWidth() + 17f;
            }
        }
    }

    // Slides the dialog out when it is shown, otherwise slides it in
    public final void hide() {
        // Ignored while an animation from an earlier call is still running.
        if (hiding) return;
        hiding = true;
        clearActions();

        SequenceAction action;
        if (isVisible()) {
            playCloseSound();
            // Actions.visible(false) calls the overridden setVisible(false), which clears hiding
            // and resets the position.
            action = Actions.sequence(
                    Actions.moveTo(getX(), -getHeight(), 0.2f, Interpolation.exp5),
                    Actions.run(new ResetFlagTask(this)),
                    Actions.visible(false)
            );
        } else {
            playOpenSound();
            // onShow runs before the animation. Actions.visible(true) triggers the showing branch,
            // then the panel snaps below the viewport and slides to centre. For example, a
            // viewport 1280 high and a dialog 800 high end at y = 640 - 400 = 240.
            onShow();

            action = Actions.sequence(
                    Actions.visible(true),
                    Actions.moveTo(getX(), -getHeight()),
                    Actions.moveTo(getX(), GameScreen.VIEWPORT_HEIGHT / 2f - getHeight() / 2f, 0.2f, Interpolation.exp5),
                    Actions.run(new ResetFlagTask2(this))
            );
        }
        addAction(action);
    }

    public void playOpenSound() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_MENU_OPEN);
    }

    public void playCloseSound() {
        SoundManager.getInstance();
        SoundManager.playSound(AudioAsset.SOUND_MENU_CLOSE);
    }

    public void onShow() {
    }

    public final PressButton getLayout() {
        return closeButton;
    }

    public final void createCloseButton(float x, float y, float size, float padding) {
        closeButton = new PressButton(owner.skin);
        // Placed 82 units in from the top-right corner, so the 120-unit button overhangs the right
        // and top edges by 38.
        closeButton.setSize(120, 120);
        closeButton.setPosition(getWidth() - 22f - 60.0f, getHeight() - 22f - 60.0f);
        closeButton.addListener(new CloseButtonListener(this));

        addActor(closeButton);
    }

    public final int getContentIndex() {
        // Identity lookup; gives -1 when parentDialog is null or not in the group.
        return contentGroup.getChildren().indexOf(parentDialog, true);
    }

    public final Actor getChildAt(int index) {
        if (index >= 0 && index <= buttonRow.getChildren().size - 1)
            return buttonRow.getChild(index);
        return null;
    }

    public final void setActionVisible(int actionIndex, boolean visible) {
        if (actionIndex > buttonRow.getChildren().size - 1)
            return;

        buttonRow.getChild(actionIndex).setVisible(visible);

        if (contentGroup != null) {
            // Only i == 0 acts: if the content group has any child, the first row child's click
            // listeners fire with a null event, reselecting the first tab.
            for (int i = 0; i < contentGroup.getChildren().size; i++) {
                if (i == 0) {
                    // Fire the click listeners of the first button to select it again
                    for (EventListener l : buttonRow.getChild(i).getListeners()) {
                        if (l instanceof ClickListener)
                            ((ClickListener) l).clicked(null, 0, 0);
                    }
                }
            }

            // On a hidden dialog hide() takes its opening branch, so this also slides the dialog
            // in.
            if (!isVisible())
                hide();
        }

        layoutButtons();
    }

    public final LabelRenderer getParentDialog() {
        return parentDialog;
    }

    /** The tab shown in the content group, as the tutorial steps read it. */
    public final int getMode() {
        return getContentIndex();
    }

    /**
     * getEntry, getSection, getPart, showItemIcon and getLayout(int) all return the bounds-checked
     * child from getChildAt.
     */
    public final Actor getEntry(int index) {
        return getChildAt(index);
    }

    public final Actor getSection(int index) {
        return getChildAt(index);
    }

    public final Actor getPart(int index) {
        return getChildAt(index);
    }

    public final Actor showItemIcon(int index) {
        return getChildAt(index);
    }

    /**
     * Null until createCloseButton has run.
     */
    public final PressButton getInputField() {
        return getLayout();
    }

    public final Actor getLayout(int index) {
        return getChildAt(index);
    }

    /** The content shown under the button row. */
    public final Actor getContentPanel() {
        return parentDialog;
    }
}
