/*
 * Parses the callback value's string form as an integer and sends it through GameSender.
 */
package app.ui;

public final class FrameIndexSetter implements ValueCallback {
   @Override
   public void accept(Object value) {
      GameSender.getInstance().sendPing89(Integer.parseInt(value.toString()));
   }
}
