package app.ui;

/**
 * What the transmute screen ("CHUYỂN HÓA TRANG BỊ") shows: the gold and gem prices of the two
 * options, the footer text, the equipment, new-equipment and charm slots, and a flag that is 1
 * once a transmute has succeeded (the result slot then plays its effect once).
 */
public final class TransmuteState {
    public int goldAmount;
    public int gemAmount;
    public String footerText = "";
    public SkeletonNode goldLabel;
    public SkeletonNode gemLabel;
    public SkeletonNode footer;
    public int newButton = -1;
}
