package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;

public final class ImageActor2 extends GameView {
    public AutoSkillPanel game;
    public NinePatchCache image;

    public ImageActor2(AutoSkillPanel game, Canvas canvas) {
        super(canvas);
        this.game = game;
        // The nine-patch is looked up once at construction, not on every draw.
        this.image = NinePatchCache.getUniform("mainimg/128", 15);
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // The nine-patch is drawn first so the label and the list paint over it.
        this.owner.drawNinePatch(this.image.getPatch(), this.getX(), this.getY(), this.getWidth(), this.getHeight(), Tier.A_7);
        super.draw(batch, parentAlpha);
    }
}
