/*
 * Singleton panel that shows a sequence of text pages over a background image, one page at a time,
 * with a button that moves through them. When made visible on a MessageScreen, it moves itself
 * onto that screen's stage and slides up from below the screen. After the last page, advancePage
 * slides it back down and hides it. The pages array is set from outside and then shown through
 * setPage.
 */
package app.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.github.tommyettinger.textra.TextraLabel;

public final class IntroPanel extends GameView {
    public static IntroPanel instance;

    public Stage stage;
    public CachedTextureRegion background = CachedTextureRegion.getByName("mainimg/intro");
    public TextraLabel label;
    public Table table;
    /**
     * Position of the page currently shown in pages.
     */
    public int index;
    public String[] pages;
    public TabButton nextButton;

    public IntroPanel(Canvas list) {
        super(list);
        this.setSize(1650, 484);

        label = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold,
                30, 1.50f));
        label.setAlignment(Align.topLeft);
        label.setWrap(true);

        table = new Table().top().left().padBottom(20);
        table.add(label).grow();

        Actor scrollPane = UiUtils.createScrollPane(table, false);
        scrollPane.setSize(1050, 220);
        scrollPane.setPosition(550, 100);
        addActor(scrollPane);

        nextButton = new TabButton(owner);
        nextButton.setSize(170, 60);
        nextButton.setPosition(1430, 20);
        // The listener gets the panel itself, so a click can move to the next page.
        nextButton.addListener(new SelectClickListener3(this));
        addActor(nextButton);
        this.setTouchable(Touchable.enabled);
        // The panel starts hidden and only appears through setVisible(true).
        this.setVisible(false);
    }

    // Shows the next page, or slides the panel out below the screen after the last one.
    public static void advancePage(IntroPanel IntroPanel){
        // With three pages and index 1, this shows page 2; with index 2, the panel slides out
        // instead.
        if(IntroPanel.index < IntroPanel.pages.length-1){
            IntroPanel.setPage(IntroPanel.index+1);
        }
        else{
            IntroPanel.clearActions();
            // The panel keeps its centred x position, moves to y equal to minus its height (just
            // below the screen) over 0.3 seconds, and is hidden once the move ends.
            IntroPanel.addAction(Actions.sequence(Actions.moveTo(
                    (InputHandler.screenWidth / 2.0f) - IntroPanel.getWidth()/2.0f,
                    -IntroPanel.getHeight(),
                    0.3f, Interpolation.fastSlow),
                    Actions.visible(false)));
        }
    }

    /**
     * The panel is built lazily on first use, with the canvas taken from the app's services.
     */
    public static IntroPanel getInstance() {
        if (instance == null) {
            GameApp app = GameApp.instance;
            IntroPanel IntroPanel = new IntroPanel(app.getServices().getInstanceCheck());
            instance = IntroPanel;
        }

        return instance;
    }

    private void setPage(int index){
        // Does nothing until pages has been set.
        if(this.pages == null)return;
        this.index = index;
        label.setText(pages[index]);
        // The last page labels the button "Đóng" (close); every earlier page labels it "Tiếp tục"
        // (continue).
        nextButton.setText(this.index<pages.length-1 ? "Tiếp tục" : "Đóng");
    }



    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The background is drawn first so that the scroll pane and button appear on top of it.
        this.owner.drawSprite(this.background, getX(),getY(),
                getWidth(), getHeight(),0,Tier.A_7);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void setVisible(boolean lastShow) {
        clearActions();
        if (lastShow) {
            // The panel is detached from its old parent and old stage first, so that adding it
            // again cannot leave it on a stage twice.
            setParent(null);
            if (this.stage != null) {
                this.stage.getActors().removeValue(this, true);
            }
            Stage stage;
            Screen currentScreen = GameApp.instance.getScreen();
            MessageScreen messageScreen;
            // A stage is only attached on a MessageScreen; on any other screen, only the
            // visibility flag changes.
            if (currentScreen instanceof MessageScreen) {
                messageScreen = ((MessageScreen) currentScreen);
                stage = messageScreen.getStage();
                this.stage =stage;

                // The owner draws the background with the new stage's batch.
                this.owner.setBatch(this.stage.getBatch());
                this.stage.addActor(this);
                clearActions();
                // Start centered below the screen and slide up into view.
                setPosition(
                        (InputHandler.screenWidth / 2.0f)
                                - (getWidth()/2.0f),
                        -getHeight());
                // The panel slides from just below the screen up to y = 0 over 0.5 seconds.
                addAction(Actions.sequence(Actions.moveTo(getX(), 0, 0.5f, Interpolation.swingOut)));
            }
        }
        // The visibility flag is applied both when showing and when hiding the panel.
        super.setVisible(lastShow);
    }
}
