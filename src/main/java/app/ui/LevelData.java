/*
 * Plain mutable record describing one level: index, stars, texts and star requirement.
 */
package app.ui;

public final class LevelData {
    public int levelIndex;
    public int starCount;
    public String title;
    public String description;
    public int requiredStars;
}
