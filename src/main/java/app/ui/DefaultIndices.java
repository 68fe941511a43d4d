package app.ui;

/**
 * Each call returns a fresh copy, so callers can change it without affecting others.
 */
public abstract class DefaultIndices
{
    /** the default drawing indices */
    public static final int[] defaultIndices = new int[] { 1, 2, 3, 4 };


    /**
     * Gets the default drawing indices.
     *
     * @return the default indices used for drawing.
     */
    public static int[] getDefaultIndices() {

        /*
         * Return the default drawing indices.
         */
        return DefaultIndices.defaultIndices.clone();
    }
}
