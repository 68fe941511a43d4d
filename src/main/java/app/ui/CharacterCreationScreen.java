/*
 * Builds the new-character screen from a stats panel, an animated portrait, a name field, two
 * arrow buttons, a create button and a back button. Five preset characters are made up front.
 * setCharacter keeps selectedCharacter, the portrait animation and the panel in step. Clicks go to
 * listener objects that are given this screen. draw paints the background before the actors, and
 * zoom events go on to the portrait and the panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;

public final class CharacterCreationScreen extends BaseScreen
{
    public CharacterCreationScreen(MainMenuScreen game)
    {
        super(game.getTextRenderer(), Screen2.NEW_PLAYER);

        this.game = game;
        // Five presets with ids 1 to 5, each with its own image path and five float values; index
        // 0 is shown first.
        characters = new ItemData3[] {
            new ItemData3(1, "mainimg/106", 0.7f, 0.8f, 0.6f, 1.0f, 0.5f),
            new ItemData3(2, "mainimg/107", 0.8f, 0.6f, 1.0f, 0.5f, 0.7f),
            new ItemData3(3, "mainimg/108", 0.5f, 1.0f, 0.6f, 0.8f, 0.7f),
            new ItemData3(4, "mainimg/109", 0.8f, 0.5f, 0.6f, 0.7f, 1.0f),
            new ItemData3(5, "mainimg/110", 1, 0.5f, 0.6f, 0.7f, 0.8f),
        };

        // For example, WIDTH 1280 and HEIGHT 720 would give a centre of (640, 210), 150 below the
        // true middle.
        final Vector2 center = new Vector2(GameScreen.WIDTH / 2.0f, GameScreen.HEIGHT / 2.0f - 150);

        BattleMenuTable panel;
        (panel = this.characterPanel = new BattleMenuTable(this.screen)).setSize(520, 550);
        panel.setPosition(20, 165, Align.left | Align.bottom);
        this.addActor(panel);

        AnimatedIcon icon;
        (icon = this.portrait = new AnimatedIcon(this.screen)).setSize(200, 260);
        icon.setPosition(center.x, center.y - 50, Align.center);
        this.addActor(icon);

        CursorTextField dialog;
        (dialog = this.nameLabel = new CursorTextField(this.screen, "")).setMessageText("Tên nhân vật");
        dialog.setAlignment(Align.center);
        dialog.setSize(280, 60);
        // Reads the portrait's final position, so the portrait must be placed first; the field's
        // bottom sits 57 above the portrait's top edge.
        dialog.setPosition(center.x, icon.getY() + icon.getHeight() + 57, Align.bottom);
        this.addActor(dialog);

        FlippableIcon forwardButton;
        (forwardButton = this.rightArrow = new FlippableIcon(this.screen, false)).setPosition(652, 318, Align.left | Align.bottom);
        this.addActor(forwardButton);
        forwardButton.addListener(new LeftArrowListener(this));

        FlippableIcon backButton;
        (backButton = this.leftArrow = new FlippableIcon(this.screen, true)).setPosition(GameScreen.WIDTH - 682, 318, Align.right | Align.bottom);
        this.addActor(backButton);
        backButton.addListener(new CycleClickListener(this));

        TextButton textButton;
        (textButton = this.createButton = new TextButton(this.screen, "Tạo nhân vật")).setSize(360, 95);
        textButton.setPosition(GameScreen.WIDTH - 115, 165, Align.right | Align.bottom);
        this.addActor(textButton);
        textButton.addListener(new TextSubmitListener(this));

        PressButton3 pressButton;
        (pressButton = this.backButton = new PressButton3(this.screen)).setPosition(10, GameScreen.HEIGHT - 10, Align.top | Align.left);
        this.addActor(pressButton);
        pressButton.addListener(new ResetClickListener3(this));

        this.refCount = 0;

        // Must come last, because it uses portrait and characterPanel, which are built above.
        this.setCharacter(this.characters[0]);
    }

    /**
     * Postfix, so it returns the count before the increment.
     */
    public static int retain(CharacterCreationScreen item)
    {
        return item.refCount++;
    }

    /**
     * Returns the count before the decrement, and there is no lower bound check.
     */
    public static int release(CharacterCreationScreen item)
    {
        return item.refCount--;
    }

    /**
     * Order matters for callers only in that both widgets must already exist; the same object is
     * shared by the field, the portrait and the panel.
     */
    public void setCharacter(final ItemData3 character)
    {
        this.selectedCharacter = character;
        this.portrait.initIdleAnimation(character);
        this.characterPanel.setItem(character);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha)
    {
        // Drawing the background before super.draw keeps every actor on top of it.
        this.screen.drawSpriteAtCamera(this.background);
        super.draw(batch, parentAlpha);
    }

    @Override
    public final void onZoom(float formatedDistance)
    {
        this.portrait.onZoom(formatedDistance);
        this.characterPanel.onZoom(formatedDistance);
    }

    @Override
    public final void onScroll(float amountX)
    {
        // The scroll amount is ignored, and the current selection is applied again, which restarts
        // its idle animation and refreshes the panel.
        this.setCharacter(this.selectedCharacter);
    }

    public ItemData3[] characters;
    public ItemData3 selectedCharacter;

    public MainMenuScreen game;
    public AnimatedIcon portrait;
    public CachedTextureRegion background;

    public BattleMenuTable characterPanel;
    public PressButton3 backButton;
    public FlippableIcon leftArrow;
    public FlippableIcon rightArrow;
    public TextButton createButton;
    public CursorTextField nameLabel;

    public int refCount;
    {
        // Runs after the superclass constructor but before the constructor body, so background is
        // already set when the actors are built.
        this.background = CachedTextureRegion.getByName("mainimg/96");
    }
}
