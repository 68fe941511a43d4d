/*
 * Plain mutable record pairing a name and a path with an integer order.
 */
package app.ui;

public final class EffectEntry {

   public String name;
   public String path;
   public int order;

   public EffectEntry(String name, String path, int order) {
      this.name = name;
      this.path = path;
      this.order = order;
   }
}
