/*
 * Draws the level's skin icon over the button's full bounds, tinted while pressed.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class LevelIconButton extends BaseButton {
    public ChatPanel2 level;

    public LevelIconButton(ChatPanel2 level, Canvas screen) {
        super(screen);
        this.level = level;
    }

    @Override
    public final void draw(Batch batch, float deltaTime) {
        if(this.isPressed()) {
            this.screen.setColor(SharedState.INSTANCE.pressedTint);
        }

        this.screen.drawSprite(this.level.skin.icon, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.0F, Tier.A_7);
        // Resetting afterwards keeps the pressed tint off whatever draws next.
        this.screen.resetColor();
    }
}
