/*
 * A button that draws the mainimg/98 icon across its whole bounds, tinted with the shared pressed
 * colour while pressed, then lets labelPool draw at an offset inset from the top-right corner.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class RewardCell extends BaseButton {
    public CachedTextureRegion iconImage = CachedTextureRegion.getByName("mainimg/98");
    public ReadyStateChecker labelPool = new ReadyStateChecker(this);

    public RewardCell(Canvas canvas) {
        super(canvas);
    }

    @Override
    public void draw(Batch batch, float delta) {
        if(isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        screen.drawSprite(iconImage, getX(), getY(), getWidth(), getHeight(), 0f, Tier.CENTER);
        labelPool.draw(screen, getX() + getWidth() - 16f, getY() + getHeight() - 4f);
        // Restoring the colour keeps the pressed tint off whatever the shared screen draws next.
        screen.resetColor();
    }
}
