/*
 * Pools BodyActor effects, each built with an attached AccelerateAction.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool11 extends Pool<BodyActor> {

    public EffectPool4 effectFactory;

    public EffectPool11(EffectPool4 effectFactory) {
        super();
        this.effectFactory = effectFactory;
    }

    @Override
    public final BodyActor newObject() {
        final BodyActor effect = new BodyActor(20, 1f, 11);
        effect.addChildren(new AccelerateAction(effect)
                .withAcceleration(2.5f)
                .setSpeed(1f));

        return effect;
    }


    @Override
    public final BodyActor obtain() {
        final BodyActor effect = super.obtain();
        // Each obtain resets the AccelerateAction's speed to 1, so a recycled actor starts at the
        // same speed as a newly built one. The cast relies on newObject having attached that
        // child.
        AccelerateAction updater = (AccelerateAction) effect.findChild(AccelerateAction.class);
        updater.setSpeed(1f);

        return effect;
    }
}
