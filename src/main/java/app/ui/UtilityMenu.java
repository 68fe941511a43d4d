package app.ui;

/**
 * Panel for the utilities menu, showing a single nested dialog.
 */
public final class UtilityMenu extends PopupDialog {

    public UtilityMenu(GameScreen gameScreen) {
        super(gameScreen, ImageInfo.ICON_NARROW, 9, false);

        add(contentGroup).expand().fill();
        // The close button sits 45 units in from the panel's top-right corner and is 60 by 60.
        createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
    }

    @Override
    public final void buildContent() {
        addNestedDialog("Tiện ích", new TimedListDialog(
            owner.skin, "Eddy"));
    }


}
