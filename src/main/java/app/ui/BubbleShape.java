/*
 * Enumerates three bubble outline shapes and maps an ordinal back to its constant by scanning
 * values().
 */
package app.ui;

public enum BubbleShape {
   RECTANGLE, ELLIPSE, POLYGON;

   public static BubbleShape[] allShapes() {
      return new BubbleShape[]{RECTANGLE, ELLIPSE, POLYGON};
   }

   public static BubbleShape fromOrdinal(int ordinal) {
      BubbleShape[] shapes = values();
      int count = shapes.length;

      for(int index = 0; index < count; ++index) {
         BubbleShape shape = shapes[index];
         if(shape.ordinal() == ordinal) {
            return shape;
         }
      }

      // Any ordinal outside 0 to 2, including negatives, gives null.
      return null;
   }
}
