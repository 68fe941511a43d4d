/*
 * Wraps one message and its dispatcher as a Runnable, so handling can be queued and run later on
 * whichever thread executes it.
 */
package app.ui;

import com.quasavik.io.msg.Message;

public final class MessageTask implements Runnable {

    public MessageDispatcher owner;
    public Message message;

    public MessageTask(MessageDispatcher owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        this.owner.handleMessage(this.message);
    }
}
