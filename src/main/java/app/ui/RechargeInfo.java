/*
 * Plain public fields with no behaviour; message starts empty rather than null.
 */
package app.ui;

public final class RechargeInfo {
    public byte status;
    public CachedTextureRegion detail;
    public int price;
    public long effectTime;
    public int received;
    public String message = "";
}
