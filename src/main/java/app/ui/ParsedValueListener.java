/*
 * Parses each result's text as an int and sends it through GameSender's sendPing29.
 */
package app.ui;

public final class ParsedValueListener implements ListenerHost {
    public ParsedValueListener( MessageHandler target) {
        this.target = target;
    }
	@Override
	public final void onResult(Object args){
		GameSender.getInstance().sendPing29( Integer.parseInt( args.toString()));
	}
    public MessageHandler target;
}
