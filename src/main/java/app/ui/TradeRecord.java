/*
 * Holds one trade's id, time, type, amount, price, item and message.
 */
package app.ui;

public final class TradeRecord {

   public long id;

   public long timestamp;

   public int tradeType;

   public int amount;

   public int price;

   public SkeletonNode item;

   public String message;
}
