/*
 * Plain data holder pairing an item definition and template text with an index.
 */
package app.ui;

public final class Decal {

    public ItemDef stage;
    public TemplateText assets;
    public int index;

}
