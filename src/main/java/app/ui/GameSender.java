/*
 * Builds client-to-server packets and writes them to one NetworkClient held by a lazily created
 * shared instance. The send methods follow one pattern: a Message tagged with a command number,
 * usually a first byte that picks a sub-action, then the fields in a fixed order, then sendMessage
 * and cleanup, with most failures swallowed. Many commands are shared by several senders that
 * differ only in that first byte, so the sub-byte tables noted below are what keep packets apart.
 * The constructor and isConnectedOrRetry call ensureLoggedIn, which asks the client to schedule a
 * retry when it is disconnected outside the splash screen. dispose stops the client and clears the
 * field that every later send reads.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.quasavik.io.msg.Message;

import java.io.IOException;

/**
 * Handles packet sending and connection management
 */
public final class GameSender implements Disposable {

    /**
     * Set by getInstance on first use and never cleared. After dispose, getInstance still returns
     * this same object, which may hold a null connection. Creation has no locking, so the first
     * call should come from a single thread.
     */
    public static GameSender instance;

    /**
     * Every send method writes through this field. Once dispose sets it to null, methods that
     * catch Exception swallow the NullPointerException and send nothing. sendPing11, sendPing18,
     * sendPing32, sendPing58, sendPing89, sendPing104, isConnected, getInstanceCheck and
     * isConnectedOrRetry let that exception reach the caller.
     */
    public NetworkClient connection = new NetworkClient();

    /**
     * ensureLoggedIn reads MainGame.instance, so MainGame.instance must exist before the first
     * getInstance call or construction throws. The 0 is passed unchanged to scheduleRetry if a
     * retry is scheduled.
     */
    public GameSender() {
        // Field initializers run before this body, so ensureLoggedIn sees the fresh NetworkClient.
        // It first asks GameApp.instance for its state, so that object must already exist.
        ensureLoggedIn(0);
    }

    /**
     * The first call builds the sender, and through the constructor it may already queue a
     * connection retry. Later calls return the stored object without touching the connection.
     */
    public static GameSender getInstance() {
        if (instance == null) {
            instance = new GameSender();
        }

        return instance;
    }

    public final void sendPartyMembers(String a1, String a2, String a3, Array members) {
        // Every send method here has the same shape: a fresh Message tagged with the command
        // number, the fields in wire order, then sendMessage, then cleanup. The peer reads fields
        // by position, so reordering, dropping or changing the write method of any field changes
        // the packet. cleanup is reached only if every write and the send return normally. Any
        // exception skips it and is swallowed here, and the caller gets no sign that nothing went
        // out.
        Message msg = new Message(60);
        try {
            // Command 60 sub bytes: 0 sendPing82, 1 here, 3 sendPartyInvite, 4 sendPartyIds, 5
            // sendPing125.
            msg.writeByte(1);
            msg.writeUTF(a1);
            msg.writeUTF(a2);
            msg.writeUTF(a3);
            // The count is written with writeByte ahead of the entries, so the list size must fit
            // that field. An empty Array still sends a packet with count 0 and no entries.
            // sendPartyIds, by contrast, sends nothing when empty.
            msg.writeByte(members.size);
            Array.ArrayIterator iterator = members.iterator();
            while (iterator.hasNext()) {
                // Every element must be a SkeletonNode with a non-null skeleton. Otherwise the
                // cast or the dereference throws, the catch drops it, and the whole packet is
                // lost, not just that entry. Each entry is three ints: index, skeleton.lowerNodes,
                // kind. Example: 2 members give count 2 followed by 6 ints.
                SkeletonNode layer = (SkeletonNode) iterator.next();
                msg.writeInt(layer.index);
                // The middle int of each entry is the skeleton's id field. Example: a node with
                // index 4, skeleton id 17 and kind 2 adds the ints 4, 17, 2.
                msg.writeInt(layer.skeleton.id);
                msg.writeInt(layer.kind);
            }
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 109 sub bytes: 0 here and 1 sendPing92, each with one int; 2 sendPing41 and 3
     * sendPing69 with nothing after the byte.
     */
    public final void sendLeaveParty(int partyId) {
        Message msg = new Message(109);
        try {
            msg.writeByte(0);
            msg.writeInt(partyId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * This method catches every Exception, while sendPing89 and sendPing104 on the same command
     * catch only IOException. After dispose this one returns quietly while those two throw.
     */
    public final void sendClanInvite(int clanId) {
        Message msg = new Message(97);
        try {
            msg.writeByte(0);
            msg.writeInt(clanId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendChat(String text) {
        // Command 95 is shared by many methods, and the first byte tells them apart: 0 here, 16
        // sendWhisper, 13 sendGold, 14 sendPing, 20 sendServerCommand, 2 sendChatText, and more
        // below. A new sub-action on 95 needs a byte that no other method here uses.
        Message msg = new Message(95);
        try {
            msg.writeByte(0);
            msg.writeUTF(text);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 11 sub bytes: 0 sendPartyKick, 1 sendPing24 with no payload, 2 sendSetLevel, 3 here.
     * Each of the others that has a payload also sends a single int.
     */
    public final void sendBuyItem(int itemId) {
        Message msg = new Message(11);
        try {
            msg.writeByte(3);
            msg.writeInt(itemId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 102 sub bytes: 0 sendPing108, 1 here, 2 sendPing52, 3 sendRepair. This is the only
     * one of the four with no int after the byte.
     */
    public final void sendAcceptQuest() {
        Message msg = new Message(102);
        try {
            msg.writeByte(1);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 66 sub bytes: 0 here, 1 sendSetState and 3 sendPing63, each with one int; 2
     * sendRequestRanking with no payload.
     */
    public final void sendUseSkill(int skillId) {
        Message msg = new Message(66);
        try {
            msg.writeByte(0);
            msg.writeInt(skillId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendMapTransfer(int mapId) {
        Message msg = new Message(87);
        try {
            // No sub byte: the payload starts right after the command number. sendLogin,
            // sendRequestItemInfo, sendTextRequest, sendPing37, sendPing50, sendPing72,
            // sendPing100, sendPing103, sendPing114 and sendPing91 use the same layout.
            msg.writeInt(mapId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 67 uses sub bytes 0 through 7: sendPing18, sendPing39, sendPing116, sendPing5,
     * sendPing25, sendPing62, sendPing65 and this one. Subs 1, 2 and 3 carry no payload; the rest
     * carry one int.
     */
    public final void sendNpcMenu(int npcId) {
        Message msg = new Message(67);
        try {
            msg.writeByte(7);
            msg.writeInt(npcId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Only the string follows the sub byte. sendChat (0) and sendChatText (2) also send one UTF on
     * command 95, so sub byte 16 is the only thing that makes this a whisper.
     */
    public final void sendWhisper(String gh) {
        Message msg = new Message(95);
        try {
            msg.writeByte(16);
            msg.writeUTF(gh);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * sendPing (sub 14) is the other command 95 sender whose payload is one long. The two packets
     * differ only in that first byte.
     */
    public final void sendGold(long amount) {
        Message msg = new Message(95);
        try {
            msg.writeByte(13);
            // The amount is written with writeLong, so the full long range is kept.
            msg.writeLong(amount);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * The text is the whole payload, with no sub byte. sendDefaultLogin reaches this method with
     * an empty string.
     */
    public final void sendLogin(String text) {
        Message msg = new Message(44);
        try {
            msg.writeUTF(text);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Only writes the packet. The connection is neither stopped nor marked as logged out here, so
     * the client keeps running after this call.
     */
    public final void sendLogout() {
        Message msg = new Message(41);
        try {
            // Command 41 is shared: 5 here, 8 sendAbilityUse, 11 sendAbilityOption, 9 sendPing34,
            // 13 sendPing66, and others. Each caller needs its own first byte.
            msg.writeByte(5);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendTradeOffer(int a1, long a2, Array items) {
        // -1 means no trade target, and nothing is built or sent. a1 is only checked, never
        // written; the packet carries a2 and the items.
        if (a1 == -1) {
            return;
        }

        Message msg = new Message(91);
        try {
            msg.writeByte(3);
            msg.writeLong(a2);
            // Uses the same count-then-entries layout as sendPartyMembers: the count via
            // writeByte, then index, lowerNodes and kind for each SkeletonNode. A non-SkeletonNode
            // element or null skeleton drops the whole packet. Failures are printed here, unlike
            // most methods in this class.
            msg.writeByte(items.size);
            Array.ArrayIterator iterator = items.iterator();
            while (iterator.hasNext()) {
                SkeletonNode item = (SkeletonNode) iterator.next();
                msg.writeInt(item.index);
                // As in sendPartyMembers, the middle int is skeleton.id. Example: a1 of 5, a2 of
                // 100 and one item gives sub 3, long 100, count 1, then three ints.
                msg.writeInt(item.skeleton.id);
                msg.writeInt(item.kind);
            }
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void sendPosition(float a1, float a2, boolean vx, boolean vy) {
        Message msg = new Message(82);
        try {
            msg.writeFloat(a1);
            msg.writeFloat(a2);
            msg.writeBoolean(vx);
            msg.writeBoolean(vy);
            // The caller supplies only the first four fields. The last two are the player's
            // current x and y, read from Saiyan at send time. If Saiyan.getInstance() fails, the
            // error is printed and nothing is sent.
            msg.writeFloat(Saiyan.getInstance().getPosition2().x);
            // getPosition2 is called once for x and again for y, so each coordinate comes from its
            // own read while this packet is built.
            msg.writeFloat(Saiyan.getInstance().getPosition2().y);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sub byte 3 followed by one int. sendPing82 (sub 0) has the same layout, so only the sub byte
     * tells the two apart.
     */
    public final void sendPartyInvite(int partyId) {
        Message msg = new Message(60);
        try {
            msg.writeByte(3);
            msg.writeInt(partyId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 61 sub bytes: 0 sendPing53 with five ints, 1 sendUpgradeItem with an int and a byte,
     * 3 here and 4 sendPing90 with nothing.
     */
    public final void sendRequestParty() {
        Message msg = new Message(61);
        try {
            msg.writeByte(3);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * One int and no sub byte, the same shape sendPing37 and sendPing91 use on their own commands.
     */
    public final void sendRequestItemInfo(int itemId) {
        Message msg = new Message(93);
        try {
            msg.writeInt(itemId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * The caller's long goes out unchanged. Unlike sendPing7, no clock is read here, so the caller
     * chooses the time base.
     */
    public final void sendPing(long time) {
        Message msg = new Message(95);
        try {
            msg.writeByte(14);
            msg.writeLong(time);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 103 sub bytes: 0 here and 1 sendPing60, each with one int, and 2 sendPing67 with
     * none.
     */
    public final void sendFriendAction(int friendId) {
        Message msg = new Message(103);
        try {
            msg.writeByte(0);
            msg.writeInt(friendId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 54 sub bytes: 0 here sends a byte then an int; 1 sendSetTeam sends a byte alone.
     */
    public final void sendSelectOption(int a1, int a2) {
        Message msg = new Message(54);
        try {
            msg.writeByte(0);
            msg.writeByte(a1);
            msg.writeInt(a2);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendPlayerAction(int a1, int a2, int a3, int a4) {
        Message msg = new Message(18);
        try {
            // The first byte comes from the caller, so a1 picks the sub-action of command 18
            // instead of a fixed value.
            msg.writeByte(a1);
            // a2 and a3 also go through writeByte and a4 through writeInt, giving three bytes then
            // an int. Example: (2, 5, 1, 300) sends bytes 2, 5 and 1, then int 300.
            msg.writeByte(a2);
            msg.writeByte(a3);
            msg.writeInt(a4);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * The id follows sub byte 19 directly, as with every command 95 sender that carries a single
     * int.
     */
    public final void sendAchievement(int achievementId) {
        Message msg = new Message(95);
        try {
            msg.writeByte(19);
            msg.writeInt(achievementId);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendLoginInfo(String text1, String text2) {
        Message msg = new Message(5);
        try {
            // Command 5 with bytes 1 then 1 marks this variant. sendMailOrName sends 1 then 0, so
            // the second byte is the only thing telling the two apart.
            msg.writeByte(1);
            msg.writeByte(1);
            // text2 is written before text1, the reverse of the parameter order.
            msg.writeUTF(text2);
            msg.writeUTF(text1);
            this.connection.sendMessage(msg);
            msg.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void initConnection() {
        // Only stops the client; nothing here opens a new connection.
        this.connection.stopClient();
    }

    /**
     * Command 47 is used only by this method. The single 0 byte is the entire payload.
     */
    public final void sendBagSort() {
        final Message message = new Message(47);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 19 sub bytes: 0 here, 1 sendPing121, 2 sendSaveDataOption. None of them carries data
     * after the byte.
     */
    public final void sendSaveData() {
        final Message message = new Message(19);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 3 uses sub bytes 0, 1, 2 and 4 through 12 in this class. Sub 8 here has no payload,
     * as do 0, 7, 9, 10 and 12.
     */
    public final void sendPing2() {
        final Message message = new Message(3);
        try {
            message.writeByte(8);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 106 sub bytes: 0 sendPing109, 1 sendRequestSkill, 3 sendPing58 and 4 sendPing32 with
     * one int; 5 sendSelectFrame and 6 sendClick with strings; 2 here with nothing.
     */
    public final void sendHeartbeat() {
        final Message message = new Message(106);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 2 is the only command 66 variant with no int after it.
     */
    public final void sendRequestRanking() {
        final Message message = new Message(66);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 89 is used only by this method. a follows the fixed 0 and goes through writeByte, so
     * it must fit that field.
     */
    public final void sendDailyReward(final int a) {
        final Message message = new Message(89);
        try {
            message.writeByte(0);
            message.writeByte(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 46 sub bytes: 0 sendPing40 with two ints, 1 sendPing30 with one int, 2 here with
     * none.
     */
    public final void sendSkillStatus() {
        final Message message = new Message(46);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 1 on command 66 followed by one int; sendUseSkill and sendPing63 differ from this
     * packet only in the sub byte.
     */
    public final void sendSetState(final int a) {
        final Message message = new Message(66);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 1 sub bytes: 0 here, 2 sendPing13 and 3 sendEquip each with one int, 1 sendPing134
     * with none. sendMapTransfer goes on command 87 instead and has no sub byte.
     */
    public final void sendLoadMap(final int mapId) {
        final Message message = new Message(1);
        try {
            message.writeByte(0);
            message.writeInt(mapId);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 10 on command 95; the int is the only field after it.
     */
    public final void sendRequestZone(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(10);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * a goes through writeByte, so it must fit a single byte field, unlike the int-sized ids most
     * senders here use.
     */
    public final void sendUseItem(final int a) {
        final Message message = new Message(56);
        try {
            message.writeByte(1);
            message.writeByte(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 9 sends only an int. Every other command 5 sender in this class includes at least
     * one string.
     */
    public final void sendAccountOption(final int a) {
        final Message message = new Message(5);
        try {
            message.writeByte(9);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendEquip(final int a) {
        final Message message = new Message(1);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 28 sub bytes: 0 sendPing14, 1 sendPing118, 2 sendNpcTalk, 3 sendPing133, 4 here.
     */
    public final void sendMoveItem(final int a) {
        final Message message = new Message(28);
        try {
            message.writeByte(4);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 104 sub bytes: 0 here and 1 sendPing56 with one int, 2 sendPing3 with none.
     */
    public final void sendShopBuy(final int a) {
        final Message message = new Message(104);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 8 on command 95, then the shop id as an int.
     */
    public final void sendOpenShop(final int shopId) {
        final Message message = new Message(95);
        try {
            message.writeByte(8);
            message.writeInt(shopId);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 33 sub bytes: 0 sendPing86 with nothing, 1 sendMoveAll with four ints, 2 here and 3
     * sendCraftOption with one int.
     */
    public final void sendCraft(final int craftId) {
        final Message message = new Message(33);
        try {
            message.writeByte(2);
            message.writeInt(craftId);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 7 on command 95 followed by one int, the same layout as its int-carrying neighbours
     * 5, 6, 8 and 9.
     */
    public final void sendUseConsumable(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(7);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendRepair(final int a) {
        final Message message = new Message(102);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendUpgradeItem(final int a1, final int a2) {
        final Message message = new Message(61);
        try {
            message.writeByte(1);
            message.writeInt(a1);
            // Here the int comes before the byte, as in sendPing34. sendSelectOption writes its
            // byte before its int. Each method's order is part of its packet.
            message.writeByte(a2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendSetFlag(final int flag) {
        final Message message = new Message(31);
        try {
            // flag is the only field; command 31 has no separate sub byte.
            message.writeByte(flag);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * No payload after sub byte 9 on command 3.
     */
    public final void sendCloseWindow() {
        final Message message = new Message(3);
        try {
            message.writeByte(9);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 9 on command 95, then one int.
     */
    public final void sendSetSkill(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(9);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 94 sub bytes: 0 sendPing74 with an int, 1 here and 2 sendPing87 with a single byte.
     */
    public final void sendTargetAction(final int f) {
        final Message message = new Message(94);
        try {
            message.writeByte(1);
            message.writeByte(f);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 39 sub bytes: 0 here with no payload, 1 sendPing16 with one int.
     */
    public final void sendRevive() {
        final Message message = new Message(39);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendMonsterAttack(final int monsterId) {
        // -1 means no target, and nothing is built or sent. sendPing129 applies the same check
        // with sub byte 4 on command 91.
        if (monsterId != -1) {
            final Message message = new Message(91);
            try {
                message.writeByte(2);
                message.writeInt(monsterId);
                connection.sendMessage(message);
                message.cleanup();
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Command 32 is used only here and has no sub byte, so direction is the first field. Example:
     * (5, 1) goes out as int 5, then byte 1.
     */
    public final void sendCharAction(final int direction, final int dir) {
        final Message message = new Message(32);
        try {
            // The int direction comes before the byte dir.
            message.writeInt(direction);
            message.writeByte(dir);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing3() {
        final Message message = new Message(104);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendMailOrName(final String name, final int a) {
        final Message message = new Message(5);
        try {
            message.writeByte(1);
            message.writeByte(0);
            // a goes out before name, the reverse of the parameter order.
            message.writeInt(a);
            message.writeUTF(name);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 7 sub bytes: 0 sendUseMagic and 1 here, each with one int.
     */
    public final void sendPing4(final int a) {
        final Message message = new Message(7);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendSaveDataOption() {
        final Message message = new Message(19);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 100 sub bytes: 0 sendPing84 with a byte, 1 here with none, 2 sendPing113 with an
     * int, 3 both sendPing77 overloads.
     */
    public final void sendRequestWorld() {
        final Message message = new Message(100);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendNpcTalk(final int npcId) {
        final Message message = new Message(28);
        try {
            message.writeByte(2);
            message.writeInt(npcId);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing5() {
        final Message message = new Message(67);
        try {
            message.writeByte(3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPartyKick(final int a) {
        final Message message = new Message(11);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing6() {
        final Message message = new Message(95);
        try {
            message.writeByte(4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * The text is sent as given, as one UTF after sub byte 3. Nothing in this class parses or
     * checks it first.
     */
    public final void sendCommand(final String command) {
        final Message message = new Message(5);
        try {
            message.writeByte(3);
            message.writeUTF(command);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /** The party channel's line (TeamActor). */
    public final void sendTeamChat(final String text) {
        // Sub byte 4 on command 5 with one UTF. sendCommand sends the same layout with sub byte 3,
        // so only that byte separates a team chat line from a command.
        final Message message = new Message(5);
        try {
            message.writeByte(4);
            message.writeUTF(text);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 63 is used only here and has no sub byte; the long is the whole payload.
     */
    public final void sendPing7() {
        final Message message = new Message(63);
        try {
            // System.nanoTime has no fixed origin and only measures elapsed time within one JVM.
            // The value means something only when compared with another nanoTime reading from this
            // same process.
            message.writeLong(System.nanoTime());
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * No payload after sub byte 15 on command 95.
     */
    public final void sendPing8() {
        final Message message = new Message(95);
        try {
            message.writeByte(15);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendFlagState(final boolean a, final int f, final int s) {
        final Message message = new Message(3);
        try {
            // Sub byte 11, then a boolean and two bytes. sendPing131 uses the same shape with sub
            // byte 4.
            message.writeByte(11);
            message.writeBoolean(a);
            message.writeByte(f);
            message.writeByte(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 1 on command 106, then the skill id as an int.
     */
    public final void sendRequestSkill(final int skillId) {
        final Message message = new Message(106);
        try {
            message.writeByte(1);
            message.writeInt(skillId);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendAbilityUse() {
        final Message message = new Message(41);
        try {
            message.writeByte(8);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing9() {
        final Message message = new Message(95);
        try {
            message.writeByte(3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPartyIds(final int size, final int[] members) {
        // Nothing is sent for an empty array.
        if (members.length != 0) {
            final Message message = new Message(60);
            try {
                message.writeByte(4);
                // size and members.length are separate fields. The first is whatever the caller
                // passes; the second is the number of ints that follow. Both go through writeByte.
                message.writeByte(size);
                message.writeByte(members.length);
                for (int i = 0; i < members.length; ++i) {
                    message.writeInt(members[i]);
                }
                connection.sendMessage(message);
                message.cleanup();
            }
            catch (Exception ex) {}
        }
    }

    public final void sendSetLevel(final int level) {
        final Message message = new Message(11);
        try {
            message.writeByte(2);
            message.writeInt(level);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendRegister(final String a1, final String a2, final String a3, final String a4) {
        // Command 84 sub bytes: 0 sendPing115, 1 sendChangePassword, 2 sendRegisterInfo, 3 here.
        // The strings follow in parameter order.
        final Message message = new Message(84);
        try {
            message.writeByte(3);
            message.writeUTF(a1);
            message.writeUTF(a2);
            message.writeUTF(a3);
            message.writeUTF(a4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Three strings after sub byte 1, one fewer than sendRegister and sendRegisterInfo, which send
     * four.
     */
    public final void sendChangePassword(final String a1, final String a2, final String a3) {
        final Message message = new Message(84);
        try {
            message.writeByte(1);
            message.writeUTF(a1);
            message.writeUTF(a2);
            message.writeUTF(a3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 79 sub bytes: 0 sendPing70, 1 sendPing75, 2 here and 5 sendPing95 with no payload
     * (sendPing70 adds one 0 byte); 3 sendPing78 sends an int and 4 sendSettingFlag a boolean.
     */
    public final void sendPing10() {
        final Message message = new Message(79);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendSetTeam(final int team) {
        final Message message = new Message(54);
        try {
            message.writeByte(1);
            message.writeByte(team);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 75 sub bytes: 0 here with nothing, 1 sendPing96 with one int.
     */
    public final void sendPing11() {
        final Message message = new Message(75);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (IOException ex) {}
    }

    public final void sendPing12(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(18);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing13(final int a) {
        final Message message = new Message(1);
        try {
            message.writeByte(2);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 41 uses every sub byte from 0 through 13 in this class, so a new variant needs 14 or
     * above.
     */
    public final void sendAbilityOption(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(11);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing14(final int s, final int c) {
        final Message message = new Message(28);
        try {
            message.writeByte(0);
            // Two byte fields follow sub byte 0 on command 28; sendPing118 (sub 1) carries one
            // byte, and subs 2, 3 and 4 carry an int.
            message.writeByte(s);
            message.writeByte(c);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendCraftOption(final int a) {
        final Message message = new Message(33);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub 1 here and sub 2 sendToggleOption both send a single boolean on command 3, so the sub
     * byte is all that separates them.
     */
    public final void sendPing15(final boolean a) {
        final Message message = new Message(3);
        try {
            message.writeByte(1);
            message.writeBoolean(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing16(final int a) {
        final Message message = new Message(39);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 43 sub bytes: 0 sendPing126 with an int; 1 here, 2 sendPing120, 3 sendPing73 and 4
     * sendPing59 with nothing.
     */
    public final void sendPing19() {
        final Message message = new Message(43);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing21(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 40 is used only by this method: sub 0, then one int.
     */
    public final void sendPing23(final int a) {
        final Message message = new Message(40);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing25(final int a) {
        final Message message = new Message(67);
        try {
            message.writeByte(4);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing26(final int i1, final int i2) {
        final Message message = new Message(23);
        try {
            message.writeByte(0);
            // A byte, then an int, after sub byte 0.
            message.writeByte(i1);
            message.writeInt(i2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Only IOException is caught, unlike its command 67 siblings, so after dispose this call
     * throws while they return quietly.
     */
    public final void sendPing18(final int a) {
        final Message message = new Message(67);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (IOException ex) {}
    }

    /**
     * Command 10 uses sub bytes 0 through 12 except 5 in this class. Sub 0 here sends nothing
     * more.
     */
    public final void sendPing17() {
        final Message message = new Message(10);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * The three strings go out in parameter order: name, oldPass, newPass.
     */
    public final void sendRequestAccount(final String name, final String oldPass, final String newPass) {
        final Message message = new Message(29);
        try {
            message.writeByte(1);
            message.writeUTF(name);
            message.writeUTF(oldPass);
            message.writeUTF(newPass);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing20(final int a) {
        final Message message = new Message(97);
        try {
            // Command 97 sub bytes: 0 sendClanInvite, 1 here, 2 sendPing33, 3 sendPing104, 4
            // sendPing89.
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendToggleOption(final boolean a) {
        final Message message = new Message(3);
        try {
            message.writeByte(2);
            message.writeBoolean(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 35 sub bytes: 0 sendPing128, 1 here and 3 sendPing27 with one int; 2 sendPing112
     * with none.
     */
    public final void sendPing22(final int a) {
        final Message message = new Message(35);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendUseMagic(final int magicId) {
        final Message message = new Message(7);
        try {
            message.writeByte(0);
            message.writeInt(magicId);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 20 is used only here: sub 0, then one int.
     */
    public final void sendPing29(final int a) {
        final Message message = new Message(20);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing24() {
        final Message message = new Message(11);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final boolean isConnectedOrRetry(final int dir) {
        // Returns the state seen before any retry is scheduled, so this returns false even when a
        // retry has just been queued. Callers must check again later to see a successful
        // reconnect.
        final boolean connected = connection.isConnected();
        if (!connected) {
            ensureLoggedIn(dir);
        }
        return connected;
    }

    public final void ensureLoggedIn(final int dir) {
        // No retry while the game is in Screen2.SPLASH or while already connected. When the first
        // test is true, the connection is not consulted at all. dir goes to scheduleRetry
        // unchanged.
        if (!GameApp.instance.isInState(Screen2.SPLASH) && !connection.isConnected()) {
            // No flag is kept here, so every call made while disconnected and outside the splash
            // screen reaches scheduleRetry again.
            connection.scheduleRetry(dir);
        }
    }

    /**
     * Four ints follow sub byte 1 in parameter order. Example: (5, 1, 2, 3) sends 1, then the ints
     * 5, 1, 2, 3.
     */
    public final void sendMoveAll(final int id, final int a2, final int a3, final int a4) {
        final Message mess = new Message(33);
        try {
            mess.writeByte(1);
            mess.writeInt(id);
            mess.writeInt(a2);
            mess.writeInt(a3);
            mess.writeInt(a4);
            connection.sendMessage(mess);
            mess.cleanup();
        } catch (Exception e) {
        }
    }

    public final void sendPing30(final int a) {
        final Message message = new Message(46);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing31(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing27(final int a) {
        final Message message = new Message(35);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing32(final int a) {
        final Message message = new Message(106);
        try {
            message.writeByte(4);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (IOException ex) {}
    }

    @Override
    public final void dispose() {
        // The client is stopped and released whether or not it is connected, so a pending retry
        // does not outlive disposal. A second call finds the field null and does nothing.
        if (this.connection != null) {
            this.connection.stopClient();
            // The field is assigned only by its initializer and here, so nothing in this class
            // creates a new client afterwards, and getInstance keeps returning this sender.
            this.connection = null;
        }
    }

    /**
     * Reads the client state directly and never schedules a retry; isConnectedOrRetry is the
     * variant that also calls ensureLoggedIn.
     */
    public final boolean isConnected() {
        return this.connection.isConnected();
    }

    public final void sendPing33() {
        final Message message = new Message(97);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * An int then a byte after sub 9, the same order as sendUpgradeItem. sendPing88 (sub 2) sends
     * two ints instead.
     */
    public final void sendPing34(final int a1, final int a2) {
        final Message message = new Message(41);
        try {
            message.writeByte(9);
            message.writeInt(a1);
            message.writeByte(a2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing35() {
        final Message message = new Message(10);
        try {
            message.writeByte(6);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing36() {
        final Message message = new Message(3);
        try {
            message.writeByte(7);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Same four-string layout as sendRegister. Only sub byte 2 versus 3 separates them, so
     * swapping the bytes would swap the two requests without any error.
     */
    public final void sendRegisterInfo(final String a1, final String a2, final String a3, final String a4) {
        final Message message = new Message(84);
        try {
            message.writeByte(2);
            message.writeUTF(a1);
            message.writeUTF(a2);
            message.writeUTF(a3);
            message.writeUTF(a4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPacket(final int a) {
        final Message message = new Message(91);
        try {
            // Unlike sub bytes 2, 3 and 4 on command 91, -1 is not filtered here and is sent as
            // given.
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 20 on command 95 with one UTF. sendCommand uses command 5 sub 3 with the same
     * one-string layout.
     */
    public final void sendServerCommand(final String command) {
        final Message message = new Message(95);
        try {
            message.writeByte(20);
            message.writeUTF(command);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 26 is used only here, and the string is its only field.
     */
    public final void sendTextRequest(final String text) {
        final Message message = new Message(26);
        try {
            message.writeUTF(text);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing37(final int a) {
        final Message message = new Message(53);
        try {
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing38(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(12);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing39() {
        final Message message = new Message(67);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Two ints after sub 0, first a1, then a2.
     */
    public final void sendPing40(final int a1, final int a2) {
        final Message message = new Message(46);
        try {
            message.writeByte(0);
            message.writeInt(a1);
            message.writeInt(a2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing41() {
        final Message message = new Message(109);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing42(final int a) {
        final Message message = new Message(10);
        try {
            message.writeByte(11);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * A UTF then a byte with no sub byte. Because the string comes first, where the byte lands
     * depends on the string's encoded length.
     */
    public final void sendPing50(final String s1, final int i1) {
        final Message message = new Message(62);
        try {
            message.writeUTF(s1);
            message.writeByte(i1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Same layout as sendChat; only sub byte 2 instead of 0 differs.
     */
    public final void sendChatText(final String s1) {
        final Message message = new Message(95);
        try {
            message.writeByte(2);
            message.writeUTF(s1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 68 sub bytes: 0 here, 1 sendPing105 and 3 sendPing124 with one int; 2
     * sendLogoutPacket with none.
     */
    public final void sendPing51(final int s) {
        final Message message = new Message(68);
        try {
            message.writeByte(0);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing52(final int a) {
        final Message message = new Message(102);
        try {
            message.writeByte(2);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Five ints in parameter order after sub 0. Example: (1, 2, 3, 4, 5) sends 0, then the ints 1
     * to 5.
     */
    public final void sendPing53(final int a1, final int a2, final int a3, final int a4, final int a5) {
        final Message message = new Message(61);
        try {
            message.writeByte(0);
            message.writeInt(a1);
            message.writeInt(a2);
            message.writeInt(a3);
            message.writeInt(a4);
            message.writeInt(a5);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 72 is used only here, with a single 0 byte.
     */
    public final void sendPing54() {
        final Message message = new Message(72);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * A byte then an int after sub 0, the same order sendSelectOption and sendPing26 use.
     */
    public final void sendPing55(final int a1, final int a2) {
        final Message message = new Message(88);
        try {
            message.writeByte(0);
            message.writeByte(a1);
            message.writeInt(a2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing56(final int a) {
        final Message message = new Message(104);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing57() {
        final Message message = new Message(76);
        // Command 76 goes out with no payload; the command number alone is the request.
        try {
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final boolean getInstanceCheck() {
        // Reports whether the connection is reconnecting. Despite its name, it checks nothing
        // about the singleton.
        return this.connection.isReconnecting();
    }

    public final void sendPing58(final int a) {
        final Message message = new Message(106);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (IOException ex) {}
    }

    public final void sendPing59() {
        final Message message = new Message(43);
        try {
            message.writeByte(4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing60(final int a) {
        final Message message = new Message(103);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing61(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(17);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing62(final int a) {
        final Message message = new Message(67);
        try {
            message.writeByte(5);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing63(final int s) {
        final Message message = new Message(66);
        try {
            message.writeByte(3);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 0 on command 5 with one UTF; subs 2, 3 and 4 share this layout.
     */
    public final void sendPing64(final String name) {
        final Message message = new Message(5);
        try {
            message.writeByte(0);
            message.writeUTF(name);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing65(final int a) {
        final Message message = new Message(67);
        try {
            message.writeByte(6);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing66(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(13);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * The flag goes through writeBoolean, while sendPing102 on command 10 encodes its flag as a
     * byte.
     */
    public final void sendSettingFlag(final boolean a) {
        final Message message = new Message(79);
        try {
            message.writeByte(4);
            message.writeBoolean(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing67() {
        final Message message = new Message(103);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing68(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(6);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing69() {
        final Message message = new Message(109);
        try {
            message.writeByte(3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Only a sub byte goes out. As with sendLogout, the connection is left running.
     */
    public final void sendLogoutPacket() {
        final Message message = new Message(68);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Two 0 bytes: sub 0 and a second 0 field. The other command 79 senders write a single sub
     * byte before any payload.
     */
    public final void sendPing70() {
        final Message message = new Message(79);
        try {
            message.writeByte(0);
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing71(final int a) {
        final Message message = new Message(10);
        try {
            message.writeByte(7);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 42 is used only here, and carries only the string.
     */
    public final void sendPing72(final String s1) {
        final Message message = new Message(42);
        try {
            message.writeUTF(s1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing73() {
        final Message message = new Message(43);
        try {
            message.writeByte(3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing74(final int s) {
        final Message message = new Message(94);
        try {
            message.writeByte(0);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing75() {
        final Message message = new Message(79);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Parameter order is wire order. A null a5 throws inside the try, so the error is swallowed
     * and nothing is sent.
     */
    public final void sendPing76(final int a1, final int a2, final int a3, final int a4, final int[] a5, final int a6, final int i1, final int i2, final int i4, final int i5) {
        final Message message = new Message(3);
        try {
            message.writeByte(6);
            message.writeInt(a1);
            message.writeInt(a2);
            message.writeInt(a3);
            message.writeInt(a4);
            // a5 is written without its length, so the reader must already know how many ints sit
            // between a4 and a6. Example: an a5 of 3 gives 4 + 3 + 5 = 12 ints after sub byte 6.
            for (int i6 = 0; i6 < a5.length; ++i6) {
                message.writeInt(a5[i6]);
            }
            message.writeInt(a6);
            message.writeInt(i1);
            message.writeInt(i2);
            message.writeInt(i4);
            message.writeInt(i5);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /** [100/3]: invites the player with this id into the party ("Mời vào nhóm"). */
    public final void sendPing77(final int a1) {
        final Message message = new Message(100);
        try {
            message.writeByte(3);
            message.writeInt(a1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Shares command 100 and sub byte 3 with the one-argument overload, so the two packets begin
     * identically and differ only by the two trailing floats.
     */
    public final void sendPing77(final int a1, final float a2, final float a3) {
        final Message message = new Message(100);
        try {
            message.writeByte(3);
            message.writeInt(a1);
            // These floats go out exactly as given; unlike sendPing110, no scaleFactor is applied.
            message.writeFloat(a2);
            message.writeFloat(a3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendClientInfo() {
        final Message message = new Message(85);
        try {
            // Fields in order: platform name from Gdx.app.getType() (such as Desktop or Android),
            // resolution tier, current width and height from Gdx.graphics, then the data and
            // client version values. The GameDataLoader and MainGame values are read at the moment
            // of sending.
            message.writeUTF(Gdx.app.getType().name());
            message.writeInt(GameUtils.getResolutionTier());
            message.writeInt(Gdx.graphics.getWidth());
            message.writeInt(Gdx.graphics.getHeight());
            message.writeUTF(GameDataLoader.versionText);
            message.writeInt(GameDataLoader.itemVersion);
            message.writeInt(GameDataLoader.skillVersion);
            message.writeInt(GameDataLoader.lastSaveTime);
            message.writeInt(GameDataLoader.characterVersion);
            message.writeInt(GameDataLoader.resourcesVersion);
            message.writeInt(GameDataLoader.mobDataVersion);
            // The last field is GameApp.versionName, a second version string after
            // GameDataLoader.versionText.
            message.writeUTF(GameApp.versionName);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendDefaultLogin() {
        // Sends the same command 44 packet as sendLogin, with an empty text.
        this.sendLogin("");
    }

    public final void sendPing78(final int a) {
        final Message message = new Message(79);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing79() {
        final Message message = new Message(10);
        try {
            message.writeByte(3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendLoginCredentials(final String name, final String s2, final String s3, final String glave, final String macCode) {
        final Message message = new Message(88);
        try {
            // Two leading bytes, 1 then 0, then the five strings in parameter order. Command 88
            // with first byte 0 is sendPing55.
            message.writeByte(1);
            message.writeByte(0);
            message.writeUTF(name);
            message.writeUTF(s2);
            message.writeUTF(s3);
            message.writeUTF(glave);
            message.writeUTF(macCode);
            connection.sendMessage(message);
            message.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendRequestInfo(final String name, final String s2, final String s3) {
        final Message message = new Message(29);
        try {
            // Command 29 sub bytes: 0 here, 1 sendRequestAccount, 2 sendPing117.
            message.writeByte(0);
            message.writeUTF(name);
            message.writeUTF(s2);
            message.writeUTF(s3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing80(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(10);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing81() {
        final Message message = new Message(3);
        try {
            message.writeByte(10);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing82(final int s) {
        final Message message = new Message(60);
        try {
            message.writeByte(0);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing83() {
        final Message message = new Message(41);
        try {
            message.writeByte(4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendBoolArray(final boolean[] arr, final boolean a) {
        final Message message = new Message(3);
        try {
            message.writeByte(5);
            // No length precedes the flags, so arr must have the length the reader expects, and
            // the trailing a is read right after them. Example: an arr of 4 gives sub byte 5, then
            // 5 booleans.
            for (final boolean bool : arr) {
                message.writeBoolean(bool);
            }
            message.writeBoolean(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * id goes through writeByte, while the other command 100 senders that carry an id use
     * writeInt.
     */
    public final void sendPing84(final int id) {
        final Message message = new Message(100);
        try {
            message.writeByte(0);
            message.writeByte(id);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing85(final int a) {
        final Message message = new Message(10);
        try {
            message.writeByte(4);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing86() {
        final Message message = new Message(33);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * One byte after sub 2, the same shape as sendTargetAction on sub 1.
     */
    public final void sendPing87(final int id) {
        final Message message = new Message(94);
        try {
            message.writeByte(2);
            message.writeByte(id);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing88(final int i1, final int i2) {
        final Message message = new Message(41);
        try {
            message.writeByte(2);
            message.writeInt(i1);
            message.writeInt(i2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing89(final int a) {
        final Message message = new Message(97);
        try {
            message.writeByte(4);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (IOException ex) {}
    }

    public final void sendPing90() {
        final Message message = new Message(61);
        try {
            message.writeByte(4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 108 is used only here, and the int is its only field.
     */
    public final void sendPing91(final int a) {
        final Message message = new Message(108);
        try {
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing92(final int a) {
        final Message message = new Message(109);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing93(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(7);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing94() {
        final Message message = new Message(95);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing95() {
        final Message message = new Message(79);
        try {
            message.writeByte(5);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing96(final int s) {
        final Message message = new Message(75);
        try {
            message.writeByte(1);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing97(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(5);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing98(final int s) {
        final Message message = new Message(95);
        try {
            message.writeByte(11);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing99(final int a) {
        final Message message = new Message(10);
        try {
            message.writeByte(8);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 13 is used only here, and the string is its only field.
     */
    public final void sendPing100(final String text) {
        final Message message = new Message(13);
        try {
            message.writeUTF(text);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing101(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing102(final boolean bool) {
        final Message message = new Message(10);
        try {
            message.writeByte(10);
            // The flag is written with writeByte as 1 or 0, not with writeBoolean as in sendPing15
            // and sendToggleOption.
            message.writeByte(bool ? 1 : 0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * An int then a UTF on command 96, with no sub byte. The no-argument sendPing103 is a separate
     * packet on command 10.
     */
    public final void sendPing103(final int i1, final String s1) {
        final Message message = new Message(96);
        try {
            message.writeInt(i1);
            message.writeUTF(s1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /** The nearby-party and nearby-player lists ask for the parties on the player's map: [10/12]. */
    public final void sendPing103() {
        final Message message = new Message(10);
        try {
            message.writeByte(12);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing104(final int a) {
        final Message message = new Message(97);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (IOException ex) {}
    }

    public final void sendPing105(final int a) {
        final Message message = new Message(68);
        try {
            message.writeByte(1);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing106() {
        final Message message = new Message(56);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing107() {
        final Message message = new Message(3);
        try {
            message.writeByte(12);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing108(final int a) {
        final Message message = new Message(102);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing109(final int a) {
        final Message message = new Message(106);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        } catch (Exception ex) {
        }
    }

    /**
     * Command 56 sub bytes: 0 sendPing106 with no payload, 1 sendUseItem with a byte, 2 here with
     * two floats.
     */
    public final void sendPing110(final float a1, final float a2) {
        final Message message = new Message(56);
        try {
            message.writeByte(2);
            // Both coordinates are multiplied by MainGame.scaleFactor before sending, so callers
            // pass unscaled values. Example: with scaleFactor 2, (10, 20) goes out as (20, 40).
            message.writeFloat(a1 * GameApp.pixelsPerUnit);
            // Both coordinates use GameApp.pixelsPerUnit as read at send time, so one factor
            // applies to both fields.
            message.writeFloat(a2 * GameApp.pixelsPerUnit);
            connection.sendMessage(message);
            message.cleanup();
        } catch (Exception ex) {
        }
    }

    public final void sendPing111() {
        final Message message = new Message(10);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing112() {
        final Message message = new Message(35);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing113(final int i1) {
        final Message message = new Message(100);
        try {
            message.writeByte(2);
            message.writeInt(i1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Command 98 is used only here: two ints, i2 first and then i3.
     */
    public final void sendPing114(final int i2, final int i3) {
        final Message message = new Message(98);
        try {
            message.writeInt(i2);
            message.writeInt(i3);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub 0 on command 84 carries two strings, fewer than the three or four of subs 1 to 3.
     */
    public final void sendPing115(final String id, final String motDePasse) {
        final Message message = new Message(84);
        try {
            message.writeByte(0);
            message.writeUTF(id);
            message.writeUTF(motDePasse);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing116() {
        final Message message = new Message(67);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing117(final String s) {
        final Message message = new Message(29);
        try {
            message.writeByte(2);
            message.writeUTF(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing118(final int a) {
        final Message message = new Message(28);
        try {
            message.writeByte(1);
            message.writeByte(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing119() {
        final Message message = new Message(3);
        try {
            message.writeByte(0);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing120() {
        final Message message = new Message(43);
        try {
            message.writeByte(2);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing121() {
        final Message message = new Message(19);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing122(final int a) {
        final Message message = new Message(41);
        try {
            message.writeByte(12);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing123(final int a) {
        final Message message = new Message(95);
        try {
            message.writeByte(6);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing124(final int s) {
        final Message message = new Message(68);
        try {
            message.writeByte(3);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing125() {
        final Message message = new Message(60);
        try {
            message.writeByte(5);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing126(final int a) {
        final Message message = new Message(43);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing127(final int s) {
        final Message message = new Message(59);
        try {
            message.writeByte(0);
            message.writeInt(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing128(final int a) {
        final Message message = new Message(35);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing129(final int monsterId) {
        if (monsterId != -1) {
            final Message message = new Message(91);
            try {
                message.writeByte(4);
                message.writeInt(monsterId);
                connection.sendMessage(message);
                message.cleanup();
            }
            catch (Exception ex) {}
        }
    }

    public final void sendPing130(final int a) {
        final Message message = new Message(10);
        try {
            message.writeByte(9);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing131(final boolean up, final int i, final int s) {
        final Message message = new Message(3);
        try {
            message.writeByte(4);
            message.writeBoolean(up);
            message.writeByte(i);
            message.writeByte(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing132(final int a) {
        final Message message = new Message(91);
        try {
            message.writeByte(0);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing133(final int a) {
        final Message message = new Message(28);
        try {
            message.writeByte(3);
            message.writeInt(a);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing134() {
        final Message message = new Message(1);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing135() {
        final Message message = new Message(10);
        try {
            message.writeByte(1);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    public final void sendPing136(final String s) {
        final Message message = new Message(5);
        try {
            message.writeByte(2);
            message.writeUTF(s);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub byte 4 on command 84 with no payload; the registration and password senders use subs 0
     * to 3 with strings.
     */
    public final void sendPing45() {
        // Asks for a new captcha image; it comes back as command 72 (readCaptcha).
        final Message message = new Message(84);
        try {
            message.writeByte(4);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * Sub 5 on command 106 with one UTF; sendClick on sub 6 adds a second string.
     */
    public final void sendSelectFrame(final String frame) {
        final Message message = new Message(106);
        try {
            message.writeByte(5);
            message.writeUTF(frame);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }

    /**
     * name is written before target, both as UTF after sub 6.
     */
    public final void sendClick(final String name, final String target) {
        final Message message = new Message(106);
        try {
            message.writeByte(6);
            message.writeUTF(name);
            message.writeUTF(target);
            connection.sendMessage(message);
            message.cleanup();
        }
        catch (Exception ex) {}
    }
}
