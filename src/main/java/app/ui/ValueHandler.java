/*
 * Result callback for a message effect. It parses the info string as a number and, if that number
 * is positive, sends a ping built from the slot data result.
 */
package app.ui;

/**
 * 消息效果回调包装器.
 */
public final class ValueHandler implements ResultCallback {

	/**
	 * 消息效果.
	 */
    public MessageEffect owner;

    public ValueHandler(MessageEffect owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String callbackInfo, Object callbackResultInfo) {
        // Null or non-numeric info leaves type at 0, so nothing is sent. For example, "3" sends
        // with type 3, but "abc" or "-1" sends nothing.
        int type = 0;
        try {
            type = Integer.parseInt(callbackInfo);
        } catch (Exception ignore) {
        	// 转换异常不处理
        }

        if (type > 0) {
        	// The result must be a SlotData2 whenever type is positive, or the cast fails.
        	SlotData2 slot = (SlotData2) callbackResultInfo;
            GameSender.getInstance().sendPing53(slot.level, slot.icon.index, slot.icon.parent.slotIndex, 
            		slot.tint.skeleton.id, type);
        }
    }
}
