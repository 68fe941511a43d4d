/*
 * Target handler whose visit hands the given node to the shared key choice dialog as its key.
 */
package app.ui;

public final class LabelledItem extends TargetHandler {

    public LabelledItem(int type, String s) {
        super(type, s);
    }

    @Override
    public void visit(SkeletonNode node) {
        KeyChoiceDialog.getInstance().setKey(node);
    }
}
