/*
 * Pairs a name with an ordered array of frame strings, keeping the array reference it is given.
 */
package app.ui;

public final class FrameSet
{
    public String name;
    public String[] frames;
    
    public FrameSet(final String name, final String[] frames) {
        this.name = name;
        this.frames = frames;
    }
}
