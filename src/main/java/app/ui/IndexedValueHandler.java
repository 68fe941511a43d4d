/*
 * Callback that parses the entered text as a count and sends ping 88 with the node index and that
 * count when it fits within the node's kind.
 */
package app.ui;

public final class IndexedValueHandler
        implements ResultCallback {

    public ValueHost host;
    public SkeletonNode value;

    public IndexedValueHandler(ValueHost host, SkeletonNode value) {
        this.host = host;
        this.value = value;
    }

    @Override
    public final void onResult(String result, Object value) {
        // Falls back to 1 when the entered text is not a number.
        int nbr = 1;
        try {
            nbr = Integer.parseInt(result);
        } catch (Exception ignored) {
        }
        // Only 1 through kind is accepted; for example, with kind 3, the input "5" sends nothing
        // and "2" sends 2.
        if (nbr > 0 && nbr <= this.value.kind) {
            GameSender.getInstance().sendPing88(this.value.index, nbr);
        }
    }
}
