/*
 * Plain holder for one button's index, label, font size and color plus an ItemRegistry2 reference;
 * the constructor leaves config null.
 */
package app.ui;

public final class ButtonConfig {

  public ButtonConfig(final ItemRegistry2 game, final int index, final String name, final int fontSize, final int color) {
    this.game = game;
    this.buttonIndex = index;
    this.buttonName = name;
    this.fontSize = fontSize;
    this.color = color;
  }

  public ItemRegistry2 game;
  public int buttonIndex;
  public String buttonName;
  public int fontSize;
  public int color;
  public ButtonConfig config;

}
