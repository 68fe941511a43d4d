/*
 * Builds a fixed 500 by 190 panel of ten image buttons in two rows of five, each with its own
 * click listener, and paints a nine-patch backdrop behind them. Four of the buttons also receive a
 * condition object built from this menu as a third constructor argument. The constructor does all
 * the setup, and setPosition records the coordinates before passing them on.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public final class MainMenu extends GameView {
    /**
     * Hold the last coordinates given to setPosition.
     */
    public float posX;
    public float posY;
    public boolean enabled;

    /**
     * Nine-patch from "mainimg/95" with a uniform inset of 15, painted under the buttons at the
     * PANEL tier.
     */
    public NinePatchCache textureCache;

    public ZoneButton menuButton1;
    public ZoneButton menuButton2;
    public ZoneButton menuButton3;
    public ZoneButton menuButton4;
    public ZoneButton menuButton5;
    public ZoneButton menuButton6;
    public ZoneButton menuButton7;
    public ZoneButton menuButton8;
    public ZoneButton menuButton9;
    public ZoneButton menuButton10;

    public MainMenu(Canvas owner) {
        super(owner);
        enabled = true;
        setSize(500f, 190f);

        textureCache = NinePatchCache.getUniform("mainimg/95", 15);

        menuButton1 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/7"));
        // The condition gets this menu, so it can read the panel's state.
        menuButton2 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/4"),
                new HasItemsCondition(this));
        menuButton3 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/9"),
                new UnfinishedTaskCondition(this));
        menuButton4 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/8"),
                new HpBarState(this));
        menuButton5 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/2"));

        menuButton6 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/6"));
        menuButton7 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/1"));
        menuButton8 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/5"));
        menuButton9 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/3"),
                new AnyCheckedRule(this));
        menuButton10 = new ZoneButton(this.owner,
                CachedTextureRegion.getByName("mainimg/10"));

        // uniform() gives every cell the same size, and expandX shares the spare width across the
        // columns: five 90-wide cells take 450 of the 500, leaving 50 to spread. The row() call
        // after the fifth button starts the second row.
        add(menuButton1).size(90f, 90f).expandX().uniform();
        add(menuButton2).size(90f, 90f).expandX().uniform();
        add(menuButton3).size(90f, 90f).expandX().uniform();
        add(menuButton4).size(90f, 90f).expandX().uniform();
        add(menuButton5).size(90f, 90f).expandX().uniform().row();

        add(menuButton6).size(90f, 90f).expandX().uniform();
        add(menuButton7).size(90f, 90f).expandX().uniform();
        add(menuButton8).size(90f, 90f).expandX().uniform();
        add(menuButton9).size(90f, 90f).expandX().uniform();
        add(menuButton10).size(90f, 90f).expandX().uniform();

        // Each listener is built with this menu so it can reach the menu's fields.
        menuButton1.addListener(new OpenMenuListener(this));
        menuButton2.addListener(new ResetListener(this));
        menuButton3.addListener(new ReadButtonListener(this));
        menuButton4.addListener(new ActionClickListener14(this));
        menuButton5.addListener(new ForwardClickListener(this));
        menuButton6.addListener(new NavigateClickListener(this));
        menuButton7.addListener(new MenuClickListener7(this));
        menuButton8.addListener(new ClickDialogListener(this));
        menuButton9.addListener(new MenuClickListener6(this));
        menuButton10.addListener(new ActionClickListener15(this));
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The backdrop is drawn before super.draw so the buttons render on top of it; it fills the
        // panel's full bounds.
        owner.drawNinePatch(textureCache.getPatch(),
                getX(), getY(), getWidth(), getHeight(), Tier.PANEL);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void setPosition(float x, float y) {
        posX = x;
        posY = y;
        super.setPosition(x, y);
    }

    /**
     * Only the tenth button is exposed through a getter, typed as a plain Button.
     */
    public Button getMenuButton10() {
        return menuButton10;
    }
}
