/*
 * Action callback that puts a Saiyan into its final-flash action, picking the air variant when
 * gravityOff is set, and adds a pooled FlyerSprite effect attached to it as a child.
 */
package app.ui;

public final class FlashHandler
        implements ActionCallback {
    public MessageHandler target;

    public FlashHandler(MessageHandler target) {
        this.target = target;
    }

    @Override
    public final void onAction(Entity entity) {
        // The cast requires the entity to be a Saiyan; any other type throws ClassCastException.
        Saiyan character = (Saiyan) entity;
        character.setAction(character.gravityOff ? EffectType.FINAL_FLASH_AIR : EffectType.FINAL_FLASH);
        FlyerSprite effect = (FlyerSprite) FlyerSprite.pool.obtain();
        effect.attach(character);
        character.addChildren(effect);
    }
}
