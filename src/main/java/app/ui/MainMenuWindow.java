/*
 * Main menu popup with four tabs: character, inventory, skills and disciples. It keeps the
 * inventory and skill panels in fields so other code can reach them.
 */
package app.ui;

/**
 * 主菜单窗口.
 */
public final class MainMenuWindow extends PopupDialog {

	/**
	 * 技能面板.
	 */
    public SkillPanel skills;

    public MainMenuWindow(GameScreen handle) {
        super(handle, ImageInfo.ICON_WIDE, 2, true);
        // The 60 by 60 close button is placed 45 in from the right and top edges of the window.
        this.createCloseButton(this.getWidth() - 45.0f, this.getHeight() - 45.0f, 60.0f, 60.0f);
    }

    public final SkillPanel getSkills() {
        return skills;
    }

    /**
     * Returns null until buildContent has created the panel.
     */
    public final SplitPanel2 getBag() {
        return bag;
    }

    /**
     * 背包面板.
     */
    public SplitPanel2 bag;

    @Override
    public final void buildContent() {
        // Every page is built with the owner's skin, and the fields are assigned inside the
        // addButton calls.
        addButton("Nh\u00e2n v\u1eadt", new PlayerPanel(owner.skin));
        addButton("H\u00e0nh trang", bag = new SplitPanel2(owner.skin, 1));
        addButton("K\u1ef9 n\u0103ng", skills = new SkillPanel(owner.skin));
        addButton("\u0110\u1ec7 t\u1eed", new PetSelectPanel(owner.skin));
    }

    @Override
    public final void onHidden() {
    	// 上一菜单存在时显示第 3 个操作
        this.setActionVisible(3, GameState.discipleRecord != null);
    }
}
