/*
 * Mutable holder of skeleton nodes and frame timing; currentFrame starts at -1.
 */
package app.ui;

public final class FollowerFrames
{
    public SkeletonNode leftFrame, rightFrame, sprite;
    public int frameCount, frameOffset, frameHeight, currentFrame = -1;
    public float frameDuration;
}
