/*
 * When notified of a SkeletonNode event, passes the stored fontSize and that event's index to
 * GameSender's sendPing114.
 */
package app.ui;

public final class DelegatingHandler
  implements TeamCallback
{
  public MessageHandler font;
  public int            fontSize;
  
  public DelegatingHandler(MessageHandler font, int fontSize)
  {
    this.font        = font;
    this.fontSize    = fontSize;
  }
  
  @Override
  public final void  onEvent(SkeletonNode event)
  {
    GameSender.getInstance().sendPing114(this.fontSize, event.index);
  }
}
