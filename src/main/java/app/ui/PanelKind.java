/*
 * Three panel kinds; valuesCopy builds a fresh array on every call.
 */
package app.ui;

public enum PanelKind {
  MY_PLAYER, MY_PET, INFO_PLAYER;
  public static PanelKind[] valuesCopy(){return new PanelKind[]{MY_PLAYER, MY_PET, INFO_PLAYER};}
}
