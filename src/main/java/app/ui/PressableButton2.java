package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * One row of the player / guild action menu (GuildMenuWindow2): a caption, and the action that a
 * click hands the row's value to (the player or guild it was opened for).
 */
public final class PressableButton2 extends BaseButton {

    public String text;
    public ValueCallback pressAction;
    public Object value;
    public ButtonSkin skin = new ButtonSkin("mainimg/28", "mainimg/29", "mainimg/30", false);

    public PressableButton2(Canvas screen, String text, ValueCallback pressAction) {
        super(screen);
        this.text = text;
        this.pressAction = pressAction;
        addListener(new IntroClickListener(this));
    }

    /**
     * Sets the value the next click passes on; returns this so the shared rows can be listed inline.
     */
    public final PressableButton2 setValue(Object value) {
        this.value = value;
        return this;
    }

    // The menus' callers name the same setter after what they pass.
    public final PressableButton2 setTarget(Object value) { return setValue(value); }
    public final PressableButton2 getInstance(Object value) { return setValue(value); }
    public final PressableButton2 labelFor(Object value) { return setValue(value); }
    public final PressableButton2 forPlayer(Object value) { return setValue(value); }
    public final PressableButton2 bind(Object value) { return setValue(value); }
    public final PressableButton2 create(Object value) { return setValue(value); }
    public final PressableButton2 iconTexture(Object value) { return setValue(value); }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        screen.resetColor();
        if (isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        screen.drawSplitRegion(skin, getX(), getY(), getWidth(), getHeight(), Tier.A_7);
        screen.drawTextColored(FontManager.sairaBoldShadow, text, getX() + getWidth() / 2.0f,
                getY() + getHeight() / 2.0f + 3.0f, Tier.A_5, 26.0f, Color.WHITE);
        screen.resetColor();
        super.draw(batch, parentAlpha);
    }
}
