package app.ui;

/**
 * A refresh handed on for later: RefreshTask2 runs the refresh of its callback's target.
 */
public final class Refresher {
    public final Callback callback;

    public Refresher(Refreshable target) {
        this.callback = new Callback(target);
    }

    public static final class Callback {
        public final Refreshable target;

        public Callback(Refreshable target) {
            this.target = target;
        }
    }
}
