/*
 * Builds a menu panel that groups five settings subpanels under Vietnamese labels, plus a
 * LogoutButton whose clicks go to TargetClickListener2 bound to this panel.
 */
package app.ui;

public final class SettingsPanel2 extends MenuPanel {
    public LogoutButton toggleTable;

    public SettingsPanel2(Canvas canvas) {
        super(canvas);
        addItemToGroup("Thiết lập", new AutoUsePanel(screen));
        addItemToGroup("Tự động", new AutoSkillPanel(screen));
        addItemToGroup("Cấu hình", new SettingsPanel(screen));
        addItemToGroup("Phím tắt", new ControlsPanel(screen));
        addItemToGroup("Mật khẩu cấp 2", new PagedGroup(screen));

        // It is added last, so scene2d draws it above the grouped subpanels.
        toggleTable = new LogoutButton(screen);
        toggleTable.setPosition(40, 20);
        toggleTable.addListener(new TargetClickListener2(this));
        addActor(toggleTable);
    }
}
