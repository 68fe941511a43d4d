/*
 * On a tap, sends a ping carrying 1 and the button's current count, then selects channel 4 on the
 * game's template.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class TapListener extends ClickListener {

    public EffectPool10 game;

    public CardPackageButton view;

    public TapListener(EffectPool10 game, CardPackageButton view) {
        this.game = game;
        this.view = view;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameSender.getInstance().sendPing55(1, view.getCount());
        game.template.channel.select(4);
    }
}
