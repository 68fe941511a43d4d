/*
 * Parses the value's text as an int and sends it; text that is not a number throws
 * NumberFormatException.
 */
package app.ui;

public final class IntegerInputHandler implements ValueCallback {
   @Override
   public final void accept(Object value) {
      GameSender.getInstance().sendPing132(Integer.parseInt(value.toString()));
   }
}
