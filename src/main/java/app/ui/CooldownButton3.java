/*
 * A 122x122 button whose clicks go to a ClickHandler6 built with it. It draws a fixed slot icon
 * and, while an active item is set, that item's skeleton sprite plus its kind as text. updateTimer
 * sends a ping with the item's index, throttled through GameUtils.hasElapsed on lastActionTime and
 * 500, and stores the current milliseconds after each send.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class CooldownButton3 extends BaseButton {
    public long lastActionTime;
    public SkeletonNode item;
    public CachedTextureRegion icon = CachedTextureRegion.getByName("mainimg/88");

    public CooldownButton3(Canvas camera) {
        super(camera);
        this.setSize(122, 122);

        addListener(new ClickHandler6(this));
    }

    public static void updateTimer(CooldownButton3 c) {
        // A null or inactive item sends nothing and leaves lastActionTime unchanged.
        if (c.item != null && !c.item.isInactive() && GameUtils.hasElapsed(c.lastActionTime, 500)) {
            c.lastActionTime = System.currentTimeMillis();
            GameSender.getInstance().sendPing80(c.item.index);
        }
    }

    public final void setItem(SkeletonNode item) {
        this.item = item;
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The pressed tint covers the icon, sprite and text until the reset at the end.
        if (this.isPressed()) {
            screen.setColor2(SharedState.INSTANCE.pressedColor);
        }
        screen.drawSprite(this.icon, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0, Tier.A_7);
        if (this.item != null && !this.item.isInactive()) {
            screen.drawSpriteAt(CachedTextureRegion.getById(this.item.skeleton.id), this.getX() + this.getWidth() / 2f, this.getY() + this.getHeight() / 2f, 0, Tier.A_5);

            // Kind text is centred horizontally, 20 units above the bottom edge.
            screen.drawTextColored(FontManager.sairaBoldShadow, "" + this.item.kind, this.getX() + this.getWidth() / 2f, this.getY() + 20f, Tier.A_8, 20f, Color.WHITE);
        }
        this.screen.resetColor();
    }

    public final SkeletonNode getItem() {
        return item;
    }
}
