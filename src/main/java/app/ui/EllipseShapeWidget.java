package app.ui;

public final class EllipseShapeWidget extends Bound {
   public EllipseShapeWidget(boolean flag) {
      super(BubbleShape.ELLIPSE, flag);
   }

   @Override
   public void setLabel(String data) {
      // Expected format: "originX|originY|width|height"
      String[] parts = data.split("\\|");
      // Fewer than four parts throws ArrayIndexOutOfBoundsException and extra parts are ignored.
      this.originX = Float.parseFloat(parts[0]);
      this.originY = Float.parseFloat(parts[1]);
      this.width = Float.parseFloat(parts[2]);
      this.height = Float.parseFloat(parts[3]);
   }
}
