/*
 * Supplies pooled, centred TextraLabels with empty text in the Saira bold shadow font, built by
 * createScaledFont with 26 and 1.5; callers set the text after obtaining one.
 */
package app.ui;

import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.TextraLabel;

public final class LabelPool extends Pool {
    public MessageScreen factory;

    public LabelPool(MessageScreen factory) {
        this.factory = factory;
    }

    @Override
    public Object newObject() {
        TextraLabel label = new TextraLabel("",
                FontManager.createScaledFont(FontManager.sairaBoldShadow, 26, 1.5f));
        label.setAlignment(Align.center);
        return label;
    }
}
