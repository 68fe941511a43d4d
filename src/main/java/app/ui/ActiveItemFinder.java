/*
 * Reports itself as active as soon as any entry in the shared reward list has flags equal to 1,
 * and returns false for an empty list.
 */
package app.ui;

public final class ActiveItemFinder extends RedDotRenderer
{
    public ActiveItemFinder(EventWindow caller)
    {
        this.target = caller;
    }

    @Override
    public final boolean isActive()
    {
        for (Object item : (GameState.rewardLists.items))
        {
            if (((FrameEntry) item).flags == 1)
            {
                return true;
            }
        }

        return false;
    }

    public EventWindow target;
}
