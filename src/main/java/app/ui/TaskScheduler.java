/*
 * Static wrapper around one shared five-thread scheduled executor that runs Runnables after a
 * delay; shutdown stops it for the whole program.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(5);

    public static void schedule(Runnable effect, long duration, TimeUnit unit) {
        executor.schedule(effect, duration, unit);
    }

    public static void shutdown() {
        // shutdownNow interrupts running tasks and drops pending ones; schedule calls made
        // afterwards are rejected by the executor.
        executor.shutdownNow();
    }
}
