package app.ui;

/**
 * An icon floating over a character, by sprite id; a kind of -1 hides it. The character keeps it
 * hidden while kind is -1.
 */
public final class FloatingLabel extends SceneNode {
    public int kind = -1;

    public FloatingLabel(Saiyan owner) {
        super(owner);
    }

    /** The record's overhead icon id (-1 for none). */
    public void soundDuration(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInput(Canvas canvas) {
        if (kind != -1)
            canvas.drawSpriteAligned(CachedTextureRegion.getById(kind), getPosition2().x, getPosition2().y, 0f, Tier.A_8);
    }
}
