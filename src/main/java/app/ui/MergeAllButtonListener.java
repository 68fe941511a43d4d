/*
 * Sends a merge-all request through GameSender when the screen's merge-all button is clicked while
 * it is enabled.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MergeAllButtonListener extends ClickListener {
        public GemMergeScreen picker;

        public MergeAllButtonListener(GemMergeScreen screen) {
            this.picker = screen;
        }

        @Override
        public final void clicked(InputEvent event, float x, float y) {
            if (!this.picker.mergeAllButton.isDisabled()) {
                // Sends 0 when goldOption is checked, otherwise 1.
                GameSender.getInstance().sendPing109(this.picker.goldOption.isChecked() ? 0 : 1);
            }

        }
    }
