package app.ui;

// Popup "NÂNG CẤP TRANG BỊ": the upgrade menu is created when the content is built.
public final class UpgradeEquipmentButton extends PopupDialog {

    public MenuTable upgradeTarget;

    public UpgradeEquipmentButton(GameScreen screen) {
        super(screen, ImageInfo.WIDE, 25, true);
        createCloseButton(getWidth() - 45f, getHeight() - 45f, 60f, 60f);
    }

    /**
     * Null until buildContent has run; each later buildContent call replaces it with a new menu.
     */
    public final MenuTable getUpgradeTarget() {
        return upgradeTarget;
    }

    @Override
    public final void buildContent() {
        upgradeTarget = new MenuTable(owner.skin);
        addButton("NÂNG CẤP TRANG BỊ", upgradeTarget);
    }
}
