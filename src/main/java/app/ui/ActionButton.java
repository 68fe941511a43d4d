/*
 * A popup dialog whose content is one titled nested dialog wrapping an ItemPanelLayout, plus a
 * close button.
 */
package app.ui;

final public class ActionButton extends PopupDialog {
    @Override
    public final void buildContent() {
        addNestedDialog("KH\u1ea2M NG\u1eccC R\u1ed2NG", new ItemPanelLayout(owner.skin));
    }

    public ActionButton(GameScreen gameScreen) {
        super(gameScreen, ImageInfo.ICON_WIDE, 34, true);
        // The close button's position is derived from the dialog's own width and height set by
        // super.
        createCloseButton(getWidth() - 45.0f, getHeight() - 45.0f, 60.0f, 60.0f);
    }
}
