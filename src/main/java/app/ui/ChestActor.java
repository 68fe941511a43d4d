/*
 * Popup dialog that shows a FrameSlotTable as nested content and plays chest open and close
 * sounds. buildContent creates the table, so getChestPanel returns null until it has run.
 */
package app.ui;

public final class ChestActor extends PopupDialog {
    public FrameSlotTable chestPanel;

    public ChestActor(GameScreen screen) {
        super(screen,
                ImageInfo.ICON_WIDE,
                3, true);
        // Position is taken from the dialog's current width and height, so it relies on the size
        // the super constructor set.
        createCloseButton(getWidth() - 45, getHeight() - 45, 60, 60);
    }

    @Override
    public final void playCloseSound() {
        SoundManager.getInstance().playSound(AudioAsset.SOUND_CHEST_CLOSE);
    }

    public FrameSlotTable getChestPanel() {
        return chestPanel;
    }

    @Override
    public final void buildContent() {
        chestPanel = new FrameSlotTable(owner.skin);
        // The title holds two headings separated by a "|", with spaces padding them apart.
        addNestedDialog(" Rương đồ                          " +
                "|                        Hành trang", chestPanel);
    }

    @Override
    public final void playOpenSound() {
        SoundManager.getInstance().playSound(AudioAsset.SOUND_CHEST_OPEN);
    }
}
