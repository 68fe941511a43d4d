/*
 * Holds one timed option: the item template found by id, its start time and the time remaining.
 */
package app.ui;

public final class OptionInfo {
    public ItemIndex template;
    public long startTime;
    public int timeRemaining;

    public OptionInfo(int _itemId, long optionStartTime, int optionTime) {
        // The template is looked up once here, and toString shows whatever find returned.
        this.template = ItemIndex.find(_itemId);
        this.startTime = optionStartTime;
        this.timeRemaining = optionTime;
    }

    @Override
    public final String toString() {
        return "OptionInfo{optionInfoTemplate=" + this.template + ", startTime=" + this.startTime + ", timeRemaining=" + this.timeRemaining + '}';
    }
}
