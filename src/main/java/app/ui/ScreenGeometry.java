package app.ui;

/** The virtual screen size, as the item popup reads it. */
public interface ScreenGeometry extends ScreenSize {
}
