/*
 * Parses the received value's text as an integer and sends a zone request.
 */
package app.ui;

public final class ParsedIntConsumer implements ValueCallback {
   @Override
   public void accept(Object value) {
      GameSender.getInstance().sendRequestZone(Integer.parseInt(value.toString()));
   }
}
