/*
 * Maps PanelKind ordinals to player indices: MY_PLAYER 1, MY_PET 2, INFO_PLAYER 3, every other
 * kind 0.
 */
package app.ui;

public abstract class PlayerTypeIndex {
	
	public static final int playerIndexByKind[] = new int[PanelKind.values().length];
	
	static {
		// Each entry has its own guard, so a missing constant skips only that entry and leaves it
		// 0.
		try { playerIndexByKind[PanelKind.MY_PLAYER.ordinal()] = 1; } catch (NoSuchFieldError ex) { }
		try { playerIndexByKind[PanelKind.MY_PET.ordinal()] = 2; } catch (NoSuchFieldError ex) { }
		try { playerIndexByKind[PanelKind.INFO_PLAYER.ordinal()] = 3; } catch (NoSuchFieldError ex) { }
	}

}
