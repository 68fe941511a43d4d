/*
 * Plain mutable holder of eight integer frame values, each copied from the same-named constructor
 * argument.
 */
package app.ui;

public final class FrameData
{

    public int frameIndex;

    public int frameOffset;

    public int frameWidth;

    public int frameHeight;

    public int frameCount;

    public int frameX;

    public int frameY;

    public int frameDuration;


    /**
     * The assignments run in a different order from the parameters, so callers must pass arguments
     * in exactly the parameter order.
     */
    public FrameData(int frameIndex, int frameOffset, int frameWidth, int frameHeight, int frameCount, int frameX, int frameY, int frameDuration)
    {
        
        this.frameX = frameX;
        this.frameY = frameY;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        this.frameIndex = frameIndex;
        this.frameDuration = frameDuration;
        this.frameCount = frameCount;
        this.frameOffset = frameOffset;
        
    }

}
