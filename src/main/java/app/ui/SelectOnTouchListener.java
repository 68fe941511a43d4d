/*
 * Touch listener that puts its key into the gift code screen's code text as soon as the press
 * begins.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectOnTouchListener extends ClickListener {
    public final GiftCodeScreen owner;
    public final  String key;
    public SelectOnTouchListener(GiftCodeScreen owner, String key){
        this.owner = owner;
        this.key = key;
    }
    @Override
    public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
        owner.setCodeText(key);
        // Calling the superclass keeps ClickListener's press tracking working, and its return
        // value decides whether later touch events arrive.
        return super.touchDown(event, x, y, pointer, button);
    }
}
