package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.quasavik.io.msg.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;

/**
 * Reads each server message, field by field in wire order, and updates the state the client's
 * screens and panels read. MessageDispatcher calls one method per command number.
 */
public final class MessageHandler {
    public static MessageHandler instance;

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    // ---- Start, account and data ----

    /** 0: a line of text the server wants shown over the current screen (a refusal, a result). */
    public final void onServerText(Message message) throws IOException {
        showText(message.readUTF());
    }

    /** 9: a message box: UTF text. */
    public final void readAndShowMessage(Message message) throws IOException {
        InputDialog.getInstance().showMessage(message.readUTF(), null, null);
    }

    /**
     * 34: the session starts: the player's record (ObjectPacket), then the game screen opens. The
     * record's gold and gems (startTime and cooldownEnd, which no panel shows) go to the window
     * footers' GameState.gold and gems.
     */
    public final void handleSessionStart(Message message) {
        ObjectPacket packet = new ObjectPacket(message);
        Saiyan player = packet.createInfo();
        Saiyan.setInstance(player);
        // A login again in this client: the next map (4) is a new one, and what stood on the old goes.
        MapLoader map = GameApp.instance.getServices().getMap();
        if (map != null) {
            map.requestedLevel = -1;
        }
        GameState.gold = packet.startTime;
        GameState.gems = packet.cooldownEnd;
        GameState.isLoaded = false;
        Gdx.app.postRunnable(new ScreenSwitchRunnable(this, GameScreen2.class));
    }

    /** 77: the account has no character yet: open character creation. */
    public static void sendNewPlayerEvent() {
        ScreenManager.getInstance().showScreen(Screen2.NEW_PLAYER);
    }

    /** 81: this client's version is out of date: UTF home page URL, then the update screen. */
    public static void handleUpdateVersion(Message message) throws IOException {
        GameDataLoader.text = message.readUTF();
        ScreenManager.getInstance().showScreen(Screen2.UPDATE_VERSION);
    }

    /**
     * 36: the resource packs: UTF base URL, int count, then per pack UTF upPath, UTF downPath,
     * long size. Opens the download screen when a pack is not yet in versionText.
     */
    public final void readResourcePacks(Message message) throws IOException {
        GameDataLoader.label = message.readUTF();
        GameDataLoader.versionKey.clear();
        int count = message.readInt();
        boolean missing = false;
        for (int i = 0; i < count; i++) {
            ImageFrames pack = new ImageFrames(message.readUTF(), message.readUTF(), message.readLong());
            GameDataLoader.versionKey.add(pack);
            missing |= !(";" + GameDataLoader.versionText).contains(";" + pack.upPath + ";");
        }
        if (missing) {
            ScreenManager.getInstance().showScreen(Screen2.DATA_DOWNLOAD);
        }
    }

    /**
     * 55: a data block, deflated and sent in pieces: byte kind (0 resources, 1 item, 2 map,
     * 3 skill, 4 character data, 5 mob data), then one BlockReader chunk. A complete block is
     * parsed and stored by GameDataLoader.
     */
    public final void readCompressedPayload(Message message) throws IOException {
        byte kind = message.readByte();
        byte[] packed = BlockReader.readChunk(message, kind);
        if (packed == null) {
            return;
        }
        byte[] block = inflate(packed);
        switch (kind) {
            case 0:
                GameDataLoader.loadResourcesVersion(block, true);
                break;
            case 1:
                GameDataLoader.loadVersionItem(block, true);
                break;
            case 2:
                GameDataLoader.loadVersionMap(block, true);
                break;
            case 3:
                GameDataLoader.loadVersionSkill(block, true);
                break;
            case 4:
                GameDataLoader.loadVersionCharacterData(block, true);
                break;
            case 5:
                GameDataLoader.loadVersionMobData(block, true);
                break;
        }
    }

    /** 58: the server list: byte count, then per server UTF name, UTF ip, int port. */
    public static void readServerList(Message message) throws IOException {
        GameDataLoader.serverList.clear();
        int count = message.readByte();
        for (int i = 0; i < count; i++) {
            GameDataLoader.serverList.add(new EffectEntry(message.readUTF(), message.readUTF(), message.readInt()));
        }
        GameDataLoader.saveServerList();
    }

    /** 72: a captcha image: int length, then the PNG bytes. */
    public static void readCaptcha(Message message) throws IOException {
        byte[] png = new byte[message.readInt()];
        message.readFully(png, 0, png.length);
        CachedTextureRegion captcha = new CachedTextureRegion("captcha");
        captcha.loadFromBytes(png);
        if (GameState.captchaImage != null && GameState.captchaImage.region != null) {
            GameState.captchaImage.region.getTexture().dispose();
        }
        GameState.captchaImage = captcha;
    }

    /**
     * 21: a file the client asked for (a map background, a tileset): UTF path under the data
     * folder, then one BlockReader chunk; the complete file is written there.
     */
    public final void readBlob(Message message) throws IOException {
        String path = message.readUTF();
        byte[] data = BlockReader.readChunk(message, path.hashCode());
        String safePath = GameFiles.sanitizePath(path);
        if (data != null && safePath != null) {
            GameFiles.writeBytes2("resources/" + safePath, data);
        }
    }

    /** Unzips a downloaded pack into the data folder and deletes it; false when that fails. */
    public static boolean extractResource(String downPath, FileHandle file) {
        try {
            GameFiles.extractZip(file);
            file.delete();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 45: the server ends the session's state (log out, map reset). */
    public final void clearState() {
        GameState.reset();
    }

    /** 69: the server's clock: long milliseconds. */
    public final void readTimeSync(Message message) throws IOException {
        serverClockOffset = message.readLong() - System.currentTimeMillis();
    }

    // ---- The player and the world ----

    /**
     * 1: a record of the player's own (ObjectPacket): the player's, applied to the player and its
     * gold and gems to the footers (as 34), or (any other id) the disciple's, which the character
     * window's disciple tab shows.
     */
    public final void readStatusUpdate2(Message message) {
        ObjectPacket packet = new ObjectPacket(message);
        if (Saiyan.getInstance() == null || packet.entityId != Saiyan.getInstance().zIndex) {
            GameState.discipleRecord = packet;
        } else {
            packet.populateInfo(Saiyan.getInstance());
            GameState.gold = packet.startTime;
            GameState.gems = packet.cooldownEnd;
            new MainThreadPoster(this).run();
            refreshOpenWindow();
        }
    }

    /** 106: another player's record, shown in the information window (ObjectPacket). */
    public final void readPlayerInfo(Message message) {
        GameState.inspectedPlayer = new ObjectPacket(message);
        DialogRegistry.show(12);
    }

    /**
     * 4: the player is on a map: int map id, int zone, float x, float y (both times 100). The
     * game screen's MapLoader loads that map.
     */
    public final void onMapUpdate(Message message) throws IOException {
        int map = message.readInt();
        int zone = message.readInt();
        Vector2 position = new Vector2(message.readFloat() / 100f, message.readFloat() / 100f);
        GameScreen2 screen = GameApp.instance.getServices();
        MapLoader loader = null;
        for (SceneNode node : screen.items) {
            if (node instanceof MapLoader) {
                loader = (MapLoader) node;
            }
        }
        if (loader == null) {
            loader = new MapLoader(screen);
            screen.routeItem(loader);
        }
        if (loader.requestedLevel != map || loader.requestedVariant != zone) {
            // Another map or zone: what stood on the old one goes with it.
            for (SceneNode node : new Array<>(screen.items)) {
                if (node instanceof Entity && node != Saiyan.getInstance() && !(node instanceof DraggableBodyActor)
                        && (node instanceof MobActor || node instanceof Saiyan || node instanceof Obstacle)) {
                    screen.removeItem(node, true);
                }
            }
            loader.unloadLevel();
            loader.requestedLevel = map;
            loader.requestedVariant = zone;
        }
        Saiyan player = Saiyan.getInstance();
        if (player != null) {
            player.setPosition(position, 0f);
            screen.routeItem(player);
        }
        loader.startLoadingIfReady();
        // The zone window, open after a zone change, shows the new zone.
        refreshOpenWindow();
    }

    /** 93: a map's tile grid: int map id, int chunk count, then per chunk int length and its ints. */
    public final void readTileGrid(Message message) throws IOException {
        TileSetEntry map = TileSetEntry.findById(message.readInt());
        Array chunks = new Array();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            int[] chunk = new int[message.readInt()];
            for (int j = 0; j < chunk.length; j++) {
                chunk[j] = message.readInt();
            }
            chunks.add(chunk);
        }
        if (map != null) {
            map.buildChunks(chunks);
        }
    }

    /** 65: another character on the map (ObjectPacket): added, or its record applied. */
    public final void readEntityState(Message message) {
        ObjectPacket packet = new ObjectPacket(message);
        GameScreen2 screen = GameApp.instance.getServices();
        Entity known = screen.findTile(packet.entityId);
        if (known instanceof Saiyan) {
            packet.populateInfo((Saiyan) known);
        } else {
            screen.routeItem(packet.createInfo());
        }
    }

    /** 107: a mob: int id, int mob kind, byte look (its kind's variant), float x, float y (times 100), long hp, long max hp. */
    public final void readMob(Message message) throws IOException {
        int id = message.readInt();
        int kind = message.readInt();
        byte look = message.readByte();
        Vector2 position = new Vector2(message.readFloat() / 100f, message.readFloat() / 100f);
        long hp = message.readLong();
        long maxHp = message.readLong();
        GameScreen2 screen = GameApp.instance.getServices();
        Entity known = screen.findTile(id);
        if (known == null) {
            MobActor mob = new MobActor(id, kind, position, hp, maxHp);
            screen.routeItem(mob);
            if (mob.getConfig() != null) {
                mob.spawn(look, 0, hp, maxHp);
            }
        } else {
            known.setPosition(position, 0f);
        }
    }

    /** 78: an entity left the map: int id. */
    public final void readEntityLeft(Message message) throws IOException {
        Entity known = GameApp.instance.getServices().findTile(message.readInt());
        if (known != null && known != Saiyan.getInstance()) {
            GameApp.instance.getServices().removeItem(known, true);
        }
    }

    /** 16: an entity moved: int id, float x, float y (times 100). */
    public final void readEntityMove(Message message) throws IOException {
        moveEntity(message.readInt(), message.readFloat(), message.readFloat());
    }

    /** 110: several entities moved: int count, then int id, float x, float y each. */
    public final void handlePositionUpdates(Message message) throws IOException {
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            moveEntity(message.readInt(), message.readFloat(), message.readFloat());
        }
    }

    private static void moveEntity(int id, float x, float y) {
        Entity known = GameApp.instance.getServices().findTile(id);
        if (known != null && known != Saiyan.getInstance()) {
            Vector2 position = new Vector2(x / 100f, y / 100f);
            known.updateFacing(position);
            known.setPosition(position, 0f);
        }
    }

    /** 18: an entity acts on another: int actor id, int target id (-1 none), UTF action (EffectType name). */
    public final void handleSkillMessage(Message message) throws IOException {
        GameScreen2 screen = GameApp.instance.getServices();
        Entity actor = screen.findTile(message.readInt());
        Entity target = screen.findTile(message.readInt());
        EffectType action = EffectType.valueOf(message.readUTF());
        if (actor != null) {
            if (target != null) {
                actor.faceTarget(target);
            }
            actor.setAction(action);
        }
    }

    /** 82, 109: an entity's state: int id, UTF state (EffectType name). */
    public final void readAnimationState(Message message) throws IOException {
        Entity known = GameApp.instance.getServices().findTile(message.readInt());
        EffectType state = EffectType.valueOf(message.readUTF());
        if (known != null) {
            known.applyState(state);
        }
    }

    public final void handleEffectMessage(Message message) throws IOException {
        readAnimationState(message);
    }

    /** 50: an entity is hit: int id, long damage, boolean critical. */
    public final void readHit(Message message) throws IOException {
        Entity known = GameApp.instance.getServices().findTile(message.readInt());
        long damage = message.readLong();
        boolean critical = message.readBoolean();
        if (known != null) {
            known.applyDamage(damage, critical);
        }
    }

    /** 80: one attack hits several: int count, then per hit int id, long damage, boolean critical. */
    public final void readHits(Message message) throws IOException {
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            readHit(message);
        }
    }

    /** 51: the server picks the player's target: int id. */
    public final void readTarget(Message message) throws IOException {
        Entity known = GameApp.instance.getServices().findTile(message.readInt());
        if (known != null) {
            GameApp.instance.getServices().select(known);
        }
    }

    /**
     * 108: the player fell: boolean whether the revive popup is held back (an automatic revive is
     * coming), UTF the popup's line.
     */
    public final void readPlayerFell(Message message) throws IOException {
        GameState.reviveHeldBack = message.readBoolean();
        RevivePopup.getInstance().setMessage(message.readUTF());
        new MainThreadPoster(this).run();
    }

    /** 53: items left on the ground: UTF text naming them. */
    public final void readDropList(Message message) throws IOException {
        onServerText(message);
    }

    // ---- Items ----

    /**
     * 41: a whole item box: byte box (0 bag, 1 worn, 2 storage, 3 worn by the disciple, 4 worn by
     * the player being looked at), int count, then the items as readItem reads them.
     */
    public final void readItems(Message message) throws IOException {
        Array box = box(message.readByte());
        box.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            box.add(readItem(message));
        }
        refreshOpenWindow();
    }

    /** 8: one item of a box changed: byte box, then the item; quantity 0 removes it. */
    public static void updateItemList(Message message) throws IOException {
        Array box = box(message.readByte());
        SkeletonNode item = readItem(message);
        for (int i = 0; i < box.size; i++) {
            if (((SkeletonNode) box.get(i)).index == item.index) {
                box.removeIndex(i);
                break;
            }
        }
        if (item.kind > 0) {
            box.add(item);
        }
        refreshOpenWindow();
    }

    /** 42: the quick-use slots: byte count, then per slot the bag index shown there (-1 none). */
    public final void readQuickUseSlots(Message message) throws IOException {
        int count = message.readByte();
        for (int i = 0; i < count && i < GameState.quickUseSlots.length; i++) {
            int index = message.readInt();
            GameState.quickUseSlots[i] = SkeletonNode.EMPTY;
            for (SkeletonNode item : GameState.bag) {
                if (item.index == index) {
                    GameState.quickUseSlots[i] = item;
                }
            }
        }
        // The HUD's quick-use buttons show the slots.
        GameApp.instance.getServices().getHud().refresh();
    }

    /**
     * One item: int index in its box, int item id, int quantity, int weight, long expiry
     * (-1 none), boolean locked, byte stars, byte option count, then per option int option id and
     * int value.
     */
    public static SkeletonNode readItem(Message message) throws IOException {
        SkeletonNode item = new SkeletonNode();
        item.index = message.readInt();
        item.skeleton = ItemDef.get(message.readInt());
        item.kind = message.readInt();
        item.weight = message.readInt();
        item.layerKey = message.readLong();
        item.enabled = message.readBoolean();
        item.depth = message.readByte();
        int options = message.readByte();
        for (int i = 0; i < options; i++) {
            item.effects.add(new TemplateText(message.readInt(), message.readInt()));
        }
        return item;
    }

    private static Array box(int box) {
        return box == 0 ? GameState.bag : box == 1 ? GameState.equipped : box == 2 ? GameState.storage
                : box == 3 ? GameState.discipleEquipped : GameState.inspectedEquipped;
    }

    /** 17: an item was picked up: UTF text naming it. */
    public final void handleItemPickup(Message message) throws IOException {
        showText(message.readUTF());
    }

    /** 104: the result of an upgrade, merge or purchase: boolean success, UTF text. */
    public final void readUpdateEvent(Message message) throws IOException {
        boolean success = message.readBoolean();
        showText(message.readUTF());
        Gdx.app.postRunnable(success ? new SuccessSoundTask(this) : new FailSoundTask(this));
    }

    // ---- Chat ----

    /**
     * 5: a chat line: byte channel (0 nearby, 1 world, 2 private, 3 guild, 4 system, 5 party), int
     * sender id, UTF sender name, UTF text; a private line also names the other side: int id, UTF
     * name. Channel 9 answers "Chat riêng" ([5/9]) with that player's name instead: the chat window
     * opens on the private tab, addressed to that player.
     */
    public final void readChatMessage(Message message) throws IOException {
        int channel = message.readByte();
        if (channel == 9) {
            ChatDialog chat = (ChatDialog) DialogRegistry.show(10);
            chat.promptFor(message.readUTF());
            // setText leaves the caret before "/name:": the line is typed after it.
            chat.input.getChatPanel().inputField.setCursorPosition(Integer.MAX_VALUE);
            return;
        }
        PageConfig line = new PageConfig(message.readInt(), message.readUTF(), message.readUTF());
        if (channel == 2) {
            int contactId = message.readInt();
            String contactName = message.readUTF();
            ItemCategory contact = null;
            for (ItemCategory c : GameState.privateChats) {
                if (c.code == contactId) {
                    contact = c;
                }
            }
            if (contact == null) {
                contact = new ItemCategory(contactId, contactName);
                GameState.privateChats.add(contact);
            }
            contact.addItem(line);
        } else {
            BoundedArray target = channel == 0 ? GameState.globalChat : channel == 1 ? GameState.worldChat
                    : channel == 3 ? GameState.clanChat : channel == 5 ? GameState.teamChat : GameState.systemChat;
            target.add(line);
        }
        // The HUD's chat box shows the latest lines of every channel; it and the open chat window
        // show the new line.
        GameState.recentChat.add(line);
        GameApp.instance.getServices().getHud().refresh();
        refreshOpenWindow();
    }

    /** 13: a server notice: UTF text, shown and kept in the system channel. */
    public final void handleServerNotice(Message message) throws IOException {
        String text = message.readUTF();
        GameState.systemChat.add(new PageConfig(0, "", text));
        showText(text);
    }

    // ---- Friends, party, guild ----

    /**
     * 67: a friend list: byte list (0 friends, 1 requests received, 2 requests sent), int count,
     * then per player int id, UTF name, byte kind (the avatar), int level, boolean online. The
     * "Bạn bè" page lists the friends, "Lời mời" the requests received (its card shows the level
     * and answers by the code, the id) and "Đã gửi" the requests sent.
     */
    public final void readFriendList(Message message) throws IOException {
        int list = message.readByte();
        Array target = list == 0 ? GameState.friends : list == 1 ? GameState.friendRequests : GameState.sentFriendRequests;
        target.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            int id = message.readInt();
            String name = message.readUTF();
            int kind = message.readByte();
            int level = message.readInt();
            boolean online = message.readBoolean();
            target.add(list == 0 ? new ButtonSpec(id, name, kind, level, online)
                    : list == 1 ? new ItemData2(id, name, kind, level)
                    : new ItemSlot2(id, name, kind, level));
        }
        refreshOpenWindow();
    }

    /**
     * 10: party news: byte sub. 0 my party: boolean in a party, then the party as readParty reads
     * it, int request count, requests (int id, UTF name, byte kind, int level). 1 nearby
     * parties: int count, then each party as readParty reads it.
     */
    public final void readPartyNews(Message message) throws IOException {
        int sub = message.readByte();
        if (sub == 1) {
            GameState.nearbyParties.clear();
            int count = message.readInt();
            for (int i = 0; i < count; i++) {
                GameState.nearbyParties.add(readParty(message));
            }
            refreshOpenWindow();
            return;
        }
        if (!message.readBoolean()) {
            GameState.myParty = null;
            GameState.partyRequests.clear();
            refreshParty();
            return;
        }
        GameState.myParty = readParty(message);
        GameState.partyRequests.clear();
        int requests = message.readInt();
        for (int i = 0; i < requests; i++) {
            ItemSelection request = new ItemSelection();
            request.index = message.readInt();
            request.name = message.readUTF();
            request.rarity = message.readByte();
            request.stock = message.readInt();
            GameState.partyRequests.add(request);
        }
        refreshParty();
    }

    /** The open window and the HUD's side panel, whose "Tổ đội" tab lists the party. */
    private static void refreshParty() {
        GameApp.instance.getServices().getHud().refresh();
        refreshOpenWindow();
    }

    /**
     * A party: int leader id, UTF leader name, boolean auto-accept, byte the reader's rank in it
     * (0 leader, 1 member), int member count, then per member (the leader first) int id, UTF
     * name, byte rank, byte kind (the avatar), int level, long power.
     */
    private static InviteRegistry readParty(Message message) throws IOException {
        InviteRegistry party = new InviteRegistry(message.readInt(), message.readUTF());
        party.active = message.readBoolean();
        party.level = message.readByte();
        for (int i = message.readInt(); i > 0; i--) {
            RecordData member = new RecordData(message.readInt(), message.readUTF(), (byte) 0, 0, 0L, 0);
            member.type = message.readByte();
            member.count = message.readByte();
            member.level = message.readInt();
            member.score = message.readLong();
            party.items.add(member);
        }
        return party;
    }

    /**
     * 95: guild news: byte sub. 0 my guild: boolean in a guild, then the guild as readGuild reads
     * it with its own part. 1 guilds found: int count, then per guild the guild without that part.
     */
    public final void readGuildNews(Message message) throws IOException {
        int sub = message.readByte();
        if (sub == 1) {
            GameState.foundGuilds.clear();
            int count = message.readInt();
            for (int i = 0; i < count; i++) {
                SaveData guild = readGuild(message, false);
                GameState.foundGuilds.add(guild);
            }
            refreshOpenWindow();
            return;
        }
        GameState.myGuild = message.readBoolean() ? readGuild(message, true) : null;
        refreshOpenWindow();
    }

    /**
     * A guild: UTF name, UTF slogan, int level, int number, int most members, long founded, int
     * emblem (ItemType id), long emblem end (-1 never), long contribution points, int dragon-ball
     * points, long gold, long gems, int member count, then per member int id, UTF name, byte
     * kind, byte rank (0 leader, 1 deputy, 2 member), long gold and long gems given, long
     * contribution. Its own guild goes on: int join request count, then per request int player
     * id, UTF name, byte kind, int level.
     */
    private static SaveData readGuild(Message message, boolean mine) throws IOException {
        SaveData guild = new SaveData();
        guild.playerName = message.readUTF();
        guild.title = guild.saveVersion = message.readUTF();
        guild.speed = message.readInt();
        guild.rename = message.readInt();
        guild.coins = message.readInt();
        guild.lastSaved = message.readLong();
        guild.state = ItemType.byId(message.readInt());
        guild.endTime = message.readLong();
        guild.score = message.readLong();
        guild.stage = message.readInt();
        guild.elapsed = message.readLong();
        guild.startTime = message.readLong();
        guild.lives = message.readInt();
        for (int i = 0; i < guild.lives; i++) {
            SaveData2 member = new SaveData2();
            member.guildProsperity = message.readInt();
            member.name = message.readUTF();
            member.level = message.readByte();
            member.type = message.readByte();
            member.slot = -1;
            member.score = message.readLong();
            member.timestamp = message.readLong();
            member.coins = message.readLong();
            guild.inventory.add(member);
        }
        if (mine) {
            for (int i = message.readInt(); i > 0; i--) {
                guild.quests.add(new ConfigData(message.readInt(), message.readUTF(), message.readByte(), message.readInt(), 0L));
            }
        }
        return guild;
    }

    // ---- Mail ----

    /**
     * 60: a mailbox: byte box (0 received, 1 sent), long sending fee, int count, then per mail
     * int id, UTF from, UTF to, UTF subject, UTF text, long time, boolean read, boolean its items
     * claimed, byte item count and the items. The inbox's unread mails are counted on its tab.
     */
    public final void readMailbox(Message message) throws IOException {
        int index = message.readByte();
        Array box = index == 0 ? GameState.receivedMail : GameState.sentMail;
        GameState.fee = message.readLong();
        box.clear();
        int count = message.readInt();
        int unread = 0;
        for (int i = 0; i < count; i++) {
            TreeNode mail = new TreeNode(message.readInt(), message.readUTF(), message.readUTF(), message.readUTF(),
                    message.readUTF(), message.readLong(), message.readBoolean());
            mail.index = index;
            mail.selected = message.readBoolean();
            for (int items = message.readByte(); items > 0; items--) {
                mail.children.add(readItem(message));
            }
            unread += mail.active ? 0 : 1;
            box.add(mail);
        }
        if (index == 0) {
            GameState.unreadMail = unread;
        }
        refreshOpenWindow();
    }

    // ---- Market, trade ----

    /**
     * 33: market listings: byte list (0 for sale, 1 my sales), int count, then per listing long
     * id, long time, int listing kind, int amount, int price, UTF seller, then the item.
     */
    public final void readMarketListings(Message message) throws IOException {
        Array target = message.readByte() == 0 ? GameState.marketListings : GameState.mySales;
        target.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            TradeRecord record = new TradeRecord();
            record.id = message.readLong();
            record.timestamp = message.readLong();
            record.tradeType = message.readInt();
            record.amount = message.readInt();
            record.price = message.readInt();
            record.message = message.readUTF();
            record.item = readItem(message);
            target.add(record);
        }
        refreshOpenWindow();
    }

    /**
     * 91: the trade: byte state (0 ended, 1 opened, 2 the partner locked an offer, 3 done), int
     * partner id, UTF partner name, long partner gold, int item count, then the partner's items.
     * An opened trade starts a new board in the trade window; the partner's side is the board's
     * read-only half (text, lastTime, history, paused); my offer (cells, time, active, finished)
     * is the window's own. State 4 is another player's invitation instead: int that player's id,
     * UTF text; its confirm accepts it ([91/1]).
     */
    public final void readTrade(Message message) throws IOException {
        TileBoard trade = GameState.trade;
        int state = message.readByte();
        if (state == 4) {
            int inviter = message.readInt();
            MessageDialog2.getInstance().show(message.readUTF(), inviter, new BodyTypeSetter(this));
            return;
        }
        if (state == 1) {
            trade.reset();
        }
        trade.state = (byte) state;
        trade.selectedIndex = message.readInt();
        trade.text = message.readUTF();
        trade.lastTime = message.readLong();
        trade.paused = state == 2;
        trade.history.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            trade.history.add(readItem(message));
        }
        PopupDialog window = DialogRegistry.get(27);
        if (state == 1 || state == 2) {
            DialogRegistry.show(27);
        } else if (window.isVisible()) {
            window.hide();
        }
    }

    /**
     * 94: a shop's goods: int shop id, byte tab count, then per tab UTF name and int count, and
     * per good the item (as readItem reads it, its index being what a purchase names), int price
     * and int the id of the item paid with (0 gold).
     */
    public final void readShop(Message message) throws IOException {
        ItemSlotData shop = new ItemSlotData(message.readInt());
        int tabs = message.readByte();
        for (int i = 0; i < tabs; i++) {
            LayoutItem tab = new LayoutItem(shop, i, message.readUTF());
            tab.entries = new Array();
            int count = message.readInt();
            for (int j = 0; j < count; j++) {
                SkeletonNode good = readItem(message);
                tab.entries.add(new SlotData2(tab, 0, good, message.readInt(), 0, false, message.readInt()));
            }
            shop.entries.add(tab);
        }
        GameState.shop = shop;
    }

    // ---- Dialogs ----

    /**
     * 98: an NPC talks: int page, UTF tint image, UTF title, UTF text, byte option count, then
     * the options' labels (a choice is answered with GameSender.sendSetTeam).
     */
    public final void readNpcDialog(Message message) throws IOException {
        int page = message.readInt();
        String tint = message.readUTF();
        String title = message.readUTF();
        String body = message.readUTF();
        String[] options = new String[message.readByte()];
        for (int i = 0; i < options.length; i++) {
            options[i] = message.readUTF();
        }
        PopupPanel.getInstance().show(page, tint, title, body, options);
    }

    /** 29: the level-2 password state: boolean unlocked, UTF text. */
    public final void readPasswordState(Message message) throws IOException {
        GameState.passwordUnlocked = message.readBoolean();
        showText(message.readUTF());
    }

    /**
     * 3: the auto-play settings kept on the server: 5 booleans (auto skill slots), booleans for
     * sparing players, the bean (with HP and MP percent bytes), the disciple's bean (with its
     * percent bytes), auto revive, auto pick-up, hidden joystick, hidden surroundings.
     */
    public final void readAutoPlaySettings(Message message) throws IOException {
        for (int i = 0; i < SettingsStore.flagArray.length; i++) {
            SettingsStore.flagArray[i] = message.readBoolean();
        }
        SettingsStore.unusedFlagD = message.readBoolean();
        SettingsStore.unusedFlagE = message.readBoolean();
        SettingsStore.unusedByteB = message.readByte();
        SettingsStore.unusedByteC = message.readByte();
        SettingsStore.unusedFlagB = message.readBoolean();
        SettingsStore.unusedByteA = message.readByte();
        SettingsStore.unusedByteD = message.readByte();
        SettingsStore.hideEnvPending = message.readBoolean();
        SettingsStore.unusedFlagG = message.readBoolean();
        SettingsStore.unusedFlagA = message.readBoolean();
        SettingsStore.setHideEnv(message.readBoolean());
    }

    // ---- Skills, quests, events, ranking ----

    /**
     * 99: the player's skills after one was learned or raised: byte count, then int skill id and
     * byte level. The player's skill list is rebuilt from them (the disciple's come with its
     * record).
     */
    public final void readSkillList(Message message) throws IOException {
        Saiyan player = Saiyan.getInstance();
        int count = message.readByte();
        if (player != null) {
            player.typeCode.getBindings().clear();
        }
        for (int i = 0; i < count; i++) {
            KeyBinding skill = new KeyBinding(message.readInt(), message.readByte());
            if (player != null) {
                player.typeCode.registry(skill);
            }
        }
        refreshOpenWindow();
    }

    /**
     * 37: the current quest: UTF tag, UTF text, int step, int goal; byte step count, then per
     * step UTF name, UTF hint, byte state (0 done, 1 counting, 2 no count), int count, int goal;
     * the index of the step under way; byte reward count, then the rewards as readItem reads them.
     */
    public static void readQuest(Message message) throws IOException {
        QueueState quest = GameState.quest;
        quest.tag = message.readUTF();
        quest.label = message.readUTF();
        quest.level = message.readInt();
        quest.slot = message.readInt();
        quest.choices.clear();
        int steps = message.readByte();
        for (int i = 0; i < steps; i++) {
            PageInfo2 step = new PageInfo2(quest, message.readUTF(), message.readUTF(), message.readByte());
            step.index = message.readInt();
            step.count = message.readInt();
            quest.choices.add(step);
        }
        int current = message.readByte();
        quest.stage = current >= 0 && current < steps ? quest.choices.get(current) : null;
        quest.rewards.clear();
        int rewards = message.readByte();
        for (int i = 0; i < rewards; i++) {
            quest.rewards.add(readItem(message));
        }
        refreshOpenWindow();
    }

    /**
     * 79, 39, 40: a reward list (79 online time, 39 top-up milestones, 40 daily check-in): int
     * count, then per reward int index, UTF label, byte state (0 locked, 1 can claim, 2 claimed),
     * byte item count and the items.
     */
    public final void readRewardList(Message message) throws IOException {
        readRewards(message, GameState.rewardLists.items, 0);
    }

    public final void readSlotList(Message message) throws IOException {
        readRewards(message, GameState.rewardLists.sessions, 1);
    }

    public final void onReceiveEntries(Message message) throws IOException {
        readRewards(message, GameState.rewardLists.listeners, 2);
    }

    private static void readRewards(Message message, Array target, int list) throws IOException {
        target.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            int index = message.readInt();
            String label = message.readUTF();
            byte state = message.readByte();
            SkeletonNode[] items = new SkeletonNode[message.readByte()];
            for (int j = 0; j < items.length; j++) {
                items[j] = readItem(message);
            }
            target.add(list == 0 ? new FrameEntry(index, label, items, state)
                    : list == 1 ? new ElementDescriptor(index, label, items, state) : new ItemDescriptor(index, label, items, state));
        }
        refreshOpenWindow();
    }

    /** 44: the gift codes: int count, then per code UTF code and boolean received. */
    public final void readGiftCodes(Message message) throws IOException {
        giftCodes = new String[message.readInt()];
        giftReceived = new boolean[giftCodes.length];
        for (int i = 0; i < giftCodes.length; i++) {
            giftCodes[i] = message.readUTF();
            giftReceived[i] = message.readBoolean();
        }
        refreshOpenWindow();
    }

    public static String[] giftCodes = new String[0];
    public static boolean[] giftReceived = new boolean[0];

    /** 66: the leaderboards: int count, then per board int type and UTF name. */
    public final void readLeaderboards(Message message) throws IOException {
        Array<ItemGroup2> boards = new Array<>();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            ItemGroup2 board = new ItemGroup2(message.readInt(), message.readUTF());
            // A board already known (a login again) stays the same object: the leaderboard's tabs hold it.
            for (Object known : GameState.leaderboards) {
                if (((ItemGroup2) known).type == board.type) {
                    ((ItemGroup2) known).label = board.label;
                    board = (ItemGroup2) known;
                }
            }
            boards.add(board);
        }
        GameState.leaderboards.clear();
        GameState.leaderboards.addAll(boards);
    }

    /**
     * 59: one leaderboard's rows: int type, int count, then per row int rank, UTF name, UTF the
     * board's figure (level or gold) and int character kind, in the fields ItemSlotButton shows,
     * and int player id, which the row's menu (ClickHandler3) targets.
     */
    public final void readLeaderboardRows(Message message) throws IOException {
        int type = message.readInt();
        Array<LevelData> rows = new Array<>();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            LevelData row = new LevelData();
            row.requiredStars = message.readInt();
            row.description = message.readUTF();
            row.title = message.readUTF();
            row.levelIndex = message.readInt();
            row.starCount = message.readInt();
            rows.add(row);
        }
        for (Object board : GameState.leaderboards) {
            if (((ItemGroup2) board).type == type) {
                ((ItemGroup2) board).items.clear();
                ((ItemGroup2) board).items.addAll(rows);
                // The leaderboard rebuilds a board's rows once it is flagged.
                ((ItemGroup2) board).visible = true;
            }
        }
    }

    /** 54: where the spaceship flies: int count, then per place int map id and UTF name. */
    public static void readSpaceshipDestinations(Message message) throws IOException {
        GameState.spaceshipDestinations.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            GameState.spaceshipDestinations.add(new Option(message.readInt(), message.readUTF()));
        }
    }

    /** 64: an item to inspect (another player's): the item as readItem reads it. */
    public final void readItemData(Message message) throws IOException {
        GameState.inspectedItem = readItem(message);
    }

    /** 46: a timed event: long end (server clock), int count, then its lines (UTF). */
    public final void readTimedAction(Message message) throws IOException {
        GameState.timedEventEnd = message.readLong() - serverClockOffset;
        GameState.timedEventLines.clear();
        int count = message.readInt();
        for (int i = 0; i < count; i++) {
            GameState.timedEventLines.add(message.readUTF());
        }
    }

    /** Server clock minus this machine's clock, in milliseconds (69). */
    public static long serverClockOffset;

    /** 96: the server asks a question: int request id, UTF question; the typed answer goes back as [96]. */
    public final void readQuestion(Message message) throws IOException {
        int request = message.readInt();
        InputDialog.getInstance().showMessage(message.readUTF(), null, new ItemSelectionListener(this, request));
    }

    /**
     * 19: display options kept on the server: hide fusions, hide costumes, hide other players. The
     * other characters hide themselves while the last is set, and show again once it is not.
     */
    public final void readFlags(Message message) throws IOException {
        SettingsStore.unusedFlagC = message.readBoolean();
        SettingsStore.unusedFlagF = message.readBoolean();
        SettingsStore.serverDirty = message.readBoolean();
        if (!SettingsStore.serverDirty) {
            for (Saiyan other : GameApp.instance.getServices().getCharacters()) {
                other.setVisible(true);
            }
        }
    }

    // ---- Results and notices ----

    /** 11, 35, 43, 89, 97, 102, 103: the result of a request with a sound: boolean success, UTF text. */
    public final void handleSoundCommand(Message message) throws IOException {
        readUpdateEvent(message);
    }

    public final void readSoundCommand(Message message) throws IOException {
        readUpdateEvent(message);
    }

    public final void handleSoundMessage(Message message) throws IOException {
        readUpdateEvent(message);
    }

    public final void handleCommand89(Message message) throws IOException {
        readUpdateEvent(message);
    }

    public final void readSoundData(Message message) throws IOException {
        readUpdateEvent(message);
    }

    /**
     * 100: the dragon-ball inlay window's slots (34): boolean and the equipment, then per star slot
     * (seven) boolean and the dragon ball in it (items as readItem reads them), boolean whether the
     * last inlay succeeded (the equipment plays its effect once).
     */
    public final void readDragonBallInlay(Message message) throws IOException {
        LevelState inlay = GameState.dragonBallInlay;
        inlay.cell = message.readBoolean() ? readItem(message) : null;
        for (int i = 0; i < inlay.slots.length; i++) {
            inlay.slots[i] = message.readBoolean() ? readItem(message) : null;
        }
        inlay.ready = message.readBoolean();
        refreshOpenWindow();
    }

    public final void readSoundStatus(Message message) throws IOException {
        readUpdateEvent(message);
    }

    public final void handleSoundMessage2(Message message) throws IOException {
        readUpdateEvent(message);
    }

    /**
     * 7: the lucky wheel: byte 0 its face (UTF text, UTF spin button, UTF second button, int
     * count, the prizes as items), or byte 1 a spin (int winning slot, UTF line for the history).
     */
    public final void readLuckyWheel(Message message) throws IOException {
        ScrollAnimator wheel = GameState.luckyWheel;
        if (message.readByte() == 0) {
            wheel.detailText = message.readUTF();
            wheel.buttonText = message.readUTF();
            wheel.cancelText = message.readUTF();
            wheel.items.clear();
            int count = message.readInt();
            for (int i = 0; i < count; i++) {
                wheel.items.add(readItem(message));
            }
            return;
        }
        wheel.pageCount = message.readInt();
        wheel.logEntries.add(message.readUTF());
        wheel.pending = true;
    }

    /** 68: the disciple's mode (follow, attack, guard, go home, fuse): int. */
    public final void readDiscipleMode(Message message) throws IOException {
        GameState.discipleMode = message.readInt();
        refreshOpenWindow();
    }

    /** 20, 47: the result of picking up or sorting: UTF text. */
    public final void readPickUpResult(Message message) throws IOException {
        onServerText(message);
    }

    public final void applyActionResult(Message message) throws IOException {
        onServerText(message);
    }

    /** 27, 76: one item changed, as updateItemList reads it. */
    public final void readItemUpdate(Message message) throws IOException {
        updateItemList(message);
    }

    /**
     * 28: the skill shortcuts: byte count, then per HUD skill slot the skill id shown there (-1
     * none); a slot shows the player's learned skill of that id.
     */
    public final void readSkillShortcuts(Message message) throws IOException {
        CooldownButton[] slots = GameApp.instance.getServices().getHud().slotButtons;
        int count = message.readByte();
        for (int i = 0; i < count; i++) {
            int skill = message.readInt();
            KeyBinding shown = null;
            if (Saiyan.getInstance() != null) {
                for (Object binding : Saiyan.getInstance().typeCode.getBindings()) {
                    if (((KeyBinding) binding).registry != null && ((KeyBinding) binding).registry.id == skill) {
                        shown = (KeyBinding) binding;
                    }
                }
            }
            if (i < slots.length) {
                slots[i].setCooldown(shown);
            }
        }
    }

    /**
     * 61: the daily quests, which the quest window's "Nhiệm hàng ngày" tab lists: int count, then
     * per quest UTF name, UTF hint, int count done, int goal, byte how many of its rewards are
     * given at random, byte reward count and the rewards as readItem reads them.
     */
    public final void readDailyQuests(Message message) throws IOException {
        Array quests = GameState.dailyQuests.items;
        quests.clear();
        for (int i = message.readInt(); i > 0; i--) {
            NodeData quest = new NodeData();
            quest.caption = message.readUTF();
            quest.key = message.readUTF();
            quest.order = message.readInt();
            quest.depth = message.readInt();
            quest.count = message.readByte();
            quest.handlers = new SkeletonNode[message.readByte()];
            for (int j = 0; j < quest.handlers.length; j++) {
                quest.handlers[j] = readItem(message);
            }
            quests.add(quest);
        }
        refreshOpenWindow();
    }

    public final void applySlotUpdate(Message message) throws IOException {
        updateItemList(message);
    }

    /** 48, 49: a whole box, as readItems reads it. */
    public final void onItemListUpdate(Message message) throws IOException {
        readItems(message);
    }

    public final void readItemList2(Message message) throws IOException {
        readItems(message);
    }

    /** 83: a system line: UTF text, kept in the system channel and shown. */
    public final void onTextMessage(Message message) throws IOException {
        handleServerNotice(message);
    }

    /** 70: a line from a named sender: UTF name, UTF text, shown in a message box. */
    public final void readNameMessage(Message message) throws IOException {
        String name = message.readUTF();
        InputDialog.getInstance().showMessage(name + ": " + message.readUTF(), null, null);
    }

    /** 86, 90, 92: a message box (as 9). */
    public final void handleMessage3(Message message) throws IOException {
        readAndShowMessage(message);
    }

    public final void sendMessage(Message message) throws IOException {
        readAndShowMessage(message);
    }

    public final void handleMessage(Message message) throws IOException {
        readAndShowMessage(message);
    }

    /**
     * 6: the crystal stone merge window's slots (22): boolean and the crystal stones, boolean and
     * the protection stone, boolean and what a merge makes (items as readItem reads them), int
     * stones a merge takes, int merges the stones put in allow, int gold cost, float success
     * chance (percent), byte the last merge's result (1 succeeded, 0 failed, -1 none).
     */
    public final void readCrystalMerge(Message message) throws IOException {
        FollowerFrames merge = GameState.crystalMerge;
        merge.leftFrame = message.readBoolean() ? readItem(message) : null;
        merge.rightFrame = message.readBoolean() ? readItem(message) : null;
        merge.sprite = message.readBoolean() ? readItem(message) : null;
        merge.frameHeight = message.readInt();
        merge.frameCount = message.readInt();
        merge.frameOffset = message.readInt();
        merge.frameDuration = message.readFloat();
        merge.currentFrame = message.readByte();
        refreshOpenWindow();
    }

    /**
     * 12: the aurora stone (21) or dragon-ball (23) merge window's slots: byte the window, boolean
     * and the material, boolean and what a merge makes (items as readItem reads them), int
     * materials a merge takes, int merges the materials put in allow, int gold cost, int gem cost,
     * byte the last merge's result (1 succeeded, 0 failed, -1 none).
     */
    public final void readStoneMerge(Message message) throws IOException {
        int window = message.readByte();
        SkeletonNode material = message.readBoolean() ? readItem(message) : null;
        SkeletonNode made = message.readBoolean() ? readItem(message) : null;
        int need = message.readInt(), merges = message.readInt(), gold = message.readInt(), gems = message.readInt();
        byte result = message.readByte();
        if (window == 21) {
            PageState merge = GameState.auroraStoneMerge;
            merge.fromAction = material;
            merge.toAction = made;
            merge.startY = need;
            merge.pageId = merges;
            merge.mode = gold;
            merge.startX = gems;
            merge.selectedIndex = result;
        } else {
            ServerState merge = GameState.dragonBallMerge;
            merge.startedAt = material;
            merge.finishedAt = made;
            merge.totalCount = need;
            merge.layerKey = String.valueOf(merges);
            merge.pendingCount = gold;
            merge.failedCount = gems;
            merge.lastStatus = result;
        }
        refreshOpenWindow();
    }

    /**
     * 14: the black-star dragon-ball merge window's slots (33), in 52's order: boolean and the
     * fragments, boolean and the magic water, boolean and the dragon ball chosen (items as readItem
     * reads them), UTF fragment text, UTF water text, UTF message, int gold cost, int gem cost, byte
     * 1 when the last merge succeeded. The window shows its costs and message as they stand when it
     * is built.
     */
    public final void readBlackStarMerge(Message message) throws IOException {
        LayerSettings merge = GameState.blackStarMerge;
        merge.shardItem = message.readBoolean() ? readItem(message) : null;
        merge.elixirItem = message.readBoolean() ? readItem(message) : null;
        merge.gemTypeItem = message.readBoolean() ? readItem(message) : null;
        merge.shardRequirement = message.readUTF();
        merge.elixirRequirement = message.readUTF();
        merge.infoText = message.readUTF();
        merge.goldCost = message.readInt();
        merge.gemCost = message.readInt();
        merge.lastResult = message.readByte();
        refreshOpenWindow();
    }

    /**
     * 24: the earring upgrade window's slots: boolean and the earring, boolean and the aurora
     * stones (items as readItem reads them), UTF earring text, UTF stone text, UTF message, byte
     * flags (1 the last try succeeded, 2 it failed).
     */
    public final void readEarringUpgrade(Message message) throws IOException {
        ButtonState upgrade = GameState.earringUpgrade;
        upgrade.actor = message.readBoolean() ? readItem(message) : null;
        upgrade.gemActor = message.readBoolean() ? readItem(message) : null;
        upgrade.normalPath = message.readUTF();
        upgrade.pressedPath = message.readUTF();
        upgrade.disabledPath = message.readUTF();
        upgrade.flags = message.readByte();
        refreshOpenWindow();
    }

    /**
     * 25: the gem inlay window's slots (35): boolean and the equipment, boolean and the gem (items
     * as readItem reads them), UTF equipment text, UTF gem text, UTF message, boolean whether the
     * last inlay succeeded (the equipment plays its effect once).
     */
    public final void readGemInlay(Message message) throws IOException {
        ConfigData2 inlay = GameState.gemInlay;
        inlay.primary = message.readBoolean() ? readItem(message) : null;
        inlay.secondary = message.readBoolean() ? readItem(message) : null;
        inlay.title = message.readUTF();
        inlay.description = message.readUTF();
        inlay.footer = message.readUTF();
        inlay.enabled = message.readBoolean();
        refreshOpenWindow();
    }

    /**
     * 38: the gem removal window's slots (36): boolean and the inlaid equipment, boolean and the
     * stone chosen to come out, boolean and the talisman (items as readItem reads them), UTF message.
     */
    public final void readGemRemoval(Message message) throws IOException {
        ButtonState2 removal = GameState.gemRemoval;
        removal.pressedStyle = message.readBoolean() ? readItem(message) : null;
        removal.normalStyle = message.readBoolean() ? readItem(message) : null;
        removal.hoverStyle = message.readBoolean() ? readItem(message) : null;
        removal.caption = message.readUTF();
        refreshOpenWindow();
    }

    /**
     * 52: the Namek dragon-ball merge window's slots (38): boolean and the fragments, boolean and
     * the magic water, boolean and the dragon ball chosen (items as readItem reads them), UTF
     * fragment text, UTF water text, UTF message, int gold cost, int gem cost, byte 1 when the last
     * merge succeeded (the dragon ball plays its effect once). The window shows its costs and
     * message as they stand when it is built.
     */
    public final void readNamekMerge(Message message) throws IOException {
        RenderState merge = GameState.namekMerge;
        merge.velocity = message.readBoolean() ? readItem(message) : null;
        merge.target = message.readBoolean() ? readItem(message) : null;
        merge.position = message.readBoolean() ? readItem(message) : null;
        merge.tag = message.readUTF();
        merge.title = message.readUTF();
        merge.label = message.readUTF();
        merge.state = message.readInt();
        merge.index = message.readInt();
        merge.slot = message.readByte();
        refreshOpenWindow();
    }

    /**
     * 56: the zones of the map, for the zone window: byte count, then per zone byte number, int
     * players in it, int players it holds. The map keeps them as its zone list (sensors).
     */
    @SuppressWarnings("unchecked")
    public final void onReceiveNameList(Message message) throws IOException {
        MapLoader map = GameApp.instance.getServices().getMap();
        int count = message.readByte();
        Array zones = new Array();
        for (int i = 0; i < count; i++) {
            TweenConfig zone = new TweenConfig();
            zone.index = message.readByte();
            zone.count = message.readInt();
            zone.type = message.readInt();
            zones.add(zone);
        }
        if (map != null) {
            map.sensors.clear();
            ((Array) map.sensors).addAll(zones);
            DialogRegistry.show(29);
        }
    }

    /**
     * 57: what stands on the map: int NPC count, then per NPC int id, int dialog page, float x,
     * float y; int gate count, then per gate int id, UTF name, int map it leads to, float x,
     * float y, float width, float height. Positions and sizes in pixels (metres times 100).
     */
    public final void readMapObjects(Message message) throws IOException {
        GameScreen2 screen = GameApp.instance.getServices();
        int npcs = message.readInt();
        for (int i = 0; i < npcs; i++) {
            int id = message.readInt();
            int page = message.readInt();
            Vector2 position = new Vector2(message.readFloat() / 100f, message.readFloat() / 100f);
            if (screen.findTile(id) == null) {
                screen.routeItem(new Obstacle(id, page, position, 60f, 135f));
            }
        }
        MapLoader map = screen.getMap();
        int gates = message.readInt();
        for (int i = 0; i < gates; i++) {
            int id = message.readInt();
            String name = message.readUTF();
            int target = message.readInt();
            float x = message.readFloat(), y = message.readFloat(), width = message.readFloat(), height = message.readFloat();
            if (map != null) {
                map.addTile(id, name, target, false, x, y, width, height);
            }
        }
    }

    /** 73: the server opens one of the game's windows (an NPC's service): byte its index. */
    public final void readWindowToOpen(Message message) throws IOException {
        DialogRegistry.show(message.readByte());
    }

    /**
     * 74: the crystal inlay window's slots: boolean and the equipment, then per star slot (five)
     * boolean and the crystal in it (items as readItem reads them), boolean whether the last
     * inlay succeeded.
     */
    public final void readCrystalInlay(Message message) throws IOException {
        SlotTable inlay = GameState.crystalInlay;
        inlay.entry = message.readBoolean() ? readItem(message) : null;
        for (int i = 0; i < inlay.slots.length; i++) {
            inlay.slots[i] = message.readBoolean() ? readItem(message) : null;
        }
        inlay.active = message.readBoolean();
        refreshOpenWindow();
    }

    /**
     * 75: the soul inlay window: boolean and the costume, boolean and the soul, int count, then
     * the costumes that dwell in the soul (items as readItem reads them), byte 1 when the last
     * merge succeeded (-1 otherwise).
     */
    public final void readSoulInlay(Message message) throws IOException {
        ElementList soul = GameState.soulInlay;
        soul.owner = message.readBoolean() ? readItem(message) : null;
        soul.parent = message.readBoolean() ? readItem(message) : null;
        soul.items.clear();
        int count = message.readInt();
        SkeletonNode[] dwelling = new SkeletonNode[count];
        for (int i = 0; i < count; i++) {
            dwelling[i] = readItem(message);
            soul.items.add(dwelling[i]);
        }
        if (soul.parent != null) {
            soul.parent.outerNodes = dwelling;
        }
        soul.selectedIndex = message.readByte();
        refreshOpenWindow();
    }

    /**
     * 87: another player asks something of this one (to join its party or guild): UTF text, int
     * that player's id. The answer goes back from RequestDialog ("Chấp nhận", "Từ chối", "Chờ").
     */
    public final void readPlayerRequest(Message message) throws IOException {
        RequestDialog.getInstance().show(message.readUTF(), message.readInt());
    }

    /**
     * 88: the equipment upgrade window's slots: boolean and the equipment, boolean and the
     * materials, boolean and the insurance (items as readItem reads them), int gold cost, int
     * materials needed for the highest chance, float that chance, float the chance with the
     * materials put in (percent), byte the last try's result (1 succeeded, 0 failed, -1 none).
     */
    public final void readEquipmentUpgrade(Message message) throws IOException {
        RegionState upgrade = GameState.equipmentUpgrade;
        upgrade.target = message.readBoolean() ? readItem(message) : null;
        upgrade.source = message.readBoolean() ? readItem(message) : null;
        upgrade.fallback = message.readBoolean() ? readItem(message) : null;
        upgrade.rowIndex = message.readInt();
        upgrade.frame = message.readInt();
        upgrade.angle = message.readFloat();
        upgrade.alpha = message.readFloat();
        upgrade.activeIndex = message.readByte();
        refreshOpenWindow();
    }

    /**
     * 101: the transmute window: int gold price, int gem price, UTF text, boolean and the
     * equipment to transmute, boolean and the new equipment, boolean and the charm (items as
     * readItem reads them), byte 1 when the last transmute succeeded (-1 otherwise).
     */
    public final void readTransmute(Message message) throws IOException {
        TransmuteState transmute = GameState.transmuteState;
        transmute.goldAmount = message.readInt();
        transmute.gemAmount = message.readInt();
        transmute.footerText = message.readUTF();
        transmute.goldLabel = message.readBoolean() ? readItem(message) : null;
        transmute.gemLabel = message.readBoolean() ? readItem(message) : null;
        transmute.footer = message.readBoolean() ? readItem(message) : null;
        transmute.newButton = message.readByte();
        // The window sets its text box only when it is built: the built one is given each new line.
        CarrierPanel window = (CarrierPanel) DialogRegistry.get(32).parentDialog;
        ((TransmuteScreen) window.carrierList.contentTable.getChildren().first()).footer.setText(transmute.footerText);
        refreshOpenWindow();
    }

    /** 30: as 0, for the static case. */
    public static void handleCommand30(Message message) throws IOException {
        showText(message.readUTF());
    }

    /** 22: the mascot popup was used; only logged. */
    public static void logPopupMascotUsage() {
        Gdx.app.log("MessageHandler", "popup mascot");
    }

    // ---- helpers ----

    /** The open window shows what a message changed (its shown panel's onScroll). */
    public static void refreshOpenWindow() {
        GameApp.instance.getServices().refresh();
    }

    /** Shows a line over the current screen. */
    public static void showText(String text) {
        Screen screen = GameApp.instance.getScreen();
        if (screen instanceof MessageScreen) {
            ((MessageScreen) screen).queueMessage(text);
        }
    }

    public static byte[] inflate(byte[] packed) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream(packed.length * 4);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) {
                    throw new IOException("Khoi du lieu bi cat ngang");
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
