/*
 * Click listener that passes its stored IntroPanel to IntroPanel.advancePage on every click,
 * moving that panel to its next page.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class SelectClickListener3 extends ClickListener {
    public IntroPanel target;

    public SelectClickListener3(IntroPanel p) {
      this.target = p;
   }

    @Override
   public final void clicked(InputEvent e, float x, float y) {
      IntroPanel.advancePage(this.target);
   }
}
