package app.ui;

/**
 * Holds a name together with a position and size.
 */
public final class ServerInfo {
   public float x;
   public float y;
   public float width;
   public float height;
   public String serverName;
   /**
    * Arguments run name, x, y, width, height; no value is checked.
    */
   public ServerInfo(String n, float x, float y, float w, float h) {
      serverName = n;
      this.x = x;
      this.y = y;
      width = w;
      height = h;
   }
}
