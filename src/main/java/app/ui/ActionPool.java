/*
 * Pool that makes each new pooled object a SpeechBubble2 built from the app's instance check.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;

public final class ActionPool extends Pool
{
    @Override
    public final Object newObject() {
        return new SpeechBubble2(GameApp.instance.getServices().getInstanceCheck());
    }
}
