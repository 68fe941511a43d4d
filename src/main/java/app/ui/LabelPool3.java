/*
 * A libGDX pool for a HistoryScreen that makes wrapping TextraLabels. Each label starts with a
 * color markup tag and uses the cached 24-point bold Saira font.
 */
package app.ui;

import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.TextraLabel;

public final class LabelPool3 extends Pool {
    public HistoryScreen owner;

    public LabelPool3(HistoryScreen owner) {
        this.owner = owner;
    }

    @Override
    public final Object newObject() {
        TextraLabel textraLabel = new TextraLabel("[#602B05]", FontManager.getCachedFont(FontManager.sairaBold, 24));
        // 2 is the libGDX Align.top value.
        textraLabel.setAlignment(2);
        textraLabel.setWrap(true);
        return textraLabel;
    }
}
