/*
 * Parses the value's text as an integer and sends it with sendPing89; non-numeric text throws
 * NumberFormatException.
 */
package app.ui;

public final class NumberInputHandler2 implements ValueCallback {
   @Override
   public final void accept(Object value) {
      GameSender.getInstance().sendPing89(Integer.parseInt(value.toString()));
   }
}
