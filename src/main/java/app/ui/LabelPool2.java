/*
 * Pool of wrapping text labels that all share one scaled bold font, created once per pool.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TextraLabel;

public final class LabelPool2 extends Pool<TextraLabel> {

    public Font font = FontManager.createScaledFont(FontManager.sairaBold, 20, 3.0f);
    public ChatPanel4 skin;

    public LabelPool2(ChatPanel4 skin) {
        this.skin = skin;
    }

    @Override
    public final TextraLabel newObject() {
        final TextraLabel tl = new TextraLabel("", this.font);
        // Wrapping is on, so text breaks to the label's width.
        tl.setWrap(true);
        return tl;
    }
}
