/*
 * Plain mutable holder of one animation's frames, timing, scale and layering.
 */
package app.ui;

public final class EntryData {

   public int startFrame, endFrame;
   public int[] frameIds;
   public float scale;
   public int framesPerSecond;
   public int zIndex;
   public EntryChange texture;
   public float frameDuration;
}
