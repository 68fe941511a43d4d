/*
 * Ellipse-shaped bound whose position and size are set by parsing a pipe-delimited text string.
 */
package app.ui;

public final class EllipseShapeWidget extends Bound {
   public EllipseShapeWidget(boolean flag) {
      super(BubbleShape.ELLIPSE, flag);
   }

   @Override
   public void setLabel(String data) {
      // Expected format: "originX|originY|width|height"
      String[] parts = data.split("\\|");
      // Fewer than four fields throws ArrayIndexOutOfBoundsException, and a non-numeric field
      // throws NumberFormatException.
      this.x = Float.parseFloat(parts[0]);
      this.y = Float.parseFloat(parts[1]);
      this.w = Float.parseFloat(parts[2]);
      this.h = Float.parseFloat(parts[3]);
   }
}
