/*
 * Callback that receives a skeleton node and returns a boolean.
 */
package app.ui;

public interface ClickCallback {
    boolean accept(SkeletonNode node);
}
