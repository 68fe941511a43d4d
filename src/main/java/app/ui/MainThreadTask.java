/*
 * Holds a screen, actor, node, count and handlers; running it posts a ShowRewardRunnable built
 * from this object to Gdx.app.postRunnable.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class MainThreadTask implements Runnable {
    public ItemTooltip screen;
    public final Actor actor;
    public final SkeletonNode items;
    public final int count;
    public final TargetHandler[] handlers;
    public MainThreadTask(ItemTooltip screen, Actor actor, SkeletonNode items, int count, TargetHandler[] handlers) {
        this.screen  = screen;
        this.actor = actor;
        this.items = items;
        this.count = count;
        this.handlers = handlers;
    }

    @Override
    public final void run() {
        // Posting runs the task on the render thread at the next frame, whatever thread calls run.
        Gdx.app.postRunnable(new ShowRewardRunnable(this));
    }
}
