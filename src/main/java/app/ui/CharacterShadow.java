package app.ui;

/**
 * A character's shadow on the ground below it (Entity.drawShadow); hidden while the character
 * drops in from the sky.
 */
public final class CharacterShadow extends SceneNode {
    public CharacterShadow(Entity owner) {
        super(owner);
    }

    @Override
    public void onInput(Canvas canvas) {
        ((Entity) userData).drawShadow(canvas);
    }
}
