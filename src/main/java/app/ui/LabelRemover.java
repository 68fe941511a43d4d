package app.ui;

import com.github.tommyettinger.textra.TextraLabel;

// Removes the stored label from its parent and returns it to the pool.
public final class LabelRemover implements Runnable {
    public MessageScreen parent;
    public TextraLabel label;

    public LabelRemover(final MessageScreen parent, final TextraLabel label) {
        this.parent = parent;
        this.label = label;
    }

    @Override
    public void run() {
        // The label leaves its parent before going back to the pool, so a reused label is never
        // still attached.
        label.remove();
        // Removal matches by identity.
        parent.labels.removeValue(label, true);
        parent.labelPool.free(label);
    }
}
