/*
 * A popup panel anchored at the bottom of the screen shows a title, wrapped scrollable body text
 * and a row of pooled option buttons. show() fills the labels, returns the previous buttons to the
 * pool, builds new ones, animates them sliding up one after another and makes the panel visible.
 * setVisible(true) then moves the shared instance onto the current MessageScreen's stage. hide()
 * slides the panel off and runs HideDialogTask, or hides it at once when there are no buttons.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class PopupPanel extends GameView {
    public PageInfo itemCache;
    public CachedTextureRegion tint;
    public CachedTextureRegion background;
    public TextraLabel bodyLabel;
    public BulletPool2 actorPool;
    public Table listTable;
    public ScrollPane listScroll;
    public TextraLabel titleLabel;
    public Stage stage;
    public Table bodyTable;
    public ScrollPane bodyScroll;
    /**
     * Set while the slide-out runs, so repeated hide() calls do nothing until show() or
     * setVisible(false) clears it.
     */
    public boolean hiding;
    /**
     * Created on the first getInstance() call and reused after that.
     */
    public static PopupPanel instance;

    public PopupPanel(Canvas canvas) {
        super(canvas);
        actorPool = new BulletPool2(this);
        background = CachedTextureRegion.getByName("mainimg/bgnpc");
        tint = CachedTextureRegion.getById(555555);
        // The panel is 390 high and holds three stacked areas: the title at y 328, the body scroll
        // from 142 to 302 and the button list from 0 to 128.
        setSize(GameScreen.WIDTH, 390);
        setTouchable(Touchable.enabled);
        addListener(new TouchAcceptListener2(this));

        titleLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 30));
        titleLabel.setAlignment(10);
        titleLabel.setPosition(438, 328);
        titleLabel.setHeight(30);
        addActor(titleLabel);

        bodyTable = new Table();
        bodyLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 2));
        bodyLabel.setWrap(true);
        bodyLabel.setAlignment(10);
        bodyTable.add(bodyLabel).expand().fill();
        bodyScroll = UiUtils.createCircleScrollPane(bodyTable, false);
        bodyScroll.setSize(1400, 160);
        bodyScroll.setPosition(438, 142);
        addActor(bodyScroll);

        listTable = new Table();
        listTable.top().left();
        listScroll = UiUtils.createCircleScrollPane(listTable, false);
        listScroll.setSize(1470, 128);
        listScroll.setPosition(438, 0);
        addActor(listScroll);
        // This only clears the hiding flag; the panel joins a stage the first time it is shown.
        setVisible(false);
    }

    public static PopupPanel getInstance() {
        if (instance == null) {
            instance = new PopupPanel(GameApp.instance.getServices().getTextRenderer());
        }
        return instance;
    }

    /**
     * An empty options array gives one default button. Each button's soundId records its option
     * index, or -1 for the default button.
     */
    public final void show(int pageId, String tintName, String title, String body, String... options) {
        itemCache = PageInfo.find(pageId);
        hiding = false;
        clearActions();
        // An instant move back to y 0 cancels any slide-out left over from hide().
        addAction(Actions.moveTo(getX(), 0));
        tint = CachedTextureRegion.getByName(tintName);
        titleLabel.setText(title);
        bodyLabel.setText(body);

        // Old buttons go back to the pool before the table is cleared so obtain() can reuse them,
        // and clearActions stops any slide-in still running.
        Array.ArrayIterator<Actor> it = listTable.getChildren().iterator();
        while (it.hasNext()) {
            Actor actor = it.next();
            actor.clearActions();

            if (actor instanceof ImageLabelButton) {
                actorPool.free((ImageLabelButton) actor);
            }
        }
        listTable.clear();
        if (options.length != 0) {
            for (int i = 0; i < options.length; i++) {
                String item = options[i];
                ImageLabelButton itemButton = (ImageLabelButton) actorPool.obtain();
                itemButton.soundId = i;
                itemButton.setCaption(item);

                listTable.add(itemButton).size(360, 95).padRight(10);

            }
        } else {
            // no options given: show a single close button
            ImageLabelButton okButton = (ImageLabelButton) actorPool.obtain();
            okButton.soundId = -1;
            okButton.setCaption("Đóng");
            listTable.add(okButton).size(360, 95).padRight(10);
        }
        // Layout must run first so each button's x position is final before the animations read
        // getX().
        listTable.layout();
        for (int j = 0; j < listTable.getChildren().size; j++) {
            Actor child = listTable.getChildren().get(j);
            // Each button jumps to y -200, waits j × 0.1 s, then rises to y 32 over 0.2 s; the
            // third button (j = 2) starts rising after 0.2 s.
            child.addAction(Actions.sequence(Actions.moveTo(child.getX(), -200), Actions.delay(j * 0.1f), Actions.moveTo(child.getX(), 32, 0.2f, Interpolation.circle)));
        }
        setVisible(true);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        owner.drawSprite(background, getX(), getY(), getWidth(), getHeight(), 0, Tier.A_7);
        // The tint region is drawn at a fixed x of 200, 350 units above the panel's bottom edge.
        owner.drawSpriteAt(tint, 200, getY() + 350, 0, Tier.A_5);
        super.draw(batch, parentAlpha);
    }

    public final void hide() {
        if (hiding) return;
        hiding = true;
        // With no buttons there is nothing to animate, so the panel hides immediately.
        if (listTable != null && !listTable.getChildren().isEmpty()) {
            clearActions();
            // The panel slides to twice its height below zero (y -780) in 0.2 s, and
            // HideDialogTask runs only after that.
            addAction(Actions.sequence(Actions.moveTo(getX(), -getHeight() * 2, 0.2f, Interpolation.exp5In), Actions.run(new HideDialogTask(this))));
        } else {
            setVisible(false);
        }
    }

    public final ImageLabelButton getItem(int index) {
        // Out-of-range indexes return null; with three buttons, only 0 to 2 are valid.
        if (index < 0 || index > listTable.getChildren().size - 1) {
            return null;
        }
        return (ImageLabelButton) listTable.getChild(index);
    }

    @Override
    public final void setVisible(boolean visible) {
        if (visible) {
            // Detaching from the old parent and stage first keeps the panel from being added to a
            // stage twice.
            setParent(null);//reset the parent to null
            if (stage != null) {
                stage.getActors().removeValue(this, true);
            }
            Screen screen = GameApp.instance.getScreen();
            // The panel attaches only when the current screen is a MessageScreen; on any other
            // screen it is marked visible without being added to a stage.
            if (screen instanceof MessageScreen) {
                stage = ((MessageScreen) screen).getStage();
                // The owner's batch is switched to the stage's batch so sprite drawing shares it
                // with the stage.
                owner.setBatch(stage.getBatch());
                stage.addActor(this);//add to the current screen's stage
            }
        } else {
            hiding = false;
        }
        super.setVisible(visible);
    }
}
