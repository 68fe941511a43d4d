/*
 * Steps a counter through pages of 16 steps each, waiting longer between steps as it nears a
 * target, and stops at page pageSize, step subFrame. Setting pending and then calling advance
 * repeatedly starts a run. isBusy reports whether the run is still going, and getSelectedIndex
 * gives the step within the current page.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;

public final class ScrollAnimator
{
    public String detailText;
    public Array items;
    public BoundedArray logEntries;
    public boolean running;
    public int subFrame;
    public String buttonText;
    public int targetY;
    public int pageIndex;
    public int pageSize;
    public int threshold;
    public boolean pending;
    public int pageCount;
    public int step;
    public long lastTime;
    public String cancelText;

    public ScrollAnimator()
    {
        items = new Array<>();
        logEntries = new BoundedArray(100);
        pageSize = 10;
        threshold = 20;
    }

    public final int getSelectedIndex()
    {
        return step;
    }

    public final void advance()
    {
        // A pending start resets progress and takes subFrame from the lucky wheel's page
        // count.
        if (pending)
        {
            step = 0;
            pageIndex = 0;
            subFrame = GameState.luckyWheel.pageCount;
            targetY = 20;
            lastTime = System.currentTimeMillis();
            running = true;
            pending = false;
        }
        if (running)
        {
            // The target counts 16 steps per page, so with pageSize 10 and subFrame 3 it is 163.
            int position = (pageSize << 4) + subFrame;
            if (GameUtils.hasElapsed(lastTime, targetY))
            {
                lastTime = System.currentTimeMillis();
                step++;
                // After step 15 the counter wraps to step 0 of the next page, keeping (pageIndex
                // << 4) + step one higher per tick.
                if (step > 15)
                {
                    step = 0;
                    pageIndex++;
                }
                int pageIndex = this.pageIndex;
                int step = this.step;
                int distance = position - ((pageIndex << 4) + step);
                // Slow down as the end position comes near
                targetY = distance <= threshold ? (distance > 5 ? targetY + 15 : targetY + 100) : 20;
                // The counter moves one step per tick, so it lands exactly on the target instead
                // of passing it.
                if (pageIndex >= pageSize && step == subFrame)
                {
                    running = false;
                }
            }
        }
    }

    public final boolean isBusy()
    {
        return running;
    }
}
