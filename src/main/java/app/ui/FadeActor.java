/*
 * Follows an entity and draws a pulsing translucent sprite under it. The same userData is read as
 * a Bullet in setup and as an Entity elsewhere. act syncs the position and steps the alpha.
 * onInput draws a fixed sprite at that alpha, then the body sprite mirrored to the entity's
 * facing, both at 70% scale.
 */
package app.ui;

public final class FadeActor extends AlignedBodyActor {
    public float alpha;
    public boolean fadingIn = true;
    public int duration = 40;

    public FadeActor(Bullet userData) {
        super(userData);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        Entity effect = (Entity) userData;
        // Re-copied every tick so the actor tracks the entity instead of holding its own motion.
        getPosition2().set(effect.getPosition2());
        // Pulse the alpha back and forth between 0 and 1
        if (fadingIn) {
            // At 0.1 per act call, starting from 0 the alpha climbs to 1 in about ten calls, then
            // falls back to 0 over about ten more.
            alpha += 0.1f;
            if (alpha >= 1.0f) {
                alpha = 1.0f;
                fadingIn = false;
            }
        } else {
            alpha -= 0.1f;
            if (alpha <= 0.0f) {
                alpha = 0.0f;
                fadingIn = true;
            }
        }
    }

    @Override
    public void setup() {
        Bullet body = (Bullet) userData;
        // The body region is picked by the bullet's item type id.
        emptyEntity = CachedTextureRegion.getById(body.getItemType().id);
    }

    @Override
    public void onInput(Canvas canvas) {
        Entity effect = (Entity) userData;
        canvas.setColorRgba(1.0f, 1.0f, 1.0f, alpha);
        // This sprite alone gets the pulsing alpha; the color is reset right after, so the body
        // sprite is drawn untinted.
        CachedTextureRegion emptyEntity = CachedTextureRegion.getById(113);
        canvas.drawSpriteRelative(
                emptyEntity,
                effect.offset.x + position.x,
                effect.offset.y + position.y,
                emptyEntity.getWidth() * 0.7f,
                emptyEntity.getHeight() * 0.7f,
                0.0f, alignment);
        canvas.resetColor();

        CachedTextureRegion bodyEntity = getBodyEntity();
        
        // With no body sprite, only the pulsing sprite shows.
        if (bodyEntity == null) {
            return;
        }

        bodyEntity.setFlipX(effect.facingLeft);

        canvas.drawSpriteRelative(
                bodyEntity,
                effect.offset.x + position.x,
                effect.offset.y + position.y,
                bodyEntity.getWidth() * 0.7f,
                bodyEntity.getHeight() * 0.7f,
                0.0f,
                alignment);

        // Undoing the flip keeps later draws of this region from staying mirrored.
        bodyEntity.resetFlip();
    }
}
