/*
 * Routes incoming server messages to MessageHandler methods by their numeric command, and holds
 * messages back while GameApp.frameCountdown is positive. dispatch passes command 63 straight to
 * handleMessage on the calling thread, and posts every other message through Gdx.app.postRunnable
 * wrapped in a MessageTask. handleMessage either defers the message into the shared queue or runs
 * the matching handler and then cleans the message up. processQueue later takes deferred messages
 * back out, one per call and oldest first, once the countdown is zero or below. Both methods that
 * touch the queue lock on it.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.quasavik.io.msg.Message;

import java.io.IOException;

public final class MessageDispatcher {

    /**
     * Shared instance, created lazily by getInstance on first use; it stays null until then.
     */
    public static MessageDispatcher instance;

    /**
     * Raw libGDX Array of Message, in arrival order. It is read and written only while holding
     * its own lock.
     */
    public Array queue = new Array();

    /**
     * Returns the single shared dispatcher, creating it on the first call and returning the same
     * object on every later call.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * Defers a message for processQueue by appending it to the end of the queue. A message object
     * that is already waiting is not added a second time, so it is handled only once when the
     * queue drains.
     */
    public final void addToQueue(Message msg, boolean isPriority) {
        // The message is reset before it is queued. If reset throws an IOException, the trace is
        // printed and the message is still queued.
        try {
            msg.reset();

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        synchronized (this.queue) {
            // The true flag makes contains compare by identity (==), not equals. Queuing the same
            // object twice is a no-op, but a different object with the same content is still
            // appended.
            if (this.queue.contains(msg, true)) {
                return;
            }

            this.queue.add(msg);
        }

    }

    /**
     * Removes at most one message from the head of the queue per call and handles it. Nothing is
     * removed while the countdown is still positive, so deferred messages keep their arrival order
     * until it ends.
     */
    public final void processQueue() {
        Message next = null;
        synchronized (this.queue) {
            if (!this.queue.isEmpty()) {
                // Example: with frameCountdown at 3 the queue is left untouched. Once it reaches
                // 0, each call handles one waiting message, so three queued messages need three
                // calls.
                if (GameApp.frameCountdown <= 0) {
                    next = (Message) this.queue.removeIndex(0);
                }
            }
        }
        // handleMessage runs after the lock is released, so a handler that queues another message
        // cannot block on the same lock here.
        if (next != null) {
            handleMessage(next);
        }
    }

    /**
     * Entry point for a freshly received message. Only command 63 skips the postRunnable hop;
     * every other command is handed to the libGDX application loop as a MessageTask.
     */
    public final void dispatch(Message msg) {
        // Command 63 carries a long that is passed to GameClock.updateFrameRate. It still goes
        // through handleMessage, so it is deferred like any other message while the countdown is
        // positive.
        if (msg.command != 63) {
            Gdx.app.postRunnable(new MessageTask(this, msg));
            return;
        }
        handleMessage(msg);
    }

    /**
     * Runs the handler chosen by message.command. Exceptions thrown by a handler are printed and
     * swallowed, so one bad message never stops the caller. The message is cleaned up once
     * handling ends, whether or not a case matched.
     */
    public void handleMessage(Message message) {
        // While the countdown runs, everything except command 71 is deferred to the queue
        if ((GameApp.frameCountdown > 0) && (message.command != 71)) {
            // This return sits before the try block, so a deferred message is not cleaned up now.
            // Its cleanup happens when processQueue hands it back here after the countdown.
            addToQueue(message, false);
            return;
        }
        try {
            // Commands without a case below (2, 23, 26, 31, 32, 62, 84, 105 and any value outside
            // 0 to 110) fall through to default. They are only cleaned up.
            switch (message.command) {

                case 0:
                    MessageHandler.getInstance().onServerText(message);
                    break;
                case 1:
                    MessageHandler.getInstance().readStatusUpdate2(message);
                    break;
                case 3:
                    MessageHandler.getInstance().readAutoPlaySettings(message);
                    break;
                case 4:
                    MessageHandler.getInstance().onMapUpdate(message);
                    break;
                case 5:
                    MessageHandler.getInstance().readChatMessage(message);
                    break;
                case 6:
                    MessageHandler.getInstance().readCrystalMerge(message);
                    break;
                case 7:
                    MessageHandler.getInstance().readLuckyWheel(message);
                    break;
                case 8:
                    // Here the getInstance result is discarded and the handler is called as a
                    // static method of MessageHandler. The same pattern repeats in the braced
                    // cases below.
                    MessageHandler.getInstance();
                    MessageHandler.updateItemList(message);
                    break;
                case 9:
                    MessageHandler.getInstance().readAndShowMessage(message);
                    break;
                case 10:
                    MessageHandler.getInstance().readPartyNews(message);
                    break;
                case 11:
                    MessageHandler.getInstance().handleSoundCommand(message);
                    break;
                case 12:
                    MessageHandler.getInstance().readStoneMerge(message);
                    break;
                case 13:
                    MessageHandler.getInstance().handleServerNotice(message);
                    break;
                case 14:
                    MessageHandler.getInstance().readBlackStarMerge(message);
                    break;
                // Command 15 only calls getInstance; nothing is read from the message before
                // cleanup.
                case 15: {
                    MessageHandler.getInstance();
                    break;
                }
                case 16:
                    MessageHandler.getInstance().readEntityMove(message);
                    break;
                case 17:
                    MessageHandler.getInstance().handleItemPickup(message);
                    break;
                case 18:
                    MessageHandler.getInstance().handleSkillMessage(message);
                    break;
                case 19:
                    MessageHandler.getInstance().readFlags(message);
                    break;
                case 20:
                    MessageHandler.getInstance().readPickUpResult(message);
                    break;
                case 21:
                    MessageHandler.getInstance().readBlob(message);
                    break;
                case 22: {
                    MessageHandler.getInstance();
                    // Command 22 calls a static method that takes no message, so its payload is
                    // not read.
                    MessageHandler.logPopupMascotUsage();
                    break;
                }
                case 24:
                    MessageHandler.getInstance().readEarringUpgrade(message);
                    break;
                case 25:
                    MessageHandler.getInstance().readGemInlay(message);
                    break;
                case 27:
                    MessageHandler.getInstance().readItemUpdate(message);
                    break;
                case 28:
                    MessageHandler.getInstance().readSkillShortcuts(message);
                    break;
                case 29:
                    MessageHandler.getInstance().readPasswordState(message);
                    break;
                case 30: {
                    MessageHandler.getInstance();
                    MessageHandler.handleCommand30(message);
                    break;
                }
                case 33:
                    MessageHandler.getInstance().readMarketListings(message);
                    break;
                case 34:
                    MessageHandler.getInstance().handleSessionStart(message);
                    break;
                case 35:
                    MessageHandler.getInstance().readSoundCommand(message);
                    break;
                case 36:
                    MessageHandler.getInstance().readResourcePacks(message);
                    break;
                case 37: {
                    MessageHandler.getInstance();
                    MessageHandler.readQuest(message);
                    break;
                }
                case 38:
                    MessageHandler.getInstance().readGemRemoval(message);
                    break;
                case 39:
                    MessageHandler.getInstance().readSlotList(message);
                    break;
                case 40:
                    MessageHandler.getInstance().onReceiveEntries(message);
                    break;
                case 41:
                    MessageHandler.getInstance().readItems(message);
                    break;
                case 42:
                    MessageHandler.getInstance().readQuickUseSlots(message);
                    break;
                case 43:
                    MessageHandler.getInstance().handleSoundMessage(message);
                    break;
                case 44:
                    MessageHandler.getInstance().readGiftCodes(message);
                    break;
                case 45:
                    // Command 45 passes no message to the handler, so its payload is left unread
                    // before cleanup.
                    MessageHandler.getInstance().clearState();
                    break;
                case 46:
                    MessageHandler.getInstance().readTimedAction(message);
                    break;
                case 47:
                    MessageHandler.getInstance().applyActionResult(message);
                    break;
                case 48:
                    MessageHandler.getInstance().onItemListUpdate(message);
                    break;
                case 49:
                    MessageHandler.getInstance().readItemList2(message);
                    break;
                case 50:
                    MessageHandler.getInstance().readHit(message);
                    break;
                case 51:
                    MessageHandler.getInstance().readTarget(message);
                    break;
                case 52:
                    MessageHandler.getInstance().readNamekMerge(message);
                    break;
                case 53:
                    MessageHandler.getInstance().readDropList(message);
                    break;
                case 54: {
                    MessageHandler.getInstance();
                    MessageHandler.readSpaceshipDestinations(message);
                    break;
                }
                case 55:
                    MessageHandler.getInstance().readCompressedPayload(message);
                    break;
                case 56:
                    MessageHandler.getInstance().onReceiveNameList(message);
                    break;
                case 57:
                    MessageHandler.getInstance().readMapObjects(message);
                    break;
                case 58: {
                    MessageHandler.getInstance();
                    MessageHandler.readServerList(message);
                    break;
                }
                case 59:
                    MessageHandler.getInstance().readLeaderboardRows(message);
                    break;
                case 60:
                    MessageHandler.getInstance().readMailbox(message);
                    break;
                case 61:
                    MessageHandler.getInstance().readDailyQuests(message);
                    break;
                // The only case reached synchronously from dispatch. Its single long payload is
                // read here and handed to GameClock, not to MessageHandler.
                case 63: {
                    MessageHandler.getInstance();
                    GameClock.updateFrameRate(message.readLong());
                    break;
                }
                case 64:
                    MessageHandler.getInstance().readItemData(message);
                    break;
                case 65:
                    MessageHandler.getInstance().readEntityState(message);
                    break;
                case 66:
                    MessageHandler.getInstance().readLeaderboards(message);
                    break;
                case 67:
                    MessageHandler.getInstance().readFriendList(message);
                    break;
                case 68:
                    MessageHandler.getInstance().readDiscipleMode(message);
                    break;
                case 69:
                    MessageHandler.getInstance().readTimeSync(message);
                    break;
                case 70:
                    MessageHandler.getInstance().readNameMessage(message);
                    break;
                // Command 71 is the one command exempt from deferral above, yet here it only calls
                // getInstance before cleanup. It is therefore never queued during the countdown.
                case 71:
                    MessageHandler.getInstance();
                    break;
                case 72: {
                    MessageHandler.getInstance();
                    MessageHandler.readCaptcha(message);
                    break;
                }
                case 73:
                    MessageHandler.getInstance().readWindowToOpen(message);
                    break;
                case 74:
                    MessageHandler.getInstance().readCrystalInlay(message);
                    break;
                case 75:
                    MessageHandler.getInstance().readSoulInlay(message);
                    break;
                case 76:
                    MessageHandler.getInstance().applySlotUpdate(message);
                    break;
                case 77: {
                    MessageHandler.getInstance();
                    MessageHandler.sendNewPlayerEvent();
                    break;
                }
                case 78:
                    MessageHandler.getInstance().readEntityLeft(message);
                    break;
                case 79:
                    MessageHandler.getInstance().readRewardList(message);
                    break;
                case 80:
                    MessageHandler.getInstance().readHits(message);
                    break;
                case 81: {
                    MessageHandler.getInstance();
                    MessageHandler.handleUpdateVersion(message);
                    break;
                }
                case 82:
                    MessageHandler.getInstance().readAnimationState(message);
                    break;
                case 83:
                    MessageHandler.getInstance().onTextMessage(message);
                    break;
                // Like 15 and 71, command 85 does nothing beyond getInstance before cleanup.
                case 85:
                    MessageHandler.getInstance();
                    break;
                case 86:
                    MessageHandler.getInstance().handleMessage3(message);
                    break;
                case 87:
                    MessageHandler.getInstance().readPlayerRequest(message);
                    break;
                case 88:
                    MessageHandler.getInstance().readEquipmentUpgrade(message);
                    break;
                case 89:
                    MessageHandler.getInstance().handleCommand89(message);
                    break;
                case 90:
                    MessageHandler.getInstance().sendMessage(message);
                    break;
                case 91:
                    MessageHandler.getInstance().readTrade(message);
                    break;
                // This is MessageHandler's own handleMessage, not a recursive call into this
                // dispatcher, so the countdown check above is not applied again.
                case 92:
                    MessageHandler.getInstance().handleMessage(message);
                    break;
                case 93:
                    MessageHandler.getInstance().readTileGrid(message);
                    break;
                case 94:
                    MessageHandler.getInstance().readShop(message);
                    break;
                case 95:
                    MessageHandler.getInstance().readGuildNews(message);
                    break;
                case 96:
                    MessageHandler.getInstance().readQuestion(message);
                    break;
                case 97:
                    MessageHandler.getInstance().readSoundData(message);
                    break;
                case 98:
                    MessageHandler.getInstance().readNpcDialog(message);
                    break;
                case 99:
                    MessageHandler.getInstance().readSkillList(message);
                    break;
                case 100:
                    MessageHandler.getInstance().readDragonBallInlay(message);
                    break;
                case 101:
                    MessageHandler.getInstance().readTransmute(message);
                    break;
                case 102:
                    MessageHandler.getInstance().readSoundStatus(message);
                    break;
                case 103:
                    MessageHandler.getInstance().handleSoundMessage2(message);
                    break;
                case 104:
                    MessageHandler.getInstance().readUpdateEvent(message);
                    break;
                case 106:
                    MessageHandler.getInstance().readPlayerInfo(message);
                    break;
                case 107:
                    MessageHandler.getInstance().readMob(message);
                    break;
                case 108:
                    MessageHandler.getInstance().readPlayerFell(message);
                    break;
                case 109:
                    MessageHandler.getInstance().handleEffectMessage(message);
                    break;
                case 110:
                    MessageHandler.getInstance().handlePositionUpdates(message);;
                    break;
                // Unmatched commands are ignored silently; the finally block still cleans up the
                // message.
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        } finally {
            try {
                message.cleanup();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
