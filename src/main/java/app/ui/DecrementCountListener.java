/*
 * Click listener that lowers the number in an InputDialog's text field by one, clamped to the
 * dialog's timeout range, and only while the dialog is showing.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class DecrementCountListener extends ClickListener {

    public InputDialog panel;

    public DecrementCountListener(InputDialog panel)
    {
        this.panel = panel;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y)
    {
        if (panel.showing)
        {
            long cnt;
            try
            {
                // Text that cannot be parsed falls back to 1, which the decrement below turns into
                // 0.
                cnt = Integer.parseInt(panel.inputField.getText());
            }
            catch (Exception e)
            {
                cnt = 1L;
            }
            // Decrements first, then clamps; for example "7" with a range of 1 to 10 gives 6, and
            // "0" with a minimum of 1 gives -1, raised to 1.
            if (--cnt < panel.timeoutMin)
                cnt = panel.timeoutMin;
            else if (cnt > panel.timeoutMax)
                cnt = panel.timeoutMax;
            panel.inputField.setText((new StringBuilder()).append(cnt).toString());
        }
    }
}
