/*
 * Renders a bar: a fixed sprite filling the actor's bounds, then a "counter/zOrder" label at its
 * right edge, coloured red while GameState.counter is below the first registry entry's zOrder and
 * yellow otherwise.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;

public final class BarActor extends BaseButton {

    public ActionHost2 model;

    public BarActor(ActionHost2 model, Canvas i) {
        super(i);
        this.model = model;
    }

    @Override
    public final void draw(Batch batch, float f) {
        // The sprite is positioned by its centre, e.g. an actor at (100, 40) sized 60 by 20 draws
        // at (130, 50).
        screen.drawSprite(CachedTextureRegion.getById(11323), this.getX() + this.getWidth() / 2.0f, this.getHeight() / 2.0f + this.getY(), this.getWidth(), this.getHeight(), 0.0f, Tier.A_5);

        KeyBinding i = this.model.panel.model;
        // Without a binding or registry, only the background is drawn.
        if (i == null) return;

        AvatarFrameType j = i.registry;
        if (j == null) return;

        screen.drawTextColored(
            FontManager.sairaBoldShadow,
            GameState.counter + "/" + j.entries.get(0).zOrder,
            this.getX() + this.getWidth(),
            this.getY(),
            Tier.A_9,
            16.0f,
            GameState.counter < i.registry.entries.get(0).zOrder ? Color.RED : Color.YELLOW
        );
    }
}
