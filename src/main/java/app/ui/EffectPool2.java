/*
 * Pool that, when it has no free instance to hand out, builds a new BodyActor carrying a
 * HomingBody child moving at speed 20.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class EffectPool2 extends Pool
{
    public EffectPool2(EffectPool4 pool)
    {
        this.template = pool;
    }

    @Override
    public final Object newObject()
    {
        BodyActor debris;
        (debris = new BodyActor(14, 1.0f, 8)).addChildren(new HomingBody(debris).setSpeed(20.0f));

        return debris;
    }

    public EffectPool4 template;
}
