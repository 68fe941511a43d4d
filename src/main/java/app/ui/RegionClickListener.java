/*
 * Handles clicks on a region by asking SkillPanel to refresh its learn button, but only while that
 * button is enabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class RegionClickListener extends ClickListener {
    public SkillPanel screen;

    public RegionClickListener(SkillPanel screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent evt, float x, float y) {
        // A disabled learn button makes the click a no-op.
        if(screen.learnButton.isDisabled())
            return;
        
        SkillPanel.refreshLearnButton(screen);
    }
}
