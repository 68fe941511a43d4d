/*
 * Parses the text of a result object as an integer and sends it as a packet through the shared
 * game sender.
 */
package app.ui;

public final class BodyTypeSetter implements ListenerHost {
    public MessageHandler owner;
    public BodyTypeSetter(MessageHandler t) {this.owner = t;}

    @Override
    public final void onResult(Object o) {
        GameSender.getInstance().sendPacket(Integer.parseInt(o.toString()));
    }
}
