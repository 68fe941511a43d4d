/*
 * Holds two mode values; getModes returns a clone, so edits by callers leave modes unchanged.
 */
package app.ui;

public abstract class ModeConstants {

   public static final int[] modes = new int[]{1, 2};


   public static int[] getModes() {
      return (int[])((int[])modes.clone());
   }


}
