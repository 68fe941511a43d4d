/*
 * Sends the received value as an account option; text that is not an int makes parseInt throw
 * NumberFormatException.
 */
package app.ui;

public final class NumberInputHandler implements ValueCallback {

	@Override
	public final void accept(Object number) {
		GameSender.getInstance().sendAccountOption(Integer.parseInt(number.toString()));
	}
}
