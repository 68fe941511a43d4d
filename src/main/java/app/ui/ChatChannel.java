/*
 * Defines the chat channels, each pairing an icon region looked up by name with a color markup
 * tag.
 */
package app.ui;

public enum ChatChannel {
    GLOBAL("mainimg/84", "[#5F8294]"),
    WORLD("mainimg/85", "[#098B3B]"),
    PRIVATE("mainimg/83", "[#5F8294]"),
    TEAM("mainimg/82", "[#0D6A93]"),
    CLAN("mainimg/81", "[#BD5B00]"),
    SYSTEM("mainimg/80", "[#0D8393]");

    public CachedTextureRegion icon;
    public String colorTag;

    ChatChannel(String name, String colorTag) {
        // Each icon is looked up once, when its enum constant is created.
        this.icon = CachedTextureRegion.getByName(name);
        this.colorTag = colorTag;
    }
}
