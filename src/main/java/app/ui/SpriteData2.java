/*
 * Plain record of sprite frame settings; the constructor copies its seventeen arguments into the
 * matching fields and leaves next null.
 */
package app.ui;

public final class SpriteData2 {
   /**
    * Link to a following SpriteData2 so records can be chained; it stays null until some caller
    * sets it.
    */
   public SpriteData2 next;
   public byte kind;
   public float scale;
   public float alpha;
   public int srcX;
   public int srcY;
   public int srcWidth;
   public int srcHeight;
   public int frame;
   public int padLeft;
   public int padTop;
   public int delay;
   public int columns;
   public int rows;
   public String regionName;
   public int flipMode;
   public int loopCount;
   public int zOrder;

   /**
    * Arguments go into fields strictly by position, so swapping two adjacent ints such as srcX and
    * srcY still compiles but stores wrong values.
    */
   public SpriteData2(byte kind, float scale, float alpha, int srcX, int srcY, int srcWidth, int srcHeight, int frame, int padLeft, int padTop, int delay, int columns, int rows, String regionName, int flipMode, int loopCount, int zOrder) {
      this.kind = kind;
      this.scale = scale;
      this.alpha = alpha;
      this.srcX = srcX;
      this.srcY = srcY;
      this.srcWidth = srcWidth;
      this.srcHeight = srcHeight;
      this.frame = frame;
      this.padLeft = padLeft;
      this.padTop = padTop;
      this.delay = delay;
      this.columns = columns;
      this.rows = rows;
      this.regionName = regionName;
      this.flipMode = flipMode;
      this.loopCount = loopCount;
      this.zOrder = zOrder;
   }
}
