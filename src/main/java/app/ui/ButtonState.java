/*
 * Mutable holder pairing a node with three path strings, a second node and a byte of flags.
 */
package app.ui;

public final class ButtonState {
    public SkeletonNode actor;
    public String normalPath = "";
    public String pressedPath = "";
    public String disabledPath = "";
    public SkeletonNode gemActor;
    public byte flags;
}
