/*
 * A full-screen table with a title label, a row of five entries from buttonPool and a close
 * button, drawn over a pulsing background sprite. getInstance returns one shared dialog, and
 * setVisible(true) moves it onto the current MessageScreen's stage, sizes it to the screen and
 * points effectRenderer at that stage's batch so draw can paint the sprite before the table's
 * children.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public  final class MenuDialog extends Table {
    public CachedTextureRegion atlas;
    public static MenuDialog instance;
    public Canvas effectRenderer;
    public float easedProgress;
    public boolean expanding = true;
    public float startScale = 1.0f;
    public float endScale = 1.5f;
    public float elapsed = 0f;
    public float duration = 10f;

    public EntityPool3 buttonPool;
    public TextraLabel titleLabel;
    public Stage stage;
    public Table buttonTable;

    /**
     * Creates the dialog on the first call and returns that same object on every later call.
     */
    public static MenuDialog getInstance() {
        if (instance == null) {
            instance = new MenuDialog();
        }
        return instance;
    }

    public MenuDialog() {
        effectRenderer = new Canvas();
        top();

        atlas = CachedTextureRegion.getByName("mainimg/96");

        buttonPool = new EntityPool3(this);

        titleLabel = new TextraLabel("",   FontManager.getCachedFont(FontManager.sairaBoldShadow, 50));
        add(titleLabel).padTop(180).row();

        buttonTable = new Table();
        add(buttonTable).padTop(150).row();

        buttonTable.add(buttonPool.obtain()).size( 160).pad( 5);
        buttonTable.add(buttonPool.obtain()).size(160).pad( 5);
        buttonTable.add(buttonPool.obtain()).size(160).pad( 5);
        buttonTable.add(buttonPool.obtain()).size(160).pad( 5);
        buttonTable.add(buttonPool.obtain()).size(160).pad( 5);

        ConfirmButton2 closeBut = new ConfirmButton2(effectRenderer, FontManager.sairaBoldShadow, 30, "Đóng" );
        add(closeBut).width(280).height( 74).padTop(250);
        closeBut.addListener(new HideOnClickListener(this));
        // This calls the override below; with false it skips the stage attachment, so the dialog
        // starts hidden and on no stage.
        setVisible(false);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Background image pulses between startScale and endScale, reversing every duration seconds
        elapsed += Gdx.graphics.getDeltaTime();
        if (expanding) {
            // With elapsed 5 of duration 10, alpha is 0.5 and smoother gives 1.25, halfway between
            // 1.0 and 1.5.
            easedProgress = Interpolation.smoother.apply(startScale, endScale, elapsed / duration);
            if (elapsed >= duration) {
                // Resetting to zero drops any time past duration, so each new phase starts from
                // its first scale.
                elapsed = 0f;
                expanding = !expanding;
            }
        } else {
            easedProgress = Interpolation.smoother.apply(endScale, startScale, elapsed / duration);
            if (elapsed >= duration) {
                elapsed = 0f;
                expanding = !expanding;
            }
        }
        // The sprite is centred on the table and scaled by the eased factor.
        effectRenderer.drawSprite(atlas, getX() + getWidth() / 2f,  getY() + getHeight() / 2f, easedProgress * atlas.getWidth(), easedProgress * atlas.getHeight(), 0, Tier._5);
        effectRenderer.flushBatch();


        super.draw(batch, parentAlpha);
    }

    public void setVisible(boolean vis) {
        if (vis) {
            // Removes the dialog from its parent and from the previous stage's actor list, so
            // adding it again does not leave a second entry.
            setParent(null);
            if (stage != null) {
                stage.getActors().removeValue(this, true);
            }
            Screen screen = GameApp.instance.getScreen();
            // On any other screen no stage is attached, and only the visibility flag changes.
            if (screen instanceof MessageScreen) {
                MessageScreen gameScreen = (MessageScreen)screen;
                Stage stage = this.stage = gameScreen.getStage();
                effectRenderer.setBatch(stage.getBatch());

                this.stage.addActor(this);
                setSize(GameScreen.WIDTH, GameScreen.HEIGHT);

            }
        }
        super.setVisible(vis);
    }
}
