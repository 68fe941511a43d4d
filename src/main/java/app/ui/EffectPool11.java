package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool11 extends Pool<AttackEffect> {

    public ActorFactory effectFactory;

    public EffectPool11(ActorFactory effectFactory) {
        super();
        this.effectFactory = effectFactory;
    }

    @Override
    public final AttackEffect newObject() {
        final AttackEffect effect = new AttackEffect(20, 1f, 11);
        effect.addChildren(new EffectUpdater(effect)
                .withAcceleration(2.5f)
                .setSpeed(1f));

        return effect;
    }


    @Override
    public final AttackEffect obtain() {
        final AttackEffect effect = super.obtain();
        EffectUpdater updater = effect.findChild(EffectUpdater.class);
        updater.setSpeed(1f);

        return effect;
    }
}
