package com.quasavik.stub;

import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.esotericsoftware.kryonet.Server;
import com.quasavik.io.msg.DataNetwork;
import com.quasavik.io.msg.Message;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The game server's stand-in. The real game server is not part of this project; this plain
 * replacement lets the client's own code run on one machine: a KryoNet server on loopback that
 * speaks the messages GameSender writes and MessageHandler reads (DataNetwork, Kryo ids 75 and
 * 74), answering from the state it keeps (accounts and passwords, characters, where they stand
 * and their health, the mobs and theirs, items, gold, friends, party, guild, mail), and an HTTP
 * endpoint on loopback serving the resource packs (StubData) and the update page. Start: {@code GameServerStub [port]} (or -Dstub.port); the HTTP
 * endpoint listens on port + 1. Nothing here is shared with a real server.
 */
public final class GameServerStub extends Listener {
    public static final String HOST = "127.0.0.1";
    /** The client version this stand-in serves; any other is sent to the update page (81). */
    public static final String CLIENT_VERSION = System.getProperty("stub.clientVersion", "0.2.5");
    /** What the inventory panel shows as its size ("Số lượng: x/40"). */
    public static final int BAG_SIZE = 40;
    /** The mailbox limit the mail window states. */
    public static final int MAIL_LIMIT = 50;

    public final int port;
    public final int httpPort;
    public final Server server = new Server(524288, 524288);
    public HttpServer http;
    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<Integer, Player> players = new ConcurrentHashMap<>();
    public final Map<Connection, Session> sessions = new ConcurrentHashMap<>();
    public final byte[][] blocks;
    public final Map<String, byte[]> packs;
    public final Random random = new Random();
    private int nextPlayerId = 1000;

    public static final class Account {
        public final String name;
        public String password;
        public String level2Password;
        public Player player;

        public Account(String name, String password, String level2Password) {
            this.name = name;
            this.password = password;
            this.level2Password = level2Password;
        }
    }

    public static final class Player {
        public final int id;
        public final String name;
        public final int kind;
        public int map = 0;
        public float x = 300, y = StubData.GROUND_Y;
        public long gold = 1000, gems = 10;
        public long exp;
        public int level = 1;
        public int zone = 1;
        /** Boxes by number (0 bag, 1 worn, 2 storage); each item is {index, item id, quantity, locked, stars}. */
        public final List<List<int[]>> boxes = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        public final java.util.Set<Integer> friends = new java.util.LinkedHashSet<>();
        public final java.util.Set<Integer> requestsIn = new java.util.LinkedHashSet<>();
        public final java.util.Set<Integer> requestsOut = new java.util.LinkedHashSet<>();
        public Party party;
        public Guild guild;
        public final List<Mail> mail = new ArrayList<>();
        public final java.util.Set<Integer> rewardsClaimed = new java.util.HashSet<>();
        /** Auto-play settings as readAutoPlaySettings reads them: 5 skill slots, no-PK, disciple bean, its 2 percents, bean, its HP and MP percents, auto revive, auto pick-up, hidden joystick, hidden surroundings. */
        public final byte[] settings = {1, 1, 1, 1, 1, 0, 0, 50, 50, 0, 50, 50, 0, 0, 0, 0};
        public final boolean[] display = new boolean[3];
        public int discipleMode;
        public long lastCheckIn;
        /** Health; at 0 the character lies dead until revived. */
        public long hp = 100, maxHp = 100;
        /** Energy (MP); this stand-in's skills cost none. */
        public long mp = 100, maxMp = 100;
        /** The skill shown in each of the five HUD slots, -1 for none. */
        public final int[] shortcuts = {12, -1, -1, -1, -1};
        /** The main quest's step under way (QUEST.length once done) and the count toward it. */
        public int questStep, questCount;
        /** The count toward each daily quest (DAILY). */
        public final int[] daily = new int[DAILY.length];
        /** The level of each skill the player has raised, by skill id; every skill starts at 1. */
        public final Map<Integer, Integer> skillLevels = new java.util.HashMap<>();

        public int skillLevel(int skill) {
            return skillLevels.getOrDefault(skill, 1);
        }

        /** When each skill was last used, by skill id. */
        public final Map<Integer, Long> skillUsed = new java.util.HashMap<>();
        public Connection connection;
        /**
         * The trade: whom this player asked to trade (-1 none), the partner once it is open, and
         * this side's offer (gold, and items as the bag holds them with the quantity offered),
         * locked ("Khoá") and confirmed ("Xác nhận").
         */
        public int tradeAsked = -1;
        public Player trading;
        public long offerGold;
        public final List<int[]> offer = new ArrayList<>();
        public boolean locked, confirmed;

        public List<int[]> bag() {
            return boxes.get(0);
        }

        public int[] item(int box, int index) {
            for (int[] item : boxes.get(box)) {
                if (item[0] == index) {
                    return item;
                }
            }
            return null;
        }

        /** Puts a quantity of an item in the bag, stacking stackable items; false when the bag is full. */
        public boolean give(int itemId, int quantity) {
            boolean stacks = StubData.stacks(itemId);
            for (int[] item : bag()) {
                if (stacks && item[1] == itemId) {
                    item[2] += quantity;
                    return true;
                }
            }
            if (bag().size() >= BAG_SIZE) {
                return false;
            }
            int index = 0;
            while (item(0, index) != null) {
                index++;
            }
            bag().add(new int[]{index, itemId, quantity, 0, 0});
            return true;
        }

        public Player(int id, String name, int kind) {
            this.id = id;
            this.name = name;
            this.kind = kind;
        }
    }

    public static final class Party {
        public final int id;
        public int leader;
        public boolean autoAccept;
        public final List<Integer> members = new ArrayList<>();
        public final List<Integer> requests = new ArrayList<>();
        /** Players invited ("Mời vào nhóm") who have not answered yet. */
        public final List<Integer> invited = new ArrayList<>();

        public Party(int id, int leader) {
            this.id = id;
            this.leader = leader;
            members.add(leader);
        }
    }

    public static final class Guild {
        public final String name;
        public String slogan = "";
        public int level = 1;
        public long points;
        public long gold, gems;
        public final long founded = System.currentTimeMillis();
        public int leader;
        /** The leader's deputies (rank 1), and the players invited ("Mời vào bang") who have not answered yet. */
        public final java.util.Set<Integer> deputies = new java.util.HashSet<>();
        public final List<Integer> invited = new ArrayList<>();
        public final List<Integer> members = new ArrayList<>();
        /** The guild's number, which the guild list shows and a join request names. */
        public int number;
        /** Players asking to join, and what each member gave: {gold, gems, contribution}. */
        public final List<Integer> requests = new ArrayList<>();
        public final Map<Integer, long[]> given = new ConcurrentHashMap<>();
        public static final int MAX_MEMBERS = 20, EMBLEM = 1;

        public Guild(String name, int leader) {
            this.name = name;
            this.leader = leader;
            members.add(leader);
        }
    }

    public static final class Mail {
        public final int id;
        public final String from, to, subject, text;
        public final long time = System.currentTimeMillis();
        /** Attached items, {item id, quantity} each; kept after they are claimed, as the mail shows them. */
        public final List<int[]> items = new ArrayList<>();
        /** Set when the receiver takes the mail ("Nhận thư"), and once its items are in the bag. */
        public boolean read, claimed;

        public Mail(int id, String from, String to, String subject, String text) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.subject = subject;
            this.text = text;
        }
    }

    public static final class Listing {
        public final int id;
        public final int seller;
        public final int[] item;
        public final int price;
        public final long time = System.currentTimeMillis();
        /** When the sale ends, by the duration chosen. */
        public long end;

        public Listing(int id, int seller, int[] item, int price) {
            this.id = id;
            this.seller = seller;
            this.item = item;
            this.price = price;
        }
    }

    /** A mob on a map: it strikes back when hit, dies at 0 health and comes back a while later. */
    public static final class Mob {
        public final int id, kind, map;
        public final float x;
        public final long maxHp;
        public long hp;

        public Mob(int id, int kind, int map, float x, long maxHp) {
            this.id = id;
            this.kind = kind;
            this.map = map;
            this.x = x;
            this.maxHp = this.hp = maxHp;
        }
    }

    /** How far a basic attack reaches, how far a skill reaches, in pixels; the damage a mob deals, before the player's armor; how long a skill's throw lasts, in ms. */
    public static final int REACH = 200, SKILL_REACH = 500, MOB_DAMAGE = 12, SKILL_THROW_MS = 500;

    /** The fight rule's figures, as the character window shows them: a basic attack's damage (plus up to 4), and the armor that a mob's blow loses. */
    public static long attack(Player p) {
        return 8 + 2L * p.level;
    }

    public static long armor(Player p) {
        return p.level;
    }

    /** How long a dead mob lies before it leaves, and before it comes back, in ms. */
    public static final int MOB_REMOVE_MS = 1500, MOB_RESPAWN_MS = 6000;
    /** The experience a level takes; this stand-in raises no levels, so the bar toward the next only fills. */
    public static final long LEVEL_EXP = 1000;
    public final List<Mob> mobs = new ArrayList<>();
    public final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in timers");
        t.setDaemon(true);
        return t;
    });

    public final Map<String, Guild> guilds = new ConcurrentHashMap<>();
    public final Map<Integer, Listing> market = new ConcurrentHashMap<>();
    private int nextId = 1;

    /** One client connection: its account once logged in, and the captcha it was shown last. */
    public static final class Session {
        public Account account;
        public String captcha;
        public long since = System.currentTimeMillis();
        /** The NPC page the player was shown last: 0 the merchant's goods, 1 its services. */
        public int npcPage;
        /** The window an NPC opened last (0 none), and the bag indexes put in the earring upgrade (-1 none). */
        public int window, earring = -1, stone = -1;
        /** The bag indexes in the open equipment upgrade, transmute, crystal or dragon-ball inlay (the equipment) or soul window's (the costume, then the soul) slots (-1 empty), and the aurora stones put in. */
        public int[] equip = {-1, -1, -1};
        public int stonesPut;
        /** The bag indexes in the open inlay or dragon-ball merge window's three slots (-1 empty). */
        public int[] inlay = {-1, -1, -1};
        /** The bag indexes in the open stone or dragon-ball merge window's slots (-1 empty); 33's and 38's third holds the dragon ball chosen, by item id. */
        public int[] merge = {-1, -1, -1};
        /** The dragon ball (0 the 1-star one to 6) that 33's "Chọn loại ngọc", or taking 38's ball out, chooses next. */
        public int nextBall;
    }

    public GameServerStub(int port) throws IOException {
        this.port = port;
        this.httpPort = port + 1;
        this.blocks = StubData.blocks();
        this.packs = StubData.packs();
        for (int[] mob : StubData.MOBS) {
            mobs.add(new Mob(5000 + mobs.size(), mob[1], mob[0], mob[2], mob[3]));
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", 7550);
        GameServerStub stub = new GameServerStub(port).start();
        System.out.println("Game server stand-in on " + HOST + ":" + stub.port + ", packs on http://" + HOST + ":" + stub.httpPort + "/");
    }

    public GameServerStub start() throws IOException {
        server.getKryo().register(DataNetwork.class, 75);
        server.getKryo().register(byte[].class, 74);
        server.addListener(this);
        server.bind(new InetSocketAddress(HOST, port), null);
        server.start();
        http = HttpServer.create(new InetSocketAddress(HOST, httpPort), 0);
        http.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.startsWith("/packs/") ? packs.get(path.substring(7).replace(".zip", "")) : null;
            if (path.equals("/")) {
                body = "<html><body>Máy chủ thử nghiệm: phiên bản hiện tại " .concat(CLIENT_VERSION).concat("</body></html>").getBytes("UTF-8");
            }
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        http.start();
        return this;
    }

    public void stop() {
        server.stop();
        timers.shutdownNow();
        if (http != null) {
            http.stop(0);
        }
    }

    /** Adds an account as registering does, without a captcha (for seeding). */
    public synchronized Account register(String name, String password, String level2Password) {
        Account account = new Account(name, password, level2Password);
        accounts.put(name.toLowerCase(), account);
        return account;
    }

    @Override
    public void connected(Connection connection) {
        sessions.put(connection, new Session());
    }

    @Override
    public void disconnected(Connection connection) {
        Session s = sessions.remove(connection);
        if (s != null && s.account != null && s.account.player != null && s.account.player.connection == connection) {
            later(() -> logOut(s.account.player));
        }
    }

    @Override
    public void received(Connection connection, Object object) {
        if (!(object instanceof DataNetwork)) {
            return;
        }
        DataNetwork packet = (DataNetwork) object;
        Session session = sessions.computeIfAbsent(connection, c -> new Session());
        try {
            synchronized (this) {
                handle(connection, session, new Message(packet.cmd, packet.data));
            }
        } catch (IOException e) {
            System.err.println("stand-in: bad request " + packet.cmd + ": " + e);
        }
    }

    private void handle(Connection c, Session s, Message in) throws IOException {
        switch (in.command) {
            case 85:
                onClientInfo(c, in);
                break;
            case 84:
                onAccount(c, s, in);
                break;
            case 62:
                onCreateCharacter(c, s, in.readUTF(), in.readByte());
                break;
            case 63:
                send(c, message(63).writeLong(in.readLong()));
                break;
            case 26:
                System.out.println("stand-in: client reports: " + in.readUTF());
                break;
            default:
                Player p = s.account == null ? null : s.account.player;
                if (p != null) {
                    inGame(c, p, in);
                }
                break;
        }
    }

    /** The requests of a player in the game, by command and sub-byte as GameSender writes them. */
    private void inGame(Connection c, Player p, Message in) throws IOException {
        // The merge windows first: 38's requests go to onMerge, which runs its merges.
        if (onMerge(c, p, in)) {
            return;
        }
        in.reset();
        if (onInlay(c, p, in)) {
            return;
        }
        in.reset();
        if (onEquipWindow(c, p, in)) {
            return;
        }
        in.reset();
        if (onStarAndSoulWindows(c, p, in)) {
            return;
        }
        in.reset();
        if (onWorldRequest(c, p, in)) {
            return;
        }
        in.reset();
        int sub = -1;
        switch (in.command) {
            case 106:
                sub = in.readByte();
                if (sub == 2) {
                    send(c, message(69).writeLong(System.currentTimeMillis()));
                } else if (sub == 5) {
                    withdrawFriendRequest(p, in.readUTF());
                }
                break;
            case 5:
                onChat(p, in);
                break;
            case 13:
                onAssetRequest(c, "resources/tilesets/", in.readUTF());
                break;
            case 93:
                sendMapGrid(c, in.readInt());
                break;
            case 31: {
                int zone = in.readByte();
                if (zone >= 1 && zone <= ZONES && zone != p.zone) {
                    leaveMap(p);
                    p.zone = zone;
                    sendMap(c, p);
                }
                break;
            }
            case 32:
                takeGate(c, p, in.readInt(), in.readByte());
                break;
            case 89:
                // The spaceship flies to the map chosen in its window.
                if (in.readByte() == 0) {
                    int target = in.readByte();
                    if (target != p.map && StubData.map(target) != null && p.hp > 0) {
                        moveTo(c, p, target, 300);
                    }
                }
                break;
            case 82:
                onMove(p, in);
                break;
            case 7:
                if (in.readByte() == 0) {
                    challenge(c, p, in.readInt());
                }
                break;
            case 91:
                onTrade(c, p, in.readByte(), in);
                break;
            case 18:
                useSkill(p, in.readByte(), in.readByte());
                break;
            case 28:
                sub = in.readByte();
                if (sub == 3) {
                    onParty(p, 8, in);
                } else if (sub == 0) {
                    int skill = in.readByte(), slot = in.readByte();
                    if (slot >= 0 && slot < p.shortcuts.length) {
                        p.shortcuts[slot] = skill;
                    }
                    sendShortcuts(p);
                }
                break;
            case 67:
                onFriends(p, in.readByte(), in);
                break;
            case 3:
                onSettings(c, p, in.readByte(), in);
                break;
            case 10:
                sub = in.readByte();
                if (sub == 4) {
                    fromStorage(p, in.readInt());
                } else if (sub == 11) {
                    showPlayer(c, in.readInt());
                } else {
                    onParty(p, sub, in);
                }
                break;
            case 100:
                sub = in.readByte();
                if (sub == 3) {
                    onParty(p, 4, in);
                }
                break;
            case 66:
                sub = in.readByte();
                if (sub == 3) {
                    askToJoin(p, in.readInt());
                } else if (sub == 2) {
                    sendBoards(c);
                }
                break;
            case 59:
                in.readByte();
                sendBoard(c, in.readInt());
                break;
            case 95:
                sub = in.readByte();
                if (sub == 17) {
                    onFriends(p, 0, in);
                } else {
                    onGuild(c, p, sub, in);
                }
                break;
            case 97:
                sub = in.readByte();
                if (sub == 4) {
                    joinGuild(p, in.readInt());
                }
                break;
            case 108:
                onParty(p, 5, in);
                break;
            case 60:
            case 61:
                onMail(c, p, in.command, in.readByte(), in);
                break;
            case 41:
            case 1:
                onItem(c, p, in.command, in.readByte(), in);
                break;
            case 104:
                sub = in.readByte();
                if (sub == 0 && s(c).window == 37) {
                    chooseForUpgrade(c, p, in.readInt());
                } else if (sub == 0) {
                    buy(c, p, in.readInt(), 1);
                } else if (sub == 2 && s(c).window == 37) {
                    upgradeEarring(c, p);
                } else if (sub == 1) {
                    onFriends(p, 5, in);
                }
                break;
            case 33:
                onMarket(c, p, in.readByte(), in);
                break;
            case 54:
                onNpc(c, p, in.readByte(), in);
                break;
            case 29:
                onLevel2(c, s(c), in.readByte(), in);
                break;
            case 79:
            case 75:
                sub = in.readByte();
                if (in.command == 79 && sub == 1) {
                    sortBox(p, 0);
                    text(c, "Đã sắp xếp hành trang");
                    break;
                }
                onRewards(c, p, in.command == 75 && sub == 1 ? 3 : sub, in);
                break;
            case 44:
                onGiftCode(c, p, in.readUTF());
                break;
            case 43:
            case 19:
                sub = in.readByte();
                if (sub == 1) {
                    spin(c, p);
                } else if (sub == 0 && in.command == 19) {
                    send(c, message(73).writeByte(6));
                }
                break;
            case 39:
            case 40:
                sub = in.readByte();
                if (in.command == 39 && sub == 0) {
                    // The same request asks for the top-up milestones (the rewards window's tab).
                    revive(p);
                }
                if (in.command == 40 && sub == 0) {
                    checkIn(c, p, in.readInt());
                } else if (in.command == 39 && sub == 1) {
                    text(c, "Chưa đạt mốc nạp này");
                }
                sendDailyLists(c, p);
                break;
            case 68:
                sub = in.readByte();
                if (sub == 3) {
                    p.discipleMode = in.readInt();
                    send(c, message(68).writeInt(p.discipleMode));
                } else if (sub == 2) {
                    logOut(p);
                    s(c).account = null;
                    send(c, message(45));
                } else if (sub == 1) {
                    raiseSkill(c, p, in.readInt());
                }
                break;
            default:
                break;
        }
    }

    private Session s(Connection c) {
        return sessions.get(c);
    }

    private Player online(int id) {
        Player p = players.get(id);
        return p != null && p.connection != null && p.connection.isConnected() ? p : null;
    }

    private Player byName(String name) {
        for (Player p : players.values()) {
            if (p.name.equalsIgnoreCase(name.trim())) {
                return p;
            }
        }
        return null;
    }

    private void tell(Player p, Out m) {
        if (p != null && p.connection != null && p.connection.isConnected()) {
            send(p.connection, m);
        }
    }

    // ---- chat ----

    /**
     * [5]: 0 map background by name; 1 private (1 by name: name, text; 0 by id: id, text); 2 nearby; 3 world;
     * 4 party; 9 "Chat riêng" with id, answered with that player's name.
     */
    private void onChat(Player p, Message in) throws IOException {
        int sub = in.readByte();
        if (sub == 0) {
            onAssetRequest(p.connection, "resources/map/backgrounds/", in.readUTF());
            return;
        }
        if (sub == 9) {
            Player to = players.get(in.readInt());
            if (to == null) {
                text(p.connection, "Người chơi không tồn tại");
            } else {
                send(p.connection, message(5).writeByte(9).writeUTF(to.name));
            }
            return;
        }
        if (sub == 4) {
            String text = in.readUTF();
            if (p.party != null) {
                for (int id : p.party.members) {
                    tell(players.get(id), chat(5, p, text));
                }
            }
            return;
        }
        if (sub == 1) {
            Player to = in.readByte() == 1 ? byName(in.readUTF()) : players.get(in.readInt());
            String text = in.readUTF();
            if (to == null) {
                text(p.connection, "Người chơi không tồn tại");
                return;
            }
            tell(to, chat(2, p, text).writeInt(p.id).writeUTF(p.name));
            tell(p, chat(2, p, text).writeInt(to.id).writeUTF(to.name));
            return;
        }
        String text = in.readUTF();
        for (Player other : players.values()) {
            if (sub == 3 || other.map == p.map) {
                tell(other, chat(sub == 3 ? 1 : 0, p, text));
            }
        }
    }

    private static Out chat(int channel, Player from, String text) throws IOException {
        return message(5).writeByte(channel).writeInt(from.id).writeUTF(from.name).writeUTF(text);
    }

    /** 21: a file the client lacks, from the packs; a name no pack holds is refused. */
    private void onAssetRequest(Connection c, String folder, String name) throws IOException {
        String path = folder + (name.endsWith(".png") ? name : name + ".png");
        byte[] file = StubData.packFile(packs, path);
        if (file == null) {
            text(c, "Không tìm thấy " + name);
            return;
        }
        send(c, message(21).writeUTF(path).writeInt(file.length).writeInt(0).writeInt(file.length).write(file));
    }

    // ---- map ----

    private void sendMap(Connection c, Player p) throws IOException {
        send(c, message(4).writeInt(p.map).writeInt(p.zone).writeFloat(p.x).writeFloat(p.y));
        sendMapObjects(c, p.map);
        for (Player other : players.values()) {
            if (other != p && other.map == p.map && other.zone == p.zone && online(other.id) != null) {
                Out record = message(65);
                writePlayer(record, other);
                send(c, record);
                Out mine = message(65);
                writePlayer(mine, p);
                tell(other, mine);
            }
        }
    }

    private void sendMapGrid(Connection c, int map) throws IOException {
        int[] grid = StubData.mapGrid(map);
        if (grid == null) {
            return;
        }
        Out m = message(93).writeInt(map).writeInt(1).writeInt(grid.length);
        for (int tile : grid) {
            m.writeInt(tile);
        }
        send(c, m);
    }


    /** [85]: platform, tier, width, height, packs held, versions of the item, map, skill, character, resources and mob blocks, client version. */
    private void onClientInfo(Connection c, Message in) throws IOException {
        in.readUTF();
        in.readInt();
        in.readInt();
        in.readInt();
        String packsHeld = in.readUTF();
        int[] kinds = {1, 2, 3, 4, 0, 5};
        int[] held = new int[6];
        for (int kind : kinds) {
            held[kind] = in.readInt();
        }
        String version = in.readUTF();
        if (!CLIENT_VERSION.equals(version)) {
            send(c, message(81).writeUTF("http://" + HOST + ":" + httpPort + "/"));
            return;
        }
        for (int kind = 0; kind < blocks.length; kind++) {
            if (held[kind] != StubData.version(blocks[kind])) {
                sendBlock(c, kind, StubData.deflate(blocks[kind]));
            }
        }
        Out list = message(58).writeByte(1).writeUTF("Máy chủ thử nghiệm").writeUTF(HOST).writeInt(port);
        send(c, list);
        Out packList = message(36).writeUTF("http://" + HOST + ":" + httpPort + "/packs/").writeInt(packs.size());
        for (Map.Entry<String, byte[]> pack : packs.entrySet()) {
            packList.writeUTF(pack.getKey()).writeUTF(pack.getKey() + ".zip").writeLong(pack.getValue().length);
        }
        send(c, packList);
    }

    /** 55 in chunks of at most 32 KiB: kind, total size, offset, length, bytes. */
    private void sendBlock(Connection c, int kind, byte[] packed) throws IOException {
        int offset = 0;
        do {
            int length = Math.min(32768, packed.length - offset);
            Out m = message(55).writeByte(kind).writeInt(packed.length).writeInt(offset).writeInt(length);
            m.write(packed, offset, length);
            send(c, m);
            offset += length;
        } while (offset < packed.length);
    }

    /** [84]: 0 log in, 1 register, 2 change password, 3 forgotten password, 4 new captcha. */
    private void onAccount(Connection c, Session s, Message in) throws IOException {
        int sub = in.readByte();
        if (sub == 4) {
            s.captcha = String.format("%04d", random.nextInt(10000));
            byte[] png = StubData.captcha(s.captcha);
            send(c, message(72).writeInt(png.length).write(png));
            return;
        }
        String name = in.readUTF();
        String first = in.readUTF();
        Account account = accounts.get(name.toLowerCase());
        if (sub == 0) {
            if (account == null || !account.password.equals(first)) {
                text(c, "Sai tài khoản hoặc mật khẩu");
                return;
            }
            s.account = account;
            if (account.player == null) {
                send(c, message(77));
            } else {
                enterGame(c, account.player);
            }
            return;
        }
        String second = sub == 1 ? null : in.readUTF();
        String captcha = in.readUTF();
        // The captcha stays until a new one is asked for: its image stays on the client's screen.
        boolean captchaOk = s.captcha != null && s.captcha.equals(captcha);
        if (!captchaOk) {
            text(c, "Mã CAPTCHA không đúng");
        } else if (sub == 1) {
            if (name.trim().isEmpty() || first.isEmpty() || account != null) {
                text(c, account != null ? "Tài khoản đã tồn tại" : "Tài khoản hoặc mật khẩu không hợp lệ");
            } else {
                register(name.trim(), first, "");
                text(c, "Đăng ký thành công");
            }
        } else if (account == null) {
            text(c, "Tài khoản không tồn tại");
        } else if (sub == 2 && !account.password.equals(first)) {
            text(c, "Mật khẩu hiện tại không đúng");
        } else if (sub == 3 && (account.level2Password.isEmpty() || !account.level2Password.equals(second))) {
            text(c, "Mật khẩu cấp 2 không đúng");
        } else {
            account.password = sub == 2 ? second : first;
            text(c, "Đổi mật khẩu thành công");
        }
    }

    // ---- friends ----

    /**
     * [67]: 0 add (or accept) id, 2 requests received, 3 requests sent, 5 refuse id, 7 remove id; the
     * request card's accept ([95/17]) and refusal ([104/1]) come here as 0 and 5.
     */
    private void onFriends(Player p, int sub, Message in) throws IOException {
        if (sub == 0 || sub == 5 || sub == 7) {
            Player other = players.get(in.readInt());
            if (other == null || other == p) {
                return;
            }
            if (sub == 0 && p.requestsIn.remove(other.id)) {
                other.requestsOut.remove(p.id);
                p.friends.add(other.id);
                other.friends.add(p.id);
            } else if (sub == 0 && !p.friends.contains(other.id)) {
                p.requestsOut.add(other.id);
                other.requestsIn.add(p.id);
            } else if (sub == 5) {
                // A refusal drops what that player asked: to be friends, or to join the party or guild.
                p.requestsIn.remove(other.id);
                other.requestsOut.remove(p.id);
                if (p.party != null && p.party.leader == p.id && p.party.requests.remove((Integer) other.id)) {
                    sendPartyAll(p.party);
                }
                if (p.guild != null) {
                    answerGuildRequest(p, other.id, false);
                }
                // Or what that player invited this one to.
                if (other.party != null) {
                    other.party.invited.remove((Integer) p.id);
                }
                if (other.guild != null) {
                    other.guild.invited.remove((Integer) p.id);
                }
            } else if (sub == 7) {
                p.friends.remove(other.id);
                other.friends.remove(p.id);
            }
            sendFriends(other);
        }
        sendFriends(p);
    }

    /** [106/5]: "Huỷ" on a request sent: by the other player's name. */
    private void withdrawFriendRequest(Player p, String name) throws IOException {
        Player other = byName(name);
        if (other != null && p.requestsOut.remove(other.id)) {
            other.requestsIn.remove(p.id);
            sendFriends(other);
        }
        sendFriends(p);
    }

    private void sendFriends(Player p) throws IOException {
        List<java.util.Set<Integer>> lists = List.of(p.friends, p.requestsIn, p.requestsOut);
        for (int list = 0; list < 3; list++) {
            Out m = message(67).writeByte(list).writeInt(lists.get(list).size());
            for (int id : lists.get(list)) {
                Player other = players.get(id);
                m.writeInt(id).writeUTF(other.name).writeByte(other.kind).writeInt(other.level).writeBoolean(online(id) != null);
            }
            tell(p, m);
        }
    }

    // ---- settings ----

    /** [3]: 5 skill slots and no-PK; 11 bean; 4 disciple bean; 1 auto revive; 2 auto pick-up; 8, 9 display; 7 sent requests; 0 hide costume. */
    private void onSettings(Connection c, Player p, int sub, Message in) throws IOException {
        byte[] s = p.settings;
        if (sub == 5) {
            for (int i = 0; i < 6; i++) {
                s[i] = (byte) (in.readBoolean() ? 1 : 0);
            }
        } else if (sub == 11 || sub == 4) {
            int at = sub == 11 ? 6 : 9;
            s[at] = (byte) (in.readBoolean() ? 1 : 0);
            s[at + 1] = (byte) Math.max(0, Math.min(100, in.readByte()));
            s[at + 2] = (byte) Math.max(0, Math.min(100, in.readByte()));
        } else if (sub == 1 || sub == 2) {
            s[sub == 1 ? 12 : 13] = (byte) (in.readBoolean() ? 1 : 0);
        } else if (sub == 8 || sub == 9) {
            s[sub == 8 ? 14 : 15] ^= 1;
        } else if (sub == 7) {
            sendFriends(p);
            return;
        } else if (sub == 0) {
            p.display[0] = !p.display[0];
            send(c, message(19).writeBoolean(p.display[0]).writeBoolean(p.display[1]).writeBoolean(p.display[2]));
            return;
        }
        sendSettings(c, p);
    }

    private void sendSettings(Connection c, Player p) throws IOException {
        Out m = message(3);
        for (int i = 0; i < p.settings.length; i++) {
            boolean isByte = i == 7 || i == 8 || i == 10 || i == 11;
            if (isByte) {
                m.writeByte(p.settings[i]);
            } else {
                m.writeBoolean(p.settings[i] != 0);
            }
        }
        send(c, m);
    }

    // ---- party ----

    /**
     * [10]: 0 create, 1 my party, 2 nearby parties, 3 disband, 4 invite id (sent as [100/3]), 5 refuse a
     * join request id (sent as [108]), 6 leave, 8 accept a join request id (also [28/3]) or the
     * invitation of id, 9 kick id, 10 auto-accept.
     */
    private void onParty(Player p, int sub, Message in) throws IOException {
        Party party = p.party;
        switch (sub) {
            case 0:
                if (party == null) {
                    p.party = new Party(nextId++, p.id);
                }
                break;
            case 2:
                Out m = message(10).writeByte(1);
                List<Party> near = new ArrayList<>();
                for (Player other : players.values()) {
                    if (other.party != null && other.party.leader == other.id && other.map == p.map && other.party != party) {
                        near.add(other.party);
                    }
                }
                m.writeInt(near.size());
                for (Party n : near) {
                    writeParty(m, n, p);
                }
                tell(p, m);
                return;
            case 3:
                if (party != null && party.leader == p.id) {
                    for (int id : party.members) {
                        players.get(id).party = null;
                        sendParty(players.get(id));
                    }
                }
                break;
            case 4: {
                Player other = players.get(in.readInt());
                if (party == null || other == null || other.party != null) {
                    text(p.connection, "Không thể mời người chơi này");
                } else {
                    // The invited player answers in the request dialog: [10/8] accepts, [67/5] refuses.
                    party.invited.remove((Integer) other.id);
                    party.invited.add(other.id);
                    tell(other, message(87).writeUTF(p.name + " mời bạn vào nhóm").writeInt(p.id));
                    text(p.connection, "Đã mời " + other.name + " vào nhóm");
                }
                return;
            }
            case 5:
                if (party != null && party.leader == p.id && party.requests.remove((Integer) in.readInt())) {
                    sendParty(p);
                }
                return;
            case 6:
                if (party != null) {
                    leaveParty(p);
                }
                break;
            case 8:
            case 9: {
                int id = in.readInt();
                Player other = players.get(id);
                if (sub == 8 && p.guild != null && p.guild.requests.contains(id)) {
                    // The guild's request list answers with the same accept.
                    answerGuildRequest(p, id, true);
                } else if (sub == 8 && p.guild == null && other != null && other.guild != null
                        && other.guild.invited.remove((Integer) p.id) && other.guild.members.size() < Guild.MAX_MEMBERS) {
                    // So does the request dialog of an invitation, to the guild or the party.
                    p.guild = other.guild;
                    other.guild.members.add(p.id);
                    sendGuildAll(p.guild);
                } else if (sub == 8 && party == null && other != null && other.party != null
                        && other.party.invited.remove((Integer) p.id)) {
                    p.party = other.party;
                    p.party.members.add(p.id);
                    sendPartyAll(p.party);
                } else if (party != null && party.leader == p.id && other != null) {
                    if (sub == 8 && party.requests.remove((Integer) id) && other.party == null) {
                        party.members.add(id);
                        other.party = party;
                    } else if (sub == 9 && party.members.contains(id) && id != p.id) {
                        leaveParty(other);
                    }
                    sendPartyAll(party);
                }
                return;
            }
            case 10:
                if (party != null && party.leader == p.id) {
                    party.autoAccept = in.readByte() != 0;
                }
                break;
            default:
                break;
        }
        sendParty(p);
    }

    private void askToJoin(Player p, int leaderId) throws IOException {
        Player leader = players.get(leaderId);
        if (leader == null || leader.party == null || p.party != null) {
            text(p.connection, "Không thể xin vào nhóm này");
            return;
        }
        Party party = leader.party;
        if (party.autoAccept) {
            party.members.add(p.id);
            p.party = party;
        } else if (!party.requests.contains(p.id)) {
            party.requests.add(p.id);
            // The leader is asked at once ([10/8] accepts, [67/5] refuses).
            tell(players.get(party.leader), message(87).writeUTF(p.name + " xin vào nhóm của bạn").writeInt(p.id));
        }
        sendPartyAll(party);
    }

    private void leaveParty(Player p) throws IOException {
        Party party = p.party;
        party.members.remove((Integer) p.id);
        p.party = null;
        if (party.leader == p.id && !party.members.isEmpty()) {
            party.leader = party.members.get(0);
        }
        sendParty(p);
        sendPartyAll(party);
    }

    private void sendPartyAll(Party party) throws IOException {
        for (int id : party.members) {
            sendParty(players.get(id));
        }
    }

    private void sendParty(Player p) throws IOException {
        Out m = message(10).writeByte(0).writeBoolean(p.party != null);
        if (p.party != null) {
            Party party = p.party;
            writeParty(m, party, p);
            List<Integer> requests = party.leader == p.id ? party.requests : List.of();
            m.writeInt(requests.size());
            for (int id : requests) {
                m.writeInt(id).writeUTF(players.get(id).name).writeByte(players.get(id).kind).writeInt(players.get(id).level);
            }
        }
        tell(p, m);
    }

    /** A party as MessageHandler.readParty reads it, for that player; the leader stands first among its members. */
    private void writeParty(Out m, Party party, Player viewer) throws IOException {
        m.writeInt(party.leader).writeUTF(players.get(party.leader).name).writeBoolean(party.autoAccept);
        m.writeByte(party.leader == viewer.id ? 0 : 1).writeInt(party.members.size());
        for (int id : party.members) {
            Player member = players.get(id);
            m.writeInt(id).writeUTF(member.name).writeByte(id == party.leader ? 0 : 1).writeByte(member.kind)
                    .writeInt(member.level).writeLong(member.exp);
        }
    }

    // ---- guild ----

    /**
     * [95]: 0 create name, 1 list (also [33/0], the list's "Làm mới"), 2 search name, 4 disband, 7 refuse a
     * join request id, 8 make id deputy, 9 unmake deputy id, 10 hand the lead to id, 11 kick id, 12
     * invite id, 13 donate gold, 14 donate gems, 15 leave, 16 slogan, 20 chat.
     */
    private void onGuild(Connection c, Player p, int sub, Message in) throws IOException {
        Guild guild = p.guild;
        switch (sub) {
            case 0: {
                String name = in.readUTF().trim();
                int[] flag = null;
                for (int[] item : p.bag()) {
                    if (item[1] == 7) {
                        flag = item;
                    }
                }
                if (guild != null) {
                    text(c, "Bạn đã ở trong một bang hội");
                } else if (name.isEmpty() || guilds.containsKey(name.toLowerCase())) {
                    text(c, name.isEmpty() ? "Tên bang hội không hợp lệ" : "Tên bang hội đã tồn tại");
                } else if (flag == null) {
                    text(c, "Cần 1 cờ lệnh bang");
                } else {
                    take(p, flag, 1);
                    p.guild = new Guild(name, p.id);
                    p.guild.number = nextId++;
                    guilds.put(name.toLowerCase(), p.guild);
                    sendBox(p, 0);
                }
                break;
            }
            case 1:
            case 2: {
                String query = sub == 2 ? in.readUTF().toLowerCase() : "";
                List<Guild> found = new ArrayList<>();
                for (Guild g : guilds.values()) {
                    if (g.name.toLowerCase().contains(query)) {
                        found.add(g);
                    }
                }
                Out m = message(95).writeByte(1).writeInt(found.size());
                for (Guild g : found) {
                    writeGuild(m, g);
                }
                send(c, m);
                return;
            }
            case 4:
                if (guild != null && guild.leader == p.id) {
                    guilds.remove(guild.name.toLowerCase());
                    for (int id : guild.members) {
                        players.get(id).guild = null;
                        sendGuild(players.get(id));
                    }
                }
                return;
            case 13:
            case 14: {
                long amount = in.readLong();
                if (guild == null || amount <= 0 || amount > (sub == 13 ? p.gold : p.gems)) {
                    text(c, "Không đủ để cống hiến");
                    return;
                }
                long[] given = guild.given.computeIfAbsent(p.id, id -> new long[3]);
                if (sub == 13) {
                    p.gold -= amount;
                    guild.gold += amount;
                    given[0] += amount;
                    given[2] += amount / 100;
                } else {
                    p.gems -= amount;
                    guild.gems += amount;
                    guild.points += amount;
                    given[1] += amount;
                    given[2] += amount;
                }
                sendStatus(p);
                text(c, "Đã cống hiến " + amount + (sub == 13 ? " vàng" : " ngọc") + " cho bang");
                sendGuildAll(guild);
                return;
            }
            case 15:
                if (guild != null) {
                    guild.members.remove((Integer) p.id);
                    guild.deputies.remove(p.id);
                    p.guild = null;
                    if (guild.members.isEmpty()) {
                        guilds.remove(guild.name.toLowerCase());
                    } else if (guild.leader == p.id) {
                        guild.leader = guild.members.get(0);
                    }
                    sendGuildAll(guild);
                }
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                onGuildRank(c, p, sub, in.readInt());
                return;
            case 12: {
                Player other = players.get(in.readInt());
                if (guild == null || other == null || other.guild != null) {
                    text(c, "Không thể mời người chơi này");
                } else {
                    // The invited player answers in the request dialog: [10/8] accepts, [67/5] refuses.
                    guild.invited.remove((Integer) other.id);
                    guild.invited.add(other.id);
                    tell(other, message(87).writeUTF(p.name + " mời bạn vào bang " + guild.name).writeInt(p.id));
                    text(c, "Đã mời " + other.name + " vào bang");
                }
                return;
            }
            case 7:
                answerGuildRequest(p, in.readInt(), false);
                return;
            case 16:
                String slogan = in.readUTF();
                if (guild != null && guild.leader == p.id) {
                    guild.slogan = slogan;
                }
                break;
            case 20:
                String text = in.readUTF();
                if (guild != null) {
                    for (int id : guild.members) {
                        tell(players.get(id), chat(3, p, text));
                    }
                }
                return;
            default:
                return;
        }
        sendGuild(p);
    }

    /** [97/4]: "Xin gia nhập" on a row of the guild list, which names the guild by its number. */
    private void joinGuild(Player p, int number) throws IOException {
        Guild guild = null;
        for (Guild g : guilds.values()) {
            if (g.number == number) {
                guild = g;
            }
        }
        if (p.guild != null || guild == null) {
            text(p.connection, "Không thể gia nhập bang hội này");
            return;
        }
        // The request waits in the guild's list until its leader accepts ([10/8]) or refuses ([95/7]) it.
        if (!guild.requests.contains(p.id)) {
            guild.requests.add(p.id);
            tell(players.get(guild.leader), message(87).writeUTF(p.name + " xin gia nhập bang hội").writeInt(p.id));
        }
        text(p.connection, "Đã gửi yêu cầu gia nhập bang " + guild.name);
        sendGuild(players.get(guild.leader));
    }

    /**
     * The member menu's ranks: 8 "Phong phó bang", 9 "Cắt chức phó bang", 10 "Nhường chức bang chủ"
     * (the leader's alone) and 11 "Đuổi" (the leader's, or a deputy's on a plain member).
     */
    private void onGuildRank(Connection c, Player p, int sub, int id) throws IOException {
        Guild guild = p.guild;
        Player other = players.get(id);
        boolean leads = guild != null && guild.leader == p.id;
        if (guild == null || other == null || other == p || other.guild != guild
                || !(leads || sub == 11 && guild.deputies.contains(p.id) && !guild.deputies.contains(id) && guild.leader != id)) {
            text(c, "Không thể thực hiện");
            return;
        }
        if (sub == 8) {
            guild.deputies.add(id);
        } else if (sub == 9) {
            guild.deputies.remove(id);
        } else if (sub == 10) {
            guild.deputies.remove(id);
            guild.leader = id;
        } else {
            guild.members.remove((Integer) id);
            guild.deputies.remove(id);
            other.guild = null;
            sendGuild(other);
            tell(other, message(0).writeUTF("Bạn đã bị đuổi khỏi bang " + guild.name));
        }
        sendGuildAll(guild);
    }

    private void sendGuildAll(Guild guild) throws IOException {
        for (int member : guild.members) {
            sendGuild(players.get(member));
        }
    }

    /** The leader answers a join request: the player joins, or the request is dropped. */
    private void answerGuildRequest(Player p, int id, boolean accept) throws IOException {
        Guild guild = p.guild;
        Player other = players.get(id);
        if (guild == null || guild.leader != p.id || !guild.requests.remove((Integer) id)) {
            return;
        }
        if (accept && other != null && other.guild == null && guild.members.size() < Guild.MAX_MEMBERS) {
            other.guild = guild;
            guild.members.add(id);
        }
        sendGuildAll(guild);
    }

    private void sendGuild(Player p) throws IOException {
        Guild g = p.guild;
        Out m = message(95).writeByte(0).writeBoolean(g != null);
        if (g != null) {
            writeGuild(m, g);
            m.writeInt(g.requests.size());
            for (int id : g.requests) {
                Player r = players.get(id);
                m.writeInt(r.id).writeUTF(r.name).writeByte(r.kind).writeInt(r.level);
            }
        }
        tell(p, m);
    }

    /** A guild as MessageHandler.readGuild reads it, without its own part. */
    private void writeGuild(Out m, Guild g) throws IOException {
        m.writeUTF(g.name).writeUTF(g.slogan).writeInt(g.level).writeInt(g.number).writeInt(Guild.MAX_MEMBERS).writeLong(g.founded);
        m.writeInt(Guild.EMBLEM).writeLong(-1).writeLong(g.points).writeInt(0).writeLong(g.gold).writeLong(g.gems).writeInt(g.members.size());
        for (int id : g.members) {
            Player member = players.get(id);
            long[] given = g.given.getOrDefault(id, new long[3]);
            m.writeInt(id).writeUTF(member.name).writeByte(member.kind).writeByte(id == g.leader ? 0 : g.deputies.contains(id) ? 1 : 2)
                    .writeLong(given[0]).writeLong(given[1]).writeLong(given[2]);
        }
    }

    // ---- mail ----

    /** [60]: 1 send (to, subject, text, items), 3 claim id, 4 delete (box, ids), 5 claim all; [61]: 0 buy from the shop (level, tab, shop, item id, quantity), 1 sell, 3 the main quest, 4 open the mailbox. */
    private void onMail(Connection c, Player p, int command, int sub, Message in) throws IOException {
        if (command == 61) {
            if (sub == 0) {
                in.readInt();
                in.readInt();
                in.readInt();
                int itemId = in.readInt();
                buy(c, p, itemId, in.readInt());
            } else if (sub == 1) {
                sell(c, p, in.readInt(), in.readByte() + 1);
            } else if (sub == 4) {
                sendMail(p);
            } else if (sub == 3) {
                sendQuest(p);
            }
            return;
        }
        if (sub == 1) {
            Player to = byName(in.readUTF());
            String subject = in.readUTF();
            String text = in.readUTF();
            int count = in.readByte();
            List<int[]> attached = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                int[] item = p.item(0, in.readInt());
                in.readInt();
                int quantity = in.readInt();
                if (item != null && quantity > 0 && quantity <= item[2]) {
                    attached.add(new int[]{item[1], quantity, item[0]});
                }
            }
            long fee = MAIL_FEE;
            if (to == null) {
                text(c, "Người nhận không tồn tại");
            } else if (p.gold < fee) {
                text(c, "Không đủ vàng để gửi thư");
            } else if (to.mail.stream().filter(m -> m.to.equals(to.name)).count() >= MAIL_LIMIT) {
                text(c, "Hòm thư người nhận đã đầy");
            } else {
                p.gold -= fee;
                Mail mail = new Mail(nextId++, p.name, to.name, subject, text);
                for (int[] a : attached) {
                    take(p, p.item(0, a[2]), a[1]);
                    mail.items.add(new int[]{a[0], a[1]});
                }
                to.mail.add(mail);
                if (to != p) {
                    p.mail.add(mail);
                }
                text(c, "Đã gửi thư");
                sendBox(p, 0);
                sendStatus(p);
                sendMail(to);
            }
        } else if (sub == 3 || sub == 5) {
            int id = sub == 3 ? in.readInt() : -1;
            for (Mail mail : p.mail) {
                if (mail.to.equals(p.name) && (id == -1 || mail.id == id)) {
                    mail.read = true;
                    if (!mail.claimed && !mail.items.isEmpty()) {
                        if (BAG_SIZE - p.bag().size() < mail.items.size()) {
                            text(c, "Hành trang đã đầy");
                            continue;
                        }
                        for (int[] a : mail.items) {
                            p.give(a[0], a[1]);
                        }
                        mail.claimed = true;
                    }
                }
            }
            sendBox(p, 0);
        } else if (sub == 4) {
            boolean sent = in.readByte() == 1;
            int count = in.readByte();
            java.util.Set<Integer> ids = new java.util.HashSet<>();
            for (int i = 0; i < count; i++) {
                ids.add(in.readInt());
            }
            p.mail.removeIf(m -> ids.contains(m.id) && (sent ? m.from.equals(p.name) : m.to.equals(p.name)));
        }
        sendMail(p);
    }

    /** The gold a mail costs, as the compose window states it ("Phí gửi"). */
    public static final long MAIL_FEE = 10;

    private void sendMail(Player p) throws IOException {
        for (int box = 0; box < 2; box++) {
            List<Mail> list = new ArrayList<>();
            for (Mail mail : p.mail) {
                if (box == 0 ? mail.to.equals(p.name) : mail.from.equals(p.name)) {
                    list.add(mail);
                }
            }
            Out m = message(60).writeByte(box).writeLong(MAIL_FEE).writeInt(list.size());
            for (Mail mail : list) {
                m.writeInt(mail.id).writeUTF(mail.from).writeUTF(mail.to).writeUTF(mail.subject).writeUTF(mail.text)
                        .writeLong(mail.time).writeBoolean(box == 1 || mail.read).writeBoolean(mail.claimed).writeByte(mail.items.size());
                for (int i = 0; i < mail.items.size(); i++) {
                    writeItem(m, new int[]{i, mail.items.get(i)[0], mail.items.get(i)[1], 0, 0});
                }
            }
            tell(p, m);
        }
    }

    // ---- items, shop, market ----

    /** [41]: 2 use (index, quantity), 3 drop, 5 sort the chest, 6 take off, 7 put on, 10 quick use, 12 store in the chest; [1/2] lock. */
    private void onItem(Connection c, Player p, int command, int sub, Message in) throws IOException {
        if (command == 1) {
            if (sub == 1) {
                sendZones(c, p);
            }
            if (sub == 2) {
                int[] item = p.item(0, in.readInt());
                if (item != null) {
                    item[3] ^= 1;
                }
                sendBox(p, 0);
            }
            return;
        }
        switch (sub) {
            case 2:
            case 10: {
                int[] item = p.item(0, in.readInt());
                int quantity = sub == 2 ? in.readInt() : 1;
                if (item == null || quantity <= 0 || quantity > item[2] || item[1] != 1 || p.hp <= 0) {
                    text(c, "Không thể dùng vật phẩm này");
                    return;
                }
                take(p, item, quantity);
                heal(p);
                text(c, "Đã dùng " + quantity + " " + StubData.item(item[1])[1]);
                break;
            }
            case 8: {
                // The bean key: the first bean in the bag.
                int[] bean = null;
                for (int[] item : p.bag()) {
                    if (item[1] == 1 && bean == null) {
                        bean = item;
                    }
                }
                if (bean == null || p.hp <= 0) {
                    text(c, bean == null ? "Không còn đậu thần" : "Không thể dùng vật phẩm này");
                    return;
                }
                take(p, bean, 1);
                heal(p);
                break;
            }
            case 3: {
                int[] item = p.item(0, in.readInt());
                if (item != null && item[3] == 0) {
                    p.bag().remove(item);
                } else {
                    text(c, "Vật phẩm đã khóa");
                }
                break;
            }
            case 12: {
                int[] item = p.item(0, in.readInt());
                if (item == null || !stash(p.boxes.get(2), item, STORAGE_SIZE)) {
                    text(c, "Rương đồ đã đầy");
                    return;
                }
                p.bag().remove(item);
                sendBox(p, 2);
                break;
            }
            case 5:
                sortBox(p, 2);
                text(c, "Đã sắp xếp rương đồ");
                return;
            case 6:
            case 7: {
                int from = sub == 7 ? 0 : 1;
                int[] item = p.item(from, in.readInt());
                if (item == null || (from == 1 && p.bag().size() >= BAG_SIZE)) {
                    text(c, from == 1 ? "Hành trang đã đầy" : "Không thể trang bị");
                    return;
                }
                p.boxes.get(from).remove(item);
                int index = 0;
                while (p.item(1 - from, index) != null) {
                    index++;
                }
                item[0] = index;
                p.boxes.get(1 - from).add(item);
                sendBox(p, 1);
                break;
            }
            default:
                return;
        }
        sendBox(p, 0);
    }

    /** How many items the storage chest holds. */
    public static final int STORAGE_SIZE = 20;

    /** Puts an item into a box, onto a stack of the same kind when it stacks; false when the box is full. */
    private static boolean stash(List<int[]> box, int[] item, int size) {
        for (int[] held : box) {
            if (StubData.stacks(item[1]) && held[1] == item[1]) {
                held[2] += item[2];
                return true;
            }
        }
        if (box.size() >= size) {
            return false;
        }
        int index = 0;
        while (indexTaken(box, index)) {
            index++;
        }
        // The copy keeps the stones inlaid in it.
        int[] copy = item.clone();
        copy[0] = index;
        box.add(copy);
        return true;
    }

    private static boolean indexTaken(List<int[]> box, int index) {
        for (int[] held : box) {
            if (held[0] == index) {
                return true;
            }
        }
        return false;
    }

    /** [10/4]: takes an item out of the chest into the bag. */
    private void fromStorage(Player p, int index) throws IOException {
        int[] item = p.item(2, index);
        if (item == null || !stash(p.bag(), item, BAG_SIZE)) {
            text(p.connection, "Hành trang đã đầy");
            return;
        }
        p.boxes.get(2).remove(item);
        sendBox(p, 0);
        sendBox(p, 2);
    }

    /** [10/11]: another player's record (106) and what they wear (41, box 4). */
    private void showPlayer(Connection c, int id) throws IOException {
        Player other = players.get(id);
        if (other == null) {
            text(c, "Người chơi không tồn tại");
            return;
        }
        Out worn = message(41).writeByte(4).writeInt(other.boxes.get(1).size());
        for (int[] item : other.boxes.get(1)) {
            writeItem(worn, item);
        }
        send(c, worn);
        Out record = message(106);
        writePlayer(record, other);
        send(c, record);
    }

    /** Sorts a box by item kind and packs it from the first slot; [79/1] the bag, [41/5] the chest. */
    private void sortBox(Player p, int box) throws IOException {
        List<int[]> items = p.boxes.get(box);
        items.sort((a, b) -> a[1] != b[1] ? Integer.compare(a[1], b[1]) : Integer.compare(a[0], b[0]));
        for (int i = 0; i < items.size(); i++) {
            items.get(i)[0] = i;
        }
        sendBox(p, box);
    }

    private void take(Player p, int[] item, int quantity) {
        item[2] -= quantity;
        if (item[2] <= 0) {
            p.bag().remove(item);
        }
    }

    private void buy(Connection c, Player p, int itemId, int quantity) throws IOException {
        long cost = (long) StubData.price(itemId) * quantity;
        if (StubData.item(itemId) == null || quantity <= 0) {
            text(c, "Vật phẩm không tồn tại");
        } else if (p.gold < cost) {
            send(c, message(104).writeBoolean(false).writeUTF("Không đủ vàng"));
        } else if (!p.give(itemId, quantity)) {
            send(c, message(104).writeBoolean(false).writeUTF("Hành trang đã đầy"));
        } else {
            p.gold -= cost;
            send(c, message(104).writeBoolean(true).writeUTF("Mua thành công " + StubData.item(itemId)[1]));
            sendBox(p, 0);
            sendStatus(p);
        }
    }

    private void sell(Connection c, Player p, int index, int quantity) throws IOException {
        int[] item = p.item(0, index);
        if (item == null || item[3] != 0 || quantity <= 0 || quantity > item[2]) {
            text(c, "Không thể bán vật phẩm này");
            return;
        }
        take(p, item, quantity);
        p.gold += (long) StubData.price(item[1]) / 2 * quantity;
        sendBox(p, 0);
        sendStatus(p);
    }

    /**
     * [33]: 0 listings, 1 sell (index, quantity, price, duration: its index in StubData.SALE_DURATIONS, whose fee
     * the seller pays), 2 buy id, 3 cancel id.
     */
    private void onMarket(Connection c, Player p, int sub, Message in) throws IOException {
        if (sub == 0) {
            // The guild list's refresh ("Làm mới").
            onGuild(c, p, 1, in);
            return;
        }
        if (sub == 1) {
            int[] item = p.item(0, in.readInt());
            int quantity = in.readInt();
            int price = in.readInt();
            int duration = in.readInt();
            if (item == null || item[3] != 0 || quantity <= 0 || quantity > item[2] || price <= 0
                    || duration < 0 || duration >= StubData.SALE_DURATIONS.length) {
                text(c, "Giá không hợp lệ");
                return;
            }
            if (p.gold < StubData.SALE_DURATIONS[duration][1]) {
                text(c, "Không đủ vàng");
                return;
            }
            p.gold -= StubData.SALE_DURATIONS[duration][1];
            int[] sold = item.clone();
            sold[2] = quantity;
            take(p, item, quantity);
            Listing listing = new Listing(nextId++, p.id, sold, price);
            listing.end = listing.time + StubData.SALE_DURATIONS[duration][0] * 3_600_000L;
            market.put(listing.id, listing);
            sendBox(p, 0);
            sendStatus(p);
        } else if (sub == 2 || sub == 3) {
            Listing listing = market.get(in.readInt());
            if (listing == null) {
                text(c, "Vật phẩm không còn bán");
            } else if (sub == 3 && listing.seller == p.id) {
                market.remove(listing.id);
                p.give(listing.item[1], listing.item[2]);
                sendBox(p, 0);
            } else if (sub == 2 && listing.seller != p.id) {
                if (p.gold < listing.price) {
                    text(c, "Không đủ vàng");
                    return;
                }
                if (!p.give(listing.item[1], listing.item[2])) {
                    text(c, "Hành trang đã đầy");
                    return;
                }
                market.remove(listing.id);
                p.gold -= listing.price;
                Player seller = players.get(listing.seller);
                seller.gold += listing.price;
                sendStatus(p);
                sendStatus(seller);
                sendBox(p, 0);
                if (seller.connection != null && seller.connection.isConnected()) {
                    sendMarket(seller.connection, seller);
                }
            }
        }
        sendMarket(c, p);
    }

    /** 33: the listings for sale (0, the others') and the player's own (1). */
    private void sendMarket(Connection c, Player p) throws IOException {
        for (int list = 0; list < 2; list++) {
            List<Listing> shown = new ArrayList<>();
            for (Listing l : market.values()) {
                if ((list == 1) == (l.seller == p.id)) {
                    shown.add(l);
                }
            }
            Out m = message(33).writeByte(list).writeInt(shown.size());
            for (Listing l : shown) {
                m.writeLong(l.id).writeLong(l.end).writeInt(l.id).writeInt(l.item[2]).writeInt(l.price).writeUTF(players.get(l.seller).name);
                writeItem(m, l.item);
            }
            send(c, m);
        }
    }

    /**
     * An item as MessageHandler.readItem reads it: {index, item id, quantity, locked, stars}, then the item ids of
     * the stones inlaid in it. Its options (StubData.OPTIONS): the stars (3) once it has any, and each inlaid stone.
     */
    public static void writeItem(Out m, int[] item) throws IOException {
        m.writeInt(item[0]).writeInt(item[1]).writeInt(item[2]).writeInt(1).writeLong(-1).writeBoolean(item[3] != 0).writeByte(item[4]);
        m.writeByte((item[4] > 0 ? 1 : 0) + item.length - 5);
        if (item[4] > 0) {
            m.writeInt(3).writeInt(item[4]);
        }
        for (int i = 5; i < item.length; i++) {
            m.writeInt(item[i]).writeInt(1);
        }
    }

    private void sendBox(Player p, int box) throws IOException {
        // The bag goes out slot by slot, its empty slots as items of no kind (id -1), so the
        // bag shows its size ("Số lượng: x/40").
        int slots = box == 0 ? BAG_SIZE : p.boxes.get(box).size();
        Out m = message(41).writeByte(box).writeInt(slots);
        for (int index = 0; index < slots; index++) {
            int[] item = box == 0 ? p.item(0, index) : p.boxes.get(box).get(index);
            writeItem(m, item != null ? item : new int[]{index, -1, 0, 0, 0});
        }
        tell(p, m);
        if (box == 0) {
            // 42: the three quick-use slots, by bag index (-1 none): the first holds the beans.
            int bean = -1;
            for (int[] item : p.bag()) {
                if (item[1] == 1 && bean == -1) {
                    bean = item[0];
                }
            }
            tell(p, message(42).writeByte(3).writeInt(bean).writeInt(-1).writeInt(-1));
        }
    }

    private void sendStatus(Player p) throws IOException {
        Out m = message(1);
        writePlayer(m, p);
        tell(p, m);
    }

    // ---- NPC, level-2 password, rewards, gift codes, leaderboards ----

    /** The shopkeeper NPC's dialog page and its options. */
    public static final String[] NPC_OPTIONS = {"Mua đậu thần (10 vàng)", "Mua đá nâng cấp (50 vàng)", "Mua cờ lệnh bang (500 vàng)", "Nâng cấp, ghép, khảm", "Cửa hàng", "Rương đồ", "Chợ",
            "Mua bông tai (300 vàng)", "Mua đá cực quang (50 vàng)", "Tàu vũ trụ", "Đóng"};
    private static final int[] NPC_GOODS = {1, 6, 7};
    /** The merchant's services: each opens the client's window of that index (73). */
    public static final String[] NPC_SERVICES = {"Nâng cấp bông tai", "Ghép đá pha lê", "Ghép đá cực quang", "Ghép ngọc rồng",
            "Ghép ngọc rồng sao đen", "Ghép ngọc rồng Namếc", "Khảm đá", "Gỡ đá", "Chuyển hóa trang bị", "Khảm linh hồn", "Vòng quay may mắn",
            "Nâng cấp trang bị", "Khảm pha lê", "Khảm ngọc rồng"};
    public static final int[] NPC_WINDOWS = {37, 22, 21, 23, 33, 38, 35, 36, 32, 24, 6, 25, 30, 34};

    /** [54]: 0 talk to NPC id, 1 pick an option. */
    private void onNpc(Connection c, Player p, int sub, Message in) throws IOException {
        if (sub == 0) {
            in.readByte();
            s(c).window = 0;
            questProgress(p, QUEST_TALK);
            npcPage(c, 0, "Ngươi cần mua gì?", NPC_OPTIONS);
        } else if (sub == 1) {
            int option = in.readByte();
            if (s(c).npcPage == 1 && option >= 0 && option < NPC_WINDOWS.length) {
                s(c).window = NPC_WINDOWS[option];
                openInlay(c, p);
                openEquipWindow(c, p);
                openMerge(c, p);
                send(c, message(73).writeByte(NPC_WINDOWS[option]));
                if (s(c).window == 37) {
                    sendUpgrade(c, p, 0);
                }
            } else if (s(c).npcPage == 1) {
                return;
            } else if (option >= 0 && option < NPC_GOODS.length) {
                buy(c, p, NPC_GOODS[option], 1);
            } else if (option == NPC_GOODS.length) {
                npcPage(c, 1, "Ta nhận nâng cấp, ghép và khảm đồ.", NPC_SERVICES);
            } else if (option == NPC_GOODS.length + 1) {
                sendShop(c);
                send(c, message(73).writeByte(16));
            } else if (option == NPC_GOODS.length + 2) {
                sendBox(p, 2);
                send(c, message(73).writeByte(3));
            } else if (option == NPC_GOODS.length + 3) {
                // The market window's first tab is the shop.
                sendShop(c);
                sendMarket(c, p);
                send(c, message(73).writeByte(4));
            } else if (option == NPC_GOODS.length + 4 || option == NPC_GOODS.length + 5) {
                // What the earring upgrade takes: an earring and aurora stones.
                buy(c, p, option == NPC_GOODS.length + 4 ? 8 : 44, 1);
            } else if (option == NPC_GOODS.length + 6) {
                // The spaceship's window lists every other map (54) and opens (73).
                Out places = message(54).writeInt(StubData.MAPS.length - 1);
                for (Object[] map : StubData.MAPS) {
                    if ((Integer) map[0] != p.map) {
                        places.writeInt((Integer) map[0]).writeUTF((String) map[1]);
                    }
                }
                send(c, places);
                send(c, message(73).writeByte(18));
            }
        }
    }

    // ---- the earring upgrade window (37) ----

    /** [104/0] in the upgrade window: an earring or aurora stones from the bag go in their slot. */
    private void chooseForUpgrade(Connection c, Player p, int index) throws IOException {
        int[] item = p.item(0, index);
        if (item != null && (Integer) StubData.item(item[1])[4] == 102) {
            s(c).earring = index;
        } else if (item != null && item[1] == 44) {
            s(c).stone = index;
        } else {
            text(c, "Chỉ nhận bông tai và đá cực quang");
        }
        sendUpgrade(c, p, 0);
    }

    /** The chance in percent of raising an earring of these stars by one, with this many stones (at most 3 count). */
    public static int upgradeChance(int stars, int stones) {
        return Math.min(90, Math.max(5, 60 - 10 * stars) * Math.min(stones, 3));
    }

    /** [104/2]: one try with the chosen earring; the stones put in are used up either way. */
    private void upgradeEarring(Connection c, Player p) throws IOException {
        int[] earring = p.item(0, s(c).earring), stone = p.item(0, s(c).stone);
        if (earring == null || stone == null) {
            send(c, message(104).writeBoolean(false).writeUTF("Cần bông tai và đá cực quang"));
            return;
        }
        int stones = Math.min(stone[2], 3);
        boolean success = random.nextInt(100) < upgradeChance(earring[4], stones);
        take(p, stone, stones);
        if (success) {
            earring[4]++;
        }
        send(c, message(104).writeBoolean(success).writeUTF(success ? "Nâng cấp thành công: +" + earring[4] : "Nâng cấp thất bại"));
        sendBox(p, 0);
        sendUpgrade(c, p, success ? 1 : 2);
    }

    /** 24: the upgrade window's slots (as MessageHandler.readEarringUpgrade reads them). */
    private void sendUpgrade(Connection c, Player p, int flags) throws IOException {
        int[] earring = p.item(0, s(c).earring), stone = p.item(0, s(c).stone);
        Out m = message(24);
        writeSlot(m, earring);
        writeSlot(m, stone);
        m.writeUTF(earring == null ? "Chọn bông tai" : StubData.item(earring[1])[1] + " +" + earring[4])
                .writeUTF(stone == null ? "Chọn đá cực quang" : "Đá cực quang x" + Math.min(stone[2], 3))
                .writeUTF(earring == null ? "" : "Tỉ lệ thành công: " + upgradeChance(earring[4], stone == null ? 0 : Math.min(stone[2], 3)) + "%")
                .writeByte(flags);
        send(c, m);
    }

    // ---- the gem inlay (35) and removal (36) windows and the Namek dragon-ball merge (38) ----

    /** The talisman a removal uses up, and how many stones one piece of equipment holds. */
    public static final int TALISMAN = 351, MAX_STONES = 3;
    /** Set by an inlay, for the state sent after it (the equipment plays its effect once). */
    private boolean inlaid;

    /** [43/4]: the gem goes into the equipment (one used up), while the equipment holds fewer than MAX_STONES. */
    private String inlayGem(Connection c, Player p, int[] slots) throws IOException {
        int[] equipment = p.item(0, slots[0]), gem = p.item(0, slots[1]);
        if (equipment == null || gem == null) {
            return INLAY_SLOTS[0][equipment == null ? 0 : 1];
        }
        if (equipment.length - 5 >= MAX_STONES) {
            send(c, message(104).writeBoolean(false).writeUTF("Trang bị đã khảm đủ " + MAX_STONES + " đá"));
            return "Trang bị đã khảm đủ " + MAX_STONES + " đá";
        }
        int[] inlaidNow = java.util.Arrays.copyOf(equipment, equipment.length + 1);
        inlaidNow[equipment.length] = gem[1];
        p.bag().set(p.bag().indexOf(equipment), inlaidNow);
        take(p, gem, 1);
        slots[1] = gem[2] > 0 ? slots[1] : -1;
        inlaid = true;
        String text = "Khảm thành công " + StubData.item(gem[1])[1];
        send(c, message(104).writeBoolean(true).writeUTF(text));
        sendBox(p, 0);
        return text;
    }

    /** [41/4]: the chosen stone comes out of the equipment back into the bag, for one talisman. */
    private String removeStone(Connection c, Player p, int[] slots) throws IOException {
        int[] equipment = p.item(0, slots[0]), stone = chosenStone(p, slots), talisman = p.item(0, slots[2]);
        if (equipment == null || stone == null || talisman == null || talisman[1] != TALISMAN) {
            return INLAY_SLOTS[1][equipment == null ? 0 : stone == null ? 1 : 2];
        }
        if (p.bag().size() >= BAG_SIZE && p.bag().stream().noneMatch(held -> held[1] == stone[1])) {
            send(c, message(104).writeBoolean(false).writeUTF("Hành trang đã đầy"));
            return "Hành trang đã đầy";
        }
        int[] left = new int[equipment.length - 1];
        System.arraycopy(equipment, 0, left, 0, 5 + stone[0]);
        System.arraycopy(equipment, 6 + stone[0], left, 5 + stone[0], equipment.length - 6 - stone[0]);
        p.bag().set(p.bag().indexOf(equipment), left);
        take(p, talisman, 1);
        slots[2] = talisman[2] > 0 ? slots[2] : -1;
        slots[1] = -1;
        p.give(stone[1], 1);
        String text = "Gỡ thành công " + StubData.item(stone[1])[1];
        send(c, message(104).writeBoolean(true).writeUTF(text));
        sendBox(p, 0);
        return text;
    }

    /** 36's chosen stone, as an item whose index is its place among the equipment's stones; null when none is chosen. */
    private static int[] chosenStone(Player p, int[] slots) {
        int[] equipment = p.item(0, slots[0]);
        return equipment == null || slots[1] < 0 || 5 + slots[1] >= equipment.length ? null
                : new int[]{slots[1], equipment[5 + slots[1]], 1, 0, 0};
    }

    /** What the slots of 35 and 36 hold, as the windows name them. */
    private static final String[][] INLAY_SLOTS = {{"Trang bị khảm", "Đá bảo thạch"}, {"Trang bị đã khảm", "Chọn đá bảo thạch", "Bùa"}};

    /** A window an NPC opens starts with empty slots; an inlay window gets its state before 73 builds it. */
    private void openInlay(Connection c, Player p) throws IOException {
        s(c).inlay = new int[]{-1, -1, -1};
        sendInlay(c, p, "");
    }

    /**
     * The requests of the open inlay window: 35 [103/0] choose from the bag, [68/0] take the
     * equipment out, [109/0] take the gem out, [43/4] inlay; 36 [97/1] choose from the bag, [11/1]
     * take the equipment out, [109/3] choose the stone, [11/2] take the talisman out, [41/4] remove
     * the stone. False when the request is none of these. 35 and 36 do their work (inlayGem,
     * removeStone); 36's stone slot holds which of the equipment's stones comes out. An inlay or a
     * removal that misses a slot names the slot it still needs.
     */
    private boolean onInlay(Connection c, Player p, Message in) throws IOException {
        int window = s(c).window, command = in.command;
        if (!(window == 35 && (command == 103 || command == 68 || command == 43 || command == 109)
                || window == 36 && (command == 97 || command == 11 || command == 109 || command == 41))) {
            return false;
        }
        int sub = in.readByte();
        int[] slots = s(c).inlay;
        String text = "";
        if (window == 35 && command == 103 && sub == 0 || window == 36 && command == 97 && sub == 1) {
            // Equipment goes in the first slot (36: the stone chosen before belonged to the old one), a gem (kind 41) in 35's second.
            int index = in.readInt();
            int[] item = p.item(0, index);
            int kind = item == null ? 0 : (Integer) StubData.item(item[1])[4];
            if (kind >= 1 && kind <= 4) {
                slots[0] = index;
                slots[1] = window == 36 ? -1 : slots[1];
            } else if (kind == 41 && window == 35) {
                slots[1] = index;
            } else if (window == 36 && item != null && item[1] == TALISMAN) {
                slots[2] = index;
            }
        } else if (window == 35 && command == 68 && sub == 0 || window == 36 && command == 11 && sub == 1) {
            slots[0] = -1;
            slots[1] = window == 36 ? -1 : slots[1];
        } else if (window == 36 && command == 11 && sub == 2) {
            slots[2] = -1;
        } else if (window == 35 && command == 109 && sub == 0) {
            // The gem's "Lấy ra" takes it out of its slot.
            slots[1] = slots[1] == in.readInt() ? -1 : slots[1];
        } else if (window == 36 && command == 109 && sub == 3) {
            // "Chọn đá bảo thạch": each press chooses the next stone inlaid in the equipment.
            int[] equipment = p.item(0, slots[0]);
            int stones = equipment == null ? 0 : equipment.length - 5;
            slots[1] = stones == 0 ? -1 : (slots[1] + 1) % stones;
            text = equipment == null ? INLAY_SLOTS[1][0] : stones == 0 ? "Trang bị chưa khảm đá" : "";
        } else if (window == 35 && command == 43 && sub == 4) {
            text = inlayGem(c, p, slots);
        } else if (window == 36 && command == 41 && sub == 4) {
            text = removeStone(c, p, slots);
        } else {
            // Other requests are not the window's.
            return false;
        }
        sendInlay(c, p, text);
        return true;
    }

    /** 25 (35) or 38 (36): the open window's slots as MessageHandler reads them, with the message; no other window gets one. */
    private void sendInlay(Connection c, Player p, String text) throws IOException {
        int window = s(c).window;
        if (window != 35 && window != 36) {
            return;
        }
        Out m = message(window == 35 ? 25 : 38);
        String[] texts = new String[3];
        for (int i = 0; i < (window == 35 ? 2 : 3); i++) {
            int[] item = window == 36 && i == 1 ? chosenStone(p, s(c).inlay) : p.item(0, s(c).inlay[i]);
            writeSlot(m, item);
            if (item != null) {
                int kind = (Integer) StubData.item(item[1])[4];
                texts[i] = StubData.item(item[1])[1] + (kind >= 1 && kind <= 4 ? " +" + item[4] : " x" + item[2]);
            } else {
                texts[i] = "";
            }
        }
        if (window == 35) {
            // The equipment plays its effect once after an inlay.
            m.writeUTF(texts[0]).writeUTF(texts[1]).writeUTF(text).writeBoolean(inlaid);
            inlaid = false;
        } else {
            m.writeUTF(text);
        }
        send(c, m);
    }

    // ---- the aurora stone (21), crystal stone (22), dragon-ball (23), black-star (33) and Namek (38) dragon-ball merge windows ----

    /** How many of its material one merge of 21, 22 or 23 takes; how many fragments one of 33 or 38 takes, with one magic water. */
    public static final int MERGE_NEED = 5, MERGE_FRAGMENTS = 10;
    /** The success chance in percent that 22 shows, and 33 and 38 state in their message; 21 and 23 show none and always succeed. */
    public static final int MERGE_CHANCE = 50;

    /** The gold and the gems one merge of the window costs (22 is paid in gold only). */
    public static int[] mergeCost(int window) {
        return window == 21 ? new int[]{20, 1} : window == 22 ? new int[]{100, 0} : window == 23 ? new int[]{50, 1} : new int[]{300, 3};
    }

    /** What one merge of 21, 22 or 23 makes of this material (0 nothing): shards an aurora stone, crystal stones the higher one, N-star dragon balls one of N - 1. */
    public static int mergeMakes(int material) {
        return material == 300 ? 44 : material == 301 ? 303 : material > 304 && material <= 310 ? material - 1 : 0;
    }

    /** A merge window starts with empty slots and gets its state before 73 builds it (33 and 38 show their costs and message as they stand then). */
    private void openMerge(Connection c, Player p) throws IOException {
        s(c).merge = new int[]{-1, -1, s(c).window == 38 ? 318 : -1};
        s(c).nextBall = s(c).window == 38 ? 1 : 0;
        sendMerge(c, p, "", -1);
    }

    /** Whether a bag item fits the open merge window, as the window's bag shows it: 21 kind 12, 22 kind 7 or 21, 23 kind below 6 or 7, 33 item 384 or 297, 38 item 296 or 297. */
    private static boolean mergeTakes(int window, int[] item) {
        int kind = item == null ? -1 : (Integer) StubData.item(item[1])[4];
        return window == 21 ? kind == 12 : window == 22 ? kind == 7 || kind == 21 : window == 23 ? kind >= 0 && kind < 6 || kind == 7
                : item != null && (item[1] == (window == 33 ? 384 : 296) || item[1] == 297);
    }

    /** A new character's start in the merge windows: aurora stone shards, crystal stones, a protection stone, 7-star dragon balls, fragments and magic water. */
    public static void giveMergeMaterials(Player player) {
        player.give(300, 10);
        player.give(301, 10);
        player.give(302, 1);
        player.give(310, 10);
        player.give(384, 10);
        player.give(296, 10);
        player.give(297, 2);
    }

    /** The slot a merge of the open window still needs filled (its name), or "" when one can run. */
    private static String mergeNeeds(Player p, int window, int[] slots) {
        int[] material = p.item(0, slots[0]);
        if (window == 33 || window == 38) {
            return material == null || material[2] < MERGE_FRAGMENTS ? "Mảnh vỡ" : p.item(0, slots[1]) == null ? "Nước phép"
                    : slots[2] == -1 ? "Chọn loại ngọc" : "";
        }
        return material == null || material[2] < MERGE_NEED ? (window == 22 ? "Đá pha lê" : "Nguyên liệu")
                : mergeMakes(material[1]) == 0 ? "Tạo thành" : "";
    }

    /**
     * The requests of the open merge window: 21 [10/11] choose from the bag, [102/1] take the material out,
     * [95/5] merge once, [95/6] merge all (0 paid in gold, 1 in gems); 22 [41/12] choose from the bag, [10/4]
     * take the crystal stones out, [43/2] take the protection stone out, [103/2] merge once, [76] merge all;
     * 23 [102/2] choose from the bag, [109/2] take the material out, [66/1] merge once, [67/5] merge all (paid
     * as 21); 33 [97/0] choose from the bag, [97/1] take the fragments out (the slot's one button), [109/2]
     * take the water out, [67/1] choose the dragon ball, [66/2] take it out, [75/1] merge once, [106/0] merge
     * all (paid as 21); 38 [41/0] choose from the bag, [67/4] take the fragments out (by item id), [106/1]
     * take the water out (by bag index) or the dragon ball (-1, it is not in the bag), [106/3] merge once,
     * [106/0] merge all (paid as 21). 38's "Chọn loại ngọc" sends [106/2], which the client's clock also
     * sends every second (GameClock), so the stand-in can't take it as a choice: 38 opens with the
     * 1-star ball chosen, and taking the ball out chooses the next one. False when the request is none
     * of these. A merge names the slot it still needs (mergeNeeds), or runs: see merge.
     */
    private boolean onMerge(Connection c, Player p, Message in) throws IOException {
        int window = s(c).window, command = in.command;
        if (!(window == 21 && (command == 10 || command == 102 || command == 95)
                || window == 22 && (command == 41 || command == 10 || command == 43 || command == 103 || command == 76)
                || window == 23 && (command == 102 || command == 109 || command == 66 || command == 67)
                || window == 33 && (command == 97 || command == 109 || command == 67 || command == 66 || command == 75 || command == 106)
                || window == 38 && (command == 41 || command == 67 || command == 106))) {
            return false;
        }
        int sub = command == 76 ? -1 : in.readByte();
        int[] slots = s(c).merge;
        String text = "";
        int result = -1;
        if (window == 21 && command == 10 && sub == 11 || window == 22 && command == 41 && sub == 12
                || window == 23 && command == 102 && sub == 2 || window == 33 && command == 97 && sub == 0
                || window == 38 && command == 41 && sub == 0) {
            int index = in.readInt();
            int[] item = p.item(0, index);
            if (mergeTakes(window, item)) {
                // 22 takes crystal stones (kind 21) and a protection stone (kind 7), 33 and 38 fragments (item 384, 296) and magic water (297).
                boolean second = window == 22 && (Integer) StubData.item(item[1])[4] == 7 || item[1] == 297;
                slots[second ? 1 : 0] = index;
            }
        } else if (window == 38 && command == 67 && sub == 4) {
            int[] fragments = p.item(0, slots[0]);
            slots[0] = fragments != null && fragments[1] == in.readInt() ? -1 : slots[0];
        } else if (window == 38 && command == 106 && sub == 1) {
            int index = in.readInt();
            slots[1] = slots[1] == index ? -1 : slots[1];
            if (index == -1) {
                slots[2] = 318 + s(c).nextBall;
                s(c).nextBall = (s(c).nextBall + 1) % 7;
            }
        } else if (window == 33 && command == 67 && sub == 1) {
            // The stand-in offers the window's dragon balls in turn, 1 star to 7: each choice the one after the last.
            slots[2] = (window == 33 ? 311 : 318) + s(c).nextBall;
            s(c).nextBall = (s(c).nextBall + 1) % 7;
        } else if (window == 21 && command == 95 && (sub == 5 || sub == 6) || window == 22 && (command == 103 && sub == 2 || command == 76)
                || window == 23 && (command == 66 && sub == 1 || command == 67 && sub == 5)
                || window == 33 && (command == 75 && sub == 1 || command == 106 && sub == 0)
                || window == 38 && command == 106 && (sub == 3 || sub == 0)) {
            boolean all = window == 21 ? sub == 6 : window == 22 ? command == 76 : window == 23 ? command == 67 : sub == 0;
            text = mergeNeeds(p, window, slots);
            if (text.isEmpty()) {
                result = merge(c, p, window, slots, window != 22 && in.readInt() == 1, all);
                sendBox(p, 0);
                sendStatus(p);
                text = result == 1 ? "Ghép thành công" : result == 0 ? "Ghép thất bại" : "";
            }
        } else if (window == 22 && command == 10 && sub == 4 || window == 33 && command == 97 && sub == 1) {
            slots[0] = slots[0] == in.readInt() ? -1 : slots[0];
        } else if (window == 21 && command == 102 && sub == 1 || window == 23 && command == 109 && sub == 2) {
            slots[0] = -1;
        } else if (window == 22 && command == 43 && sub == 2 || window == 33 && command == 109 && sub == 2) {
            slots[1] = -1;
        } else if (window == 33 && command == 66 && sub == 2) {
            slots[2] = -1;
        } else {
            return false;
        }
        sendMerge(c, p, text, result);
        return true;
    }

    /**
     * Runs one merge of the open window, or (all) as many as its materials and the player's gold or
     * gems allow; each is paid first, in gems or in gold. 21 and 23 turn MERGE_NEED of their material
     * into what mergeMakes names and always succeed; 22 does so with MERGE_CHANCE, and a failure loses
     * the stones, or only a protection stone when one is put in; 33 and 38 use MERGE_FRAGMENTS fragments
     * and one magic water either way and with MERGE_CHANCE give the dragon ball chosen. Answers 1 when a
     * merge succeeded, 0 when all failed, -1 when none could be paid.
     */
    private int merge(Connection c, Player p, int window, int[] slots, boolean gems, boolean all) throws IOException {
        int[] cost = mergeCost(window);
        int tries = 0, made = 0;
        do {
            int[] material = p.item(0, slots[0]), second = p.item(0, slots[1]);
            int product = window == 33 || window == 38 ? slots[2] : mergeMakes(material[1]);
            if (gems ? p.gems < cost[1] : p.gold < cost[0]) {
                text(c, gems ? "Không đủ ngọc" : "Không đủ vàng");
                break;
            }
            if (p.bag().size() >= BAG_SIZE && p.bag().stream().noneMatch(item -> item[1] == product)) {
                text(c, "Hành trang đã đầy");
                break;
            }
            if (gems) {
                p.gems -= cost[1];
            } else {
                p.gold -= cost[0];
            }
            boolean success = window == 21 || window == 23 || random.nextInt(100) < MERGE_CHANCE;
            if (window == 33 || window == 38) {
                take(p, material, MERGE_FRAGMENTS);
                take(p, second, 1);
            } else if (window == 22 && !success && second != null) {
                take(p, second, 1);
            } else {
                take(p, material, MERGE_NEED);
            }
            // A slot whose item is used up is empty, before a new item may take its bag index.
            slots[0] = material[2] > 0 ? slots[0] : -1;
            slots[1] = second == null || second[2] > 0 ? slots[1] : -1;
            if (success) {
                p.give(product, 1);
                made++;
            }
            tries++;
        } while (all && mergeNeeds(p, window, slots).isEmpty());
        return tries == 0 ? -1 : made > 0 ? 1 : 0;
    }

    /**
     * 12 (21, 23), 6 (22), 14 (33) or 52 (38): the open merge window's slots as MessageHandler reads
     * them, what a merge makes (not in the bag: index -1), its costs, the last merge's result (1
     * succeeded, 0 failed, -1 none), and the message over the screen; no other window gets one.
     */
    private void sendMerge(Connection c, Player p, String text, int result) throws IOException {
        int window = s(c).window;
        if (window != 21 && window != 22 && window != 23 && window != 33 && window != 38) {
            return;
        }
        boolean balls = window == 33 || window == 38;
        Out m = window == 22 ? message(6) : window == 33 ? message(14) : window == 38 ? message(52) : message(12).writeByte(window);
        String[] texts = new String[3];
        for (int i = 0; i < (balls ? 2 : window == 22 ? 2 : 1); i++) {
            int[] item = p.item(0, s(c).merge[i]);
            writeSlot(m, item);
            texts[i] = item == null ? "" : item[2] + "/" + (i == 0 ? MERGE_FRAGMENTS : 1);
        }
        int[] material = p.item(0, s(c).merge[0]);
        int made = balls ? s(c).merge[2] : material == null ? 0 : mergeMakes(material[1]);
        writeSlot(m, made > 0 ? new int[]{-1, made, 1, 0, 0} : null);
        int[] cost = mergeCost(window);
        if (balls) {
            m.writeUTF(texts[0]).writeUTF(texts[1]).writeUTF(text.isEmpty() ? "Tỉ lệ thành công: " + MERGE_CHANCE + "%" : text)
                    .writeInt(cost[0]).writeInt(cost[1]).writeByte(result);
        } else {
            m.writeInt(MERGE_NEED).writeInt(material == null || made == 0 ? 0 : material[2] / MERGE_NEED).writeInt(cost[0]);
            if (window == 22) {
                m.writeFloat(MERGE_CHANCE);
            } else {
                m.writeInt(cost[1]);
            }
            m.writeByte(result);
        }
        send(c, m);
        if (!text.isEmpty()) {
            text(c, text);
        }
    }

    private void npcPage(Connection c, int page, String text, String[] options) throws IOException {
        s(c).npcPage = page;
        Out m = message(98).writeInt(page).writeUTF("mainimg/bgnpc").writeUTF("Thương nhân").writeUTF(text).writeByte(options.length);
        for (String option : options) {
            m.writeUTF(option);
        }
        send(c, m);
    }

    // ---- the equipment upgrade (25), transmute (32), crystal inlay (30) and soul inlay (24) windows ----

    /** What a transmute costs, in gold or in gems as the player picks. */
    public static final int TRANSMUTE_GOLD = 500, TRANSMUTE_GEMS = 5;
    /** The transmute window's slots, as it names them. */
    private static final String[] TRANSMUTE_SLOTS = {"Trang bị chuyển hóa", "Trang bị mới", "Bùa chuyển hóa"};

    /** The gold an upgrade of equipment of these stars costs. */
    public static int upgradeCost(int stars) {
        return 100 * (stars + 1);
    }

    /** The fewest aurora stones that give equipment of these stars its highest upgrade chance. */
    public static int stonesForBest(int stars) {
        int stones = 1;
        while (stones < 3 && upgradeChance(stars, stones) < upgradeChance(stars, 3)) {
            stones++;
        }
        return stones;
    }

    /** These windows start with empty slots and get their state before 73 builds them (32 shows its prices as they stand then). */
    private void openEquipWindow(Connection c, Player p) throws IOException {
        s(c).equip = new int[]{-1, -1, -1};
        s(c).stonesPut = 0;
        sendEquipWindow(c, p, -1);
    }

    /**
     * The requests of the open window: 25 [46/0] choose from the bag (index, quantity), [42] take the
     * stones out (by name), [46/2] upgrade; 32 [95/18] choose from the bag, [94/1] take out, [106/4]
     * transmute (0 paid in gold, 1 in gems); 30 [11/0] choose from the bag, [11/3] take out. False
     * when the request is none of these. 25 takes aurora stones (item 44, or the blue 16 its bag shows)
     * and its insurance (item INSURANCE) from the bag, [106/1] takes the insurance out; 32 takes its
     * charm (item CHARM). The crystal, dragon-ball and soul windows' other requests are onStarAndSoulWindows'.
     */
    private boolean onEquipWindow(Connection c, Player p, Message in) throws IOException {
        int window = s(c).window, command = in.command;
        int[] slots = s(c).equip;
        if (window == 25 && command == 42) {
            int[] stones = p.item(0, slots[1]);
            slots[1] = stones != null && StubData.item(stones[1])[1].equals(in.readUTF()) ? -1 : slots[1];
            sendEquipWindow(c, p, -1);
            return true;
        }
        if (window == 25 && command == 106) {
            // [106/1]: the insurance's "Lấy ra".
            if (in.readByte() != 1) {
                return false;
            }
            slots[2] = slots[2] == in.readInt() ? -1 : slots[2];
            sendEquipWindow(c, p, -1);
            return true;
        }
        if (!(window == 25 && command == 46 || window == 32 && (command == 95 || command == 94 || command == 106)
                || window == 30 && command == 11)) {
            return false;
        }
        int sub = in.readByte();
        if (window == 25 && sub == 0 || window == 32 && command == 95 && sub == 18 || window == 30 && sub == 0) {
            int index = in.readInt();
            int[] item = p.item(0, index);
            int kind = item == null ? 0 : (Integer) StubData.item(item[1])[4];
            if (kind >= 1 && kind <= 4) {
                // The transmute takes the equipment to transmute first, then the new one.
                slots[window == 32 && slots[0] != -1 && slots[0] != index ? 1 : 0] = index;
            } else if (window == 25 && item != null && (item[1] == 44 || item[1] == 16)) {
                slots[1] = index;
                s(c).stonesPut = Math.min(in.readInt(), item[2]);
            } else if (window == 25 && item != null && item[1] == INSURANCE || window == 32 && item != null && item[1] == CHARM) {
                slots[2] = index;
            }
        } else if (window == 32 && command == 94 && sub == 1 || window == 30 && sub == 3) {
            int index = window == 32 ? in.readByte() : in.readInt();
            for (int i = 0; i < slots.length; i++) {
                slots[i] = slots[i] == index ? -1 : slots[i];
            }
        } else if (window == 25 && sub == 2) {
            upgradeEquipment(c, p);
            return true;
        } else if (window == 32 && command == 106 && sub == 4) {
            transmute(c, p, in.readInt());
            return true;
        } else {
            return false;
        }
        sendEquipWindow(c, p, -1);
        return true;
    }

    /** The equipment upgrade's insurance and the transmute's charm. */
    public static final int INSURANCE = 33, CHARM = 448;
    /** What the crystal (30) and dragon-ball (34) inlay windows inlay, and the soul the soul window (24) merges costumes (kind 34) into. */
    public static final int CRYSTAL = 278, DRAGON_BALL = 282, SOUL = 262, COSTUME_KIND = 34;

    /**
     * The requests of the crystal (30), dragon-ball (34) and soul (24) windows that onEquipWindow leaves: 30 [35/3]
     * inlays the chosen crystal; 34 [97/1] puts the chosen equipment in, or inlays the chosen dragon ball; 24 [1/3]
     * puts the chosen costume or soul in, [35/1] takes the costume out (by item id), [35/2] merges the costume into
     * the soul. False when the request is none of these.
     */
    private boolean onStarAndSoulWindows(Connection c, Player p, Message in) throws IOException {
        int window = s(c).window, command = in.command;
        if (!(window == 30 && command == 35 || window == 34 && command == 97 || window == 24 && (command == 1 || command == 35))) {
            return false;
        }
        int sub = in.readByte();
        int[] slots = s(c).equip;
        if (window == 24 && command == 35 && sub == 2) {
            mergeIntoSoul(c, p);
            return true;
        } else if (window == 24 && command == 35 && sub == 1) {
            int[] costume = p.item(0, slots[0]);
            slots[0] = costume != null && costume[1] == in.readInt() ? -1 : slots[0];
        } else if (command == 35 && sub == 3 || command == 97 && sub == 1 || command == 1 && sub == 3) {
            int index = in.readInt();
            int[] item = p.item(0, index);
            int kind = item == null ? 0 : (Integer) StubData.item(item[1])[4];
            if (window == 34 && kind >= 1 && kind <= 4) {
                slots[0] = index;
            } else if (item != null && item[1] == (window == 30 ? CRYSTAL : DRAGON_BALL) && window != 24) {
                inlayInStarSlot(c, p, item);
                return true;
            } else if (window == 24 && (kind == COSTUME_KIND || item != null && item[1] == SOUL)) {
                slots[kind == COSTUME_KIND ? 0 : 1] = index;
            }
        } else {
            return false;
        }
        sendEquipWindow(c, p, -1);
        return true;
    }

    /**
     * 30 and 34: one crystal or dragon ball goes from the bag into the next open star slot of the equipment put in; a
     * slot opens per two stars (five at most), as the window shows.
     */
    private void inlayInStarSlot(Connection c, Player p, int[] item) throws IOException {
        int[] equipment = p.item(0, s(c).equip[0]);
        String failure = equipment == null ? "Chọn trang bị trước" : inlaid(equipment, item[1]) >= Math.min(5, equipment[4] / 2)
                ? "Trang bị chưa có ô khảm trống" : "";
        if (!failure.isEmpty()) {
            send(c, message(104).writeBoolean(false).writeUTF(failure));
            return;
        }
        putInside(p, equipment, item[1]);
        take(p, item, 1);
        send(c, message(104).writeBoolean(true).writeUTF("Khảm thành công " + StubData.item(item[1])[1]));
        sendBox(p, 0);
        sendEquipWindow(c, p, 1);
    }

    /** [35/2]: the costume put in comes to dwell in the soul put in, and leaves the bag. */
    private void mergeIntoSoul(Connection c, Player p) throws IOException {
        int[] costume = p.item(0, s(c).equip[0]), soul = p.item(0, s(c).equip[1]);
        if (costume == null || soul == null) {
            send(c, message(104).writeBoolean(false).writeUTF(costume == null ? "Chọn cải trang" : "Chọn linh hồn"));
            return;
        }
        putInside(p, soul, costume[1]);
        take(p, costume, 1);
        s(c).equip[0] = -1;
        send(c, message(104).writeBoolean(true).writeUTF("Ghép thành công " + StubData.item(costume[1])[1]));
        sendBox(p, 0);
        sendEquipWindow(c, p, 1);
    }

    /** The bag's item that holds others (equipment its inlaid stones, a soul its costumes) takes one more, by item id. */
    private static void putInside(Player p, int[] holder, int itemId) {
        int[] grown = java.util.Arrays.copyOf(holder, holder.length + 1);
        grown[holder.length] = itemId;
        p.bag().set(p.bag().indexOf(holder), grown);
    }

    /** How many of that item the equipment holds inlaid. */
    private static int inlaid(int[] equipment, int itemId) {
        int count = 0;
        for (int i = 5; i < equipment.length; i++) {
            count += equipment[i] == itemId ? 1 : 0;
        }
        return count;
    }

    /**
     * [106/4]: the stars of the equipment to transmute go to the new equipment of the same piece (the old one
     * keeps none), for the shown price in gold (0) or gems (1) and one charm; the stones inlaid stay where they are.
     */
    private void transmute(Connection c, Player p, int paid) throws IOException {
        int[] slots = s(c).equip;
        int[] old = p.item(0, slots[0]), made = p.item(0, slots[1]), charm = p.item(0, slots[2]);
        String failure = "";
        for (int i = 0; i < slots.length && failure.isEmpty(); i++) {
            failure = p.item(0, slots[i]) == null ? TRANSMUTE_SLOTS[i] : failure;
        }
        if (failure.isEmpty() && !StubData.item(old[1])[4].equals(StubData.item(made[1])[4])) {
            failure = "Trang bị mới phải cùng loại";
        } else if (failure.isEmpty() && old[4] == 0) {
            failure = "Trang bị chuyển hóa chưa có sao";
        } else if (failure.isEmpty() && (paid == 0 ? p.gold < TRANSMUTE_GOLD : p.gems < TRANSMUTE_GEMS)) {
            failure = paid == 0 ? "Không đủ vàng" : "Không đủ ngọc";
        }
        if (!failure.isEmpty()) {
            send(c, message(104).writeBoolean(false).writeUTF(failure));
            sendEquipWindow(c, p, -1);
            return;
        }
        if (paid == 0) {
            p.gold -= TRANSMUTE_GOLD;
        } else {
            p.gems -= TRANSMUTE_GEMS;
        }
        made[4] = old[4];
        old[4] = 0;
        take(p, charm, 1);
        slots[2] = charm[2] > 0 ? slots[2] : -1;
        send(c, message(104).writeBoolean(true).writeUTF("Chuyển hóa thành công: " + StubData.item(made[1])[1] + " +" + made[4]));
        sendBox(p, 0);
        sendStatus(p);
        sendEquipWindow(c, p, 1);
    }

    /**
     * [46/2]: one try at raising the chosen equipment's stars, for its gold cost; the stones put in are used up either way.
     * The stand-in's rule: a failed try takes a star off the equipment, unless an insurance is put in, which is then used
     * up instead and the stars stay; a try that succeeds leaves the insurance in the bag.
     */
    private void upgradeEquipment(Connection c, Player p) throws IOException {
        int[] equipment = p.item(0, s(c).equip[0]), stones = p.item(0, s(c).equip[1]);
        int put = stones == null ? 0 : Math.min(s(c).stonesPut, stones[2]);
        if (equipment == null || put == 0) {
            sendEquipWindow(c, p, -1);
            return;
        }
        long cost = upgradeCost(equipment[4]);
        if (p.gold < cost) {
            send(c, message(104).writeBoolean(false).writeUTF("Không đủ vàng"));
            return;
        }
        boolean success = random.nextInt(100) < upgradeChance(equipment[4], put);
        p.gold -= cost;
        take(p, stones, put);
        int[] insurance = p.item(0, s(c).equip[2]);
        String kept = "";
        if (success) {
            equipment[4]++;
        } else if (insurance != null && insurance[1] == INSURANCE) {
            take(p, insurance, 1);
            s(c).equip[2] = insurance[2] > 0 ? s(c).equip[2] : -1;
            kept = ", bảo hiểm giữ nguyên sao";
        } else if (equipment[4] > 0) {
            equipment[4]--;
        }
        send(c, message(104).writeBoolean(success).writeUTF(success ? "Nâng cấp thành công: +" + equipment[4] : "Nâng cấp thất bại: +" + equipment[4] + kept));
        sendBox(p, 0);
        sendStatus(p);
        sendEquipWindow(c, p, success ? 1 : 0);
    }

    /** 88 (25), 101 (32), 74 (30), 100 (34) or 75 (24): the open window's state as MessageHandler reads it; no other window gets one. */
    private void sendEquipWindow(Connection c, Player p, int result) throws IOException {
        int window = s(c).window;
        int[] first = p.item(0, s(c).equip[0]), second = p.item(0, s(c).equip[1]);
        if (window == 25) {
            int stars = first == null ? 0 : first[4];
            int put = second == null ? 0 : Math.min(s(c).stonesPut, second[2]);
            Out m = message(88);
            writeSlot(m, first);
            writeSlot(m, second == null ? null : new int[]{second[0], second[1], put, second[3], second[4]});
            writeSlot(m, p.item(0, s(c).equip[2]));
            send(c, m.writeInt(upgradeCost(stars)).writeInt(stonesForBest(stars)).writeFloat(upgradeChance(stars, 3))
                    .writeFloat(upgradeChance(stars, put)).writeByte(result));
        } else if (window == 32) {
            // The text names the equipment to transmute, its stars, and the new equipment they go to.
            String named = first == null ? "" : StubData.item(first[1])[1] + " +" + first[4]
                    + (second == null ? "" : " -> " + StubData.item(second[1])[1]);
            Out m = message(101).writeInt(TRANSMUTE_GOLD).writeInt(TRANSMUTE_GEMS).writeUTF(named);
            writeSlot(m, first);
            writeSlot(m, second);
            writeSlot(m, p.item(0, s(c).equip[2]));
            send(c, m.writeByte(result));
        } else if (window == 30 || window == 34) {
            // The star slots (five of 74's, seven of 100's) hold the crystals or dragon balls inlaid in the equipment.
            int stone = window == 30 ? CRYSTAL : DRAGON_BALL, held = first == null ? 0 : inlaid(first, stone);
            Out m = message(window == 30 ? 74 : 100);
            writeSlot(m, first);
            for (int i = 0; i < (window == 30 ? 5 : 7); i++) {
                writeSlot(m, i < held ? new int[]{i, stone, 1, 0, 0} : null);
            }
            send(c, m.writeBoolean(result == 1));
        } else if (window == 24) {
            // The costume and the soul put in, then the costumes that dwell in the soul.
            Out m = message(75);
            writeSlot(m, first);
            writeSlot(m, second);
            m.writeInt(second == null ? 0 : second.length - 5);
            for (int i = 5; second != null && i < second.length; i++) {
                writeItem(m, new int[]{i - 5, second[i], 1, 0, 0});
            }
            send(c, m.writeByte(result == 1 ? 1 : -1));
        }
    }

    /** A slot's item, or that it is empty (boolean, then the item as writeItem writes it). */
    private static void writeSlot(Out m, int[] item) throws IOException {
        m.writeBoolean(item != null);
        if (item != null) {
            writeItem(m, item);
        }
    }

    /** The main quest: each step's name, hint, what moves it on (talking to the merchant, or a mob killed) and how many times. */
    public static final int QUEST_TALK = 0, QUEST_KILL = 1;
    public static final Object[][] QUEST = {
            {"Gặp Thương nhân", "Thương nhân đứng ở Làng Aru", QUEST_TALK, 1},
            {"Tiêu diệt 3 Khủng long", "Khủng long ở phía đông Làng Aru", QUEST_KILL, 3},
            {"Quay về gặp Thương nhân", "Nói chuyện với Thương nhân để nhận thưởng", QUEST_TALK, 1}};
    /** The main quest's reward: gold, and items {item id, quantity}. */
    public static final int QUEST_GOLD = 200;
    public static final int[][] QUEST_ITEMS = {{1, 5}};

    /** Moves the player's main quest on when the event is its current step's; the last step gives the reward. */
    private void questProgress(Player p, int event) throws IOException {
        dailyProgress(p, event);
        if (p.questStep >= QUEST.length || (Integer) QUEST[p.questStep][2] != event) {
            return;
        }
        if (++p.questCount < (Integer) QUEST[p.questStep][3]) {
            sendQuest(p);
            return;
        }
        p.questStep++;
        p.questCount = 0;
        if (p.questStep == QUEST.length) {
            p.gold += QUEST_GOLD;
            for (int[] item : QUEST_ITEMS) {
                p.give(item[0], item[1]);
            }
            tell(p, message(104).writeBoolean(true).writeUTF("Hoàn thành nhiệm vụ: nhận " + QUEST_GOLD + " vàng"));
            sendBox(p, 0);
            sendStatus(p);
        }
        sendQuest(p);
    }

    /** 37: the main quest, its steps (done, counting, or under way) and its reward. */
    private void sendQuest(Player p) throws IOException {
        Out m = message(37).writeUTF("Nhiệm vụ tân thủ").writeUTF("Làm quen với Làng Aru.")
                .writeInt(p.questStep).writeInt(QUEST.length).writeByte(QUEST.length);
        for (int i = 0; i < QUEST.length; i++) {
            int goal = (Integer) QUEST[i][3];
            m.writeUTF((String) QUEST[i][0]).writeUTF((String) QUEST[i][1]).writeByte(i < p.questStep ? 0 : goal > 1 ? 1 : 2)
                    .writeInt(i < p.questStep ? goal : i == p.questStep ? p.questCount : 0).writeInt(goal);
        }
        m.writeByte(p.questStep < QUEST.length ? p.questStep : -1).writeByte(QUEST_ITEMS.length);
        for (int[] item : QUEST_ITEMS) {
            writeItem(m, new int[]{0, item[0], item[1], 0, 0});
        }
        tell(p, m);
    }

    /** [29]: 0 create (password, pin, pin again), 1 change (old pin, new pin, new pin again), 2 unlock (pin). */
    private void onLevel2(Connection c, Session s, int sub, Message in) throws IOException {
        Account a = s.account;
        String first = in.readUTF();
        if (sub == 2) {
            boolean ok = !a.level2Password.isEmpty() && a.level2Password.equals(first);
            send(c, message(29).writeBoolean(ok).writeUTF(ok ? "Đã mở khóa" : "Mật khẩu cấp 2 không đúng"));
            return;
        }
        String second = in.readUTF();
        String third = in.readUTF();
        String refusal = sub == 0 && !a.password.equals(first) ? "Mật khẩu không đúng"
                : sub == 1 && !a.level2Password.equals(first) ? "Mật khẩu cấp 2 cũ không đúng"
                : !second.equals(third) || second.isEmpty() ? "Mật khẩu cấp 2 không khớp" : null;
        if (refusal == null) {
            a.level2Password = second;
        }
        send(c, message(29).writeBoolean(refusal == null).writeUTF(refusal == null ? "Đã lưu mật khẩu cấp 2" : refusal));
    }

    /** Online-time rewards: minutes online needed and the gold given. */
    public static final int[][] ONLINE_REWARDS = {{0, 100}, {15, 200}, {30, 500}};

    /** [79]: 2 the online-time rewards, 3 (or [75/1]) claim index. */
    private void onRewards(Connection c, Player p, int sub, Message in) throws IOException {
        if (sub == 3) {
            int index = in.readInt();
            long minutes = (System.currentTimeMillis() - s(c).since) / 60000;
            if (index < 0 || index >= ONLINE_REWARDS.length || p.rewardsClaimed.contains(index) || minutes < ONLINE_REWARDS[index][0]) {
                text(c, "Chưa thể nhận phần thưởng này");
            } else {
                p.rewardsClaimed.add(index);
                p.gold += ONLINE_REWARDS[index][1];
                send(c, message(104).writeBoolean(true).writeUTF("Nhận " + ONLINE_REWARDS[index][1] + " vàng"));
                sendStatus(p);
            }
        }
        long minutes = (System.currentTimeMillis() - s(c).since) / 60000;
        Out m = message(79).writeInt(ONLINE_REWARDS.length);
        for (int i = 0; i < ONLINE_REWARDS.length; i++) {
            int state = p.rewardsClaimed.contains(i) ? 2 : minutes >= ONLINE_REWARDS[i][0] ? 1 : 0;
            m.writeInt(i).writeUTF("Online " + ONLINE_REWARDS[i][0] + " phút: " + ONLINE_REWARDS[i][1] + " vàng").writeByte(state).writeByte(0);
        }
        send(c, m);
    }

    /** 94: the shop, every catalogue item for gold; a purchase ([104/0]) names the item id. */
    private void sendShop(Connection c) throws IOException {
        Out m = message(94).writeInt(0).writeByte(1).writeUTF("Cửa hàng").writeInt(StubData.ITEMS.length - 1);
        for (Object[] item : StubData.ITEMS) {
            if ((Integer) item[2] == 0) {
                continue;
            }
            writeItem(m, new int[]{(Integer) item[0], (Integer) item[0], 1, 0, 0});
            m.writeInt((Integer) item[2]).writeInt(0);
        }
        send(c, m);
    }

    /** The lucky wheel's sixteen prizes, as item ids; a spin (either of its two buttons) costs one gem. */
    public static final int[] WHEEL = {1, 6, 1, 2, 1, 3, 1, 6, 1, 4, 1, 5, 1, 6, 7, 1};

    private void sendWheel(Connection c) throws IOException {
        Out m = message(7).writeByte(0).writeUTF("Mỗi lượt quay tốn 1 ngọc").writeUTF("Quay").writeUTF("Quay tiếp").writeInt(WHEEL.length);
        for (int i = 0; i < WHEEL.length; i++) {
            writeItem(m, new int[]{i, WHEEL[i], 1, 0, 0});
        }
        send(c, m);
    }

    private void spin(Connection c, Player p) throws IOException {
        if (p.gems < 1) {
            text(c, "Không đủ ngọc");
            return;
        }
        int slot = random.nextInt(WHEEL.length);
        if (!p.give(WHEEL[slot], 1)) {
            text(c, "Hành trang đã đầy");
            return;
        }
        p.gems--;
        send(c, message(7).writeByte(1).writeInt(slot).writeUTF(p.name + " quay được " + StubData.item(WHEEL[slot])[1]));
        sendBox(p, 0);
        sendStatus(p);
    }

    /** 39 top-up milestones (this stand-in takes no payments, so none is reached) and 40 daily check-in. */
    private void sendDailyLists(Connection c, Player p) throws IOException {
        send(c, message(39).writeInt(1).writeInt(0).writeUTF("Nạp 10.000 VNĐ: 100 ngọc").writeByte(0).writeByte(0));
        boolean today = p.lastCheckIn / 86400000L == System.currentTimeMillis() / 86400000L;
        send(c, message(40).writeInt(1).writeInt(0).writeUTF("Điểm danh hôm nay: 200 vàng").writeByte(today ? 2 : 1).writeByte(0));
    }

    private void checkIn(Connection c, Player p, int index) throws IOException {
        if (p.lastCheckIn / 86400000L == System.currentTimeMillis() / 86400000L) {
            text(c, "Hôm nay đã điểm danh");
            return;
        }
        p.lastCheckIn = System.currentTimeMillis();
        p.gold += 200;
        send(c, message(104).writeBoolean(true).writeUTF("Nhận 200 vàng"));
        sendStatus(p);
    }

    /** The gift codes and the gold each gives. */
    public static final Map<String, Integer> GIFT_CODES = Map.of("TANTHU", 1000, "RONGTHIENG", 5000);

    private void onGiftCode(Connection c, Player p, String code) throws IOException {
        String key = code.trim().toUpperCase();
        Integer gold = GIFT_CODES.get(key);
        if (gold == null) {
            text(c, "Mã quà tặng không đúng");
        } else if (!p.rewardsClaimed.add(key.hashCode())) {
            text(c, "Mã quà tặng đã được sử dụng");
        } else {
            p.gold += gold;
            send(c, message(104).writeBoolean(true).writeUTF("Nhận " + gold + " vàng"));
            sendStatus(p);
        }
        sendGiftCodes(c, p);
    }

    private void sendGiftCodes(Connection c, Player p) throws IOException {
        Out m = message(44).writeInt(GIFT_CODES.size());
        for (String code : GIFT_CODES.keySet()) {
            m.writeUTF(code).writeBoolean(p.rewardsClaimed.contains(code.hashCode()));
        }
        send(c, m);
    }

    /** The leaderboards: 0 by level, 1 by gold. */
    private void sendBoards(Connection c) throws IOException {
        send(c, message(66).writeInt(2).writeInt(0).writeUTF("Cấp độ").writeInt(1).writeUTF("Vàng"));
    }

    private void sendBoard(Connection c, int type) throws IOException {
        List<Player> ranked = new ArrayList<>(players.values());
        ranked.sort((a, b) -> type == 0 ? Integer.compare(b.level, a.level) : Long.compare(b.gold, a.gold));
        Out m = message(59).writeInt(type).writeInt(ranked.size());
        for (int i = 0; i < ranked.size(); i++) {
            Player r = ranked.get(i);
            m.writeInt(i + 1).writeUTF(r.name).writeUTF(String.valueOf(type == 0 ? r.level : r.gold)).writeInt(r.kind).writeInt(r.id);
        }
        send(c, m);
    }

    // ---- the world: moving, gates, mobs, fighting, dying ----

    /** 57: the NPCs (id, dialog page, x, y) and the gates (id, name, map it leads to, x, y, w, h) of a map, in pixels. */
    private void sendMapObjects(Connection c, int map) throws IOException {
        Out m = message(57);
        int count = 0;
        for (int[] npc : StubData.NPCS) {
            count += npc[0] == map ? 1 : 0;
        }
        m.writeInt(count);
        for (int[] npc : StubData.NPCS) {
            if (npc[0] == map) {
                m.writeInt(npc[1]).writeInt(npc[2]).writeFloat(npc[3]).writeFloat(StubData.GROUND_Y);
            }
        }
        count = 0;
        for (Object[] gate : StubData.GATES) {
            count += (Integer) gate[0] == map ? 1 : 0;
        }
        m.writeInt(count);
        for (Object[] gate : StubData.GATES) {
            if ((Integer) gate[0] == map) {
                m.writeInt((Integer) gate[1]).writeUTF((String) gate[2]).writeInt((Integer) gate[3])
                        .writeFloat((Integer) gate[4]).writeFloat(StubData.GROUND_Y).writeFloat(100).writeFloat(200);
            }
        }
        send(c, m);
        for (Mob mob : mobs) {
            if (mob.map == map && mob.hp > 0) {
                send(c, mobRecord(mob));
            }
        }
    }

    /** 107: a mob: id, kind, look, x, y (pixels), health, maximum health. */
    private static Out mobRecord(Mob mob) throws IOException {
        return message(107).writeInt(mob.id).writeInt(mob.kind).writeByte(0).writeFloat(mob.x).writeFloat(StubData.MOB_Y)
                .writeLong(mob.hp).writeLong(mob.maxHp);
    }

    /** Sends a message to every player on the map (in the same zone). */
    private void toMap(int map, int zone, Out m) {
        for (Player other : players.values()) {
            if (other.map == map && other.zone == zone) {
                tell(other, m);
            }
        }
    }

    /** [32]: the gate's target map and the gate's id; the player arrives by that map's gate back. */
    private void takeGate(Connection c, Player p, int target, int gateId) throws IOException {
        for (Object[] gate : StubData.GATES) {
            if ((Integer) gate[0] == p.map && (byte) (int) (Integer) gate[1] == gateId && (Integer) gate[3] == target
                    && StubData.map(target) != null && p.hp > 0) {
                moveTo(c, p, target, (Integer) gate[5]);
                return;
            }
        }
        text(c, "Không thể qua cổng này");
    }

    /** The others on the player's map and zone see it go (78). */
    private void leaveMap(Player p) throws IOException {
        for (Player other : players.values()) {
            if (other != p && other.map == p.map && other.zone == p.zone) {
                tell(other, message(78).writeInt(p.id));
            }
        }
    }

    /** The player leaves the game ("Đăng xuất", or its client is gone): off the others' map, and sent nothing more. */
    private void logOut(Player p) throws IOException {
        leaveMap(p);
        p.connection = null;
    }

    /** [7/0]: challenges the player of that id, who must stand on the same map and zone; both are told. */
    private void challenge(Connection c, Player p, int id) throws IOException {
        Player other = online(id);
        if (other == null || other == p || other.map != p.map || other.zone != p.zone) {
            text(c, "Người chơi không ở gần đây");
        } else if (p.hp == 0 || other.hp == 0) {
            text(c, "Không thể thách đấu lúc này");
        } else {
            text(other.connection, p.name + " thách đấu bạn");
            text(c, "Đã gửi lời thách đấu tới " + other.name);
        }
    }

    /** The player leaves its map (78 to the others there) for that map at that x, which is sent (4). */
    private void moveTo(Connection c, Player p, int target, float x) throws IOException {
        leaveMap(p);
        p.map = target;
        p.x = x;
        p.y = StubData.GROUND_Y;
        sendMap(c, p);
    }

    /** [82]: velocity x, y, two flags, then the position in metres; the others on the map see the move (16). */
    private void onMove(Player p, Message in) throws IOException {
        in.readFloat();
        in.readFloat();
        in.readBoolean();
        in.readBoolean();
        p.x = in.readFloat() * 100;
        p.y = in.readFloat() * 100;
        for (Player other : players.values()) {
            if (other != p && other.map == p.map && other.zone == p.zone) {
                tell(other, message(16).writeInt(p.id).writeFloat(p.x).writeFloat(p.y));
            }
        }
    }

    private Mob mob(int id) {
        for (Mob mob : mobs) {
            if (mob.id == id) {
                return mob;
            }
        }
        return null;
    }

    // ---- trade ----

    /**
     * [91]: 0 asks the player of that id to trade (it gets 91 state 4), 1 accepts the trade that
     * player asked for (both get 91 state 1), 2 closes the trade with that partner (any other id is
     * a basic attack on that mob), 3 locks this side's offer: gold, count, then bag index, item id
     * and quantity each (the partner gets 91 state 2 with it), 4 confirms it; once both sides have
     * confirmed, the offers change bags and both get 91 state 3.
     */
    private void onTrade(Connection c, Player p, int sub, Message in) throws IOException {
        if (sub == 3) {
            lockOffer(c, p, in);
            return;
        }
        int id = in.readInt();
        Player other = online(id);
        if (sub == 0) {
            if (other == null || other == p || other.map != p.map || other.trading != null || p.trading != null) {
                text(c, "Không thể giao dịch với người này");
                return;
            }
            p.tradeAsked = id;
            tell(other, message(91).writeByte(4).writeInt(p.id).writeUTF(p.name + " muốn giao dịch với bạn"));
            text(c, "Đã gửi lời mời giao dịch tới " + other.name);
        } else if (sub == 1) {
            if (other == null || other.tradeAsked != p.id || other.trading != null || p.trading != null) {
                text(c, "Lời mời giao dịch không còn");
                return;
            }
            other.tradeAsked = -1;
            for (Player side : new Player[]{p, other}) {
                side.trading = side == p ? other : p;
                side.offer.clear();
                side.offerGold = 0;
                side.locked = side.confirmed = false;
            }
            tell(p, tradeState(1, other));
            tell(other, tradeState(1, p));
        } else if (sub == 2) {
            if (p.trading != null && p.trading.id == id) {
                endTrade(p, 0, p.name + " đã hủy giao dịch");
            } else {
                attack(p, id);
            }
        } else if (sub == 4 && p.trading != null && p.trading.id == id && p.locked) {
            p.confirmed = true;
            if (!p.trading.confirmed) {
                text(c, "Chờ " + p.trading.name + " xác nhận");
            } else if (!offerHeld(p) || !offerHeld(p.trading) || !fits(p, p.trading.offer) || !fits(p.trading, p.offer)) {
                endTrade(p, 0, "Giao dịch thất bại: vật phẩm, vàng hoặc chỗ trong hành trang không đủ");
            } else {
                Player partner = p.trading;
                for (Player side : new Player[]{p, partner}) {
                    Player to = side == p ? partner : p;
                    side.gold -= side.offerGold;
                    to.gold += side.offerGold;
                    for (int[] offered : side.offer) {
                        take(side, side.item(0, offered[0]), offered[2]);
                        stash(to.bag(), offered, BAG_SIZE);
                    }
                }
                endTrade(p, 3, "Giao dịch thành công");
                for (Player side : new Player[]{p, partner}) {
                    sendBox(side, 0);
                    sendStatus(side);
                }
            }
        }
    }

    /** [91/3]: the offer is kept as the bag holds its items, with the quantity offered. */
    private void lockOffer(Connection c, Player p, Message in) throws IOException {
        long gold = in.readLong();
        int count = in.readByte();
        List<int[]> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int index = in.readInt(), itemId = in.readInt(), quantity = in.readInt();
            int[] item = p.item(0, index);
            if (item != null && item[1] == itemId) {
                int[] offered = item.clone();
                offered[2] = quantity;
                items.add(offered);
            }
        }
        if (p.trading == null || p.locked) {
            return;
        }
        p.offerGold = gold;
        p.offer.clear();
        p.offer.addAll(items);
        if (items.size() != count || !offerHeld(p)) {
            text(c, "Vàng hoặc vật phẩm không hợp lệ");
            // The client locked its side on sending: the trade opens again for a new offer, the partner's as it stands.
            tell(p, tradeState(1, p.trading));
            if (p.trading.locked) {
                tell(p, tradeState(2, p.trading));
            }
            return;
        }
        p.locked = true;
        tell(p.trading, tradeState(2, p));
    }

    /** The player still holds what it offers: the gold, and each item, unlocked, in that quantity. */
    private static boolean offerHeld(Player p) {
        if (p.offerGold < 0 || p.offerGold > p.gold) {
            return false;
        }
        for (int[] offered : p.offer) {
            int[] item = p.item(0, offered[0]);
            if (item == null || item[1] != offered[1] || item[3] != 0 || offered[2] <= 0 || offered[2] > item[2]) {
                return false;
            }
        }
        return true;
    }

    /** The bag has room for the items: a slot each, but for those that stack on one already held. */
    private static boolean fits(Player p, List<int[]> items) {
        int free = BAG_SIZE - p.bag().size();
        for (int[] item : items) {
            boolean stacks = false;
            for (int[] held : p.bag()) {
                stacks |= StubData.stacks(item[1]) && held[1] == item[1];
            }
            free -= stacks ? 0 : 1;
        }
        return free >= 0;
    }

    /** Ends the player's trade: both sides get 91 with that state (0 closed, 3 done) and the text. */
    private void endTrade(Player p, int state, String text) throws IOException {
        Player partner = p.trading;
        p.trading = partner.trading = null;
        for (Player side : new Player[]{p, partner}) {
            tell(side, tradeState(state, side == p ? partner : p));
            tell(side, message(0).writeUTF(text));
        }
    }

    /** 91: the state, then the partner: id, name, the gold and the items of its offer. */
    private static Out tradeState(int state, Player partner) throws IOException {
        Out m = message(91).writeByte(state).writeInt(partner.id).writeUTF(partner.name).writeLong(partner.offerGold)
                .writeInt(partner.offer.size());
        for (int[] item : partner.offer) {
            writeItem(m, item);
        }
        return m;
    }

    /** [91/2]: a basic attack on a mob in reach; a tenth of the hits are critical and deal double. */
    private void attack(Player p, int mobId) throws IOException {
        Mob mob = mob(mobId);
        if (p.hp <= 0 || mob == null || mob.hp <= 0 || mob.map != p.map || Math.abs(mob.x - p.x) > REACH) {
            return;
        }
        toMap(p.map, p.zone, message(18).writeInt(p.id).writeInt(mob.id).writeUTF("DANH_THUONG_1"));
        boolean critical = random.nextInt(10) == 0;
        hit(p, mob, (attack(p) + random.nextInt(5)) * (critical ? 2 : 1), critical);
    }

    /** [18]: a skill of kind 4 from the player's shortcuts, once its cooldown is over: it hits every mob in front within reach. */
    private void useSkill(Player p, int kind, int skillId) throws IOException {
        Object[] skill = null;
        for (Object[] s : StubData.SKILLS) {
            if ((Integer) s[0] == skillId && (Integer) s[2] == kind) {
                skill = s;
            }
        }
        long now = System.currentTimeMillis();
        if (skill == null || p.hp <= 0) {
            return;
        }
        if (now - p.skillUsed.getOrDefault(skillId, 0L) < (Integer) skill[4]) {
            text(p.connection, "Kỹ năng đang hồi");
            return;
        }
        p.skillUsed.put(skillId, now);
        List<Mob> struck = new ArrayList<>();
        for (Mob mob : mobs) {
            if (mob.map == p.map && mob.hp > 0 && Math.abs(mob.x - p.x) <= SKILL_REACH) {
                struck.add(mob);
            }
        }
        toMap(p.map, p.zone, message(18).writeInt(p.id).writeInt(struck.isEmpty() ? -1 : struck.get(0).id).writeUTF("KAMEJOKO_THROW"));
        // The client's throw loops with no end of its own: once thrown, the caster stands again (82), and can cast again.
        timers.schedule(() -> later(() -> {
            if (p.hp > 0) {
                toMap(p.map, p.zone, message(82).writeInt(p.id).writeUTF("IDLE"));
            }
        }), SKILL_THROW_MS, TimeUnit.MILLISECONDS);
        for (Mob mob : struck) {
            hit(p, mob, (long) (Integer) skill[3] * p.skillLevel(skillId) + 2L * p.level, false);
        }
    }

    /** A hit on a mob (50): it dies at 0 and gives experience and gold, else it strikes back. */
    private void hit(Player p, Mob mob, long damage, boolean critical) throws IOException {
        mob.hp = Math.max(0, mob.hp - damage);
        toMap(mob.map, p.zone, message(50).writeInt(mob.id).writeLong(damage).writeBoolean(critical));
        if (mob.hp == 0) {
            p.exp += 20;
            p.gold += 5;
            sendStatus(p);
            questProgress(p, QUEST_KILL);
            timers.schedule(() -> later(() -> toMap(mob.map, p.zone, message(78).writeInt(mob.id))), MOB_REMOVE_MS, TimeUnit.MILLISECONDS);
            timers.schedule(() -> later(() -> {
                mob.hp = mob.maxHp;
                toMap(mob.map, p.zone, mobRecord(mob));
            }), MOB_RESPAWN_MS, TimeUnit.MILLISECONDS);
            return;
        }
        toMap(mob.map, p.zone, message(18).writeInt(mob.id).writeInt(p.id).writeUTF("ATTACK_1"));
        long blow = Math.max(1, MOB_DAMAGE - armor(p));
        p.hp = Math.max(0, p.hp - blow);
        toMap(p.map, p.zone, message(50).writeInt(p.id).writeLong(blow).writeBoolean(false));
        sendStatus(p);
        struck(p);
    }

    /** How long a fallen player with auto revive lies before coming back, in ms; where "Quay về" brings one (the village, map 0). */
    public static final int AUTO_REVIVE_MS = 3000, HOME_X = 300;

    /**
     * After a mob's blow: with the bean ticked ([3/4]) and health under its percent, the player
     * eats a bean from the bag; at 0 the player falls (108), and with auto revive ticked ([3/1]) and
     * a gem, revives a moment later (the revive popup is held back meanwhile).
     */
    private void struck(Player p) throws IOException {
        int[] bean = null;
        for (int[] item : p.bag()) {
            bean = item[1] == 1 ? item : bean;
        }
        if (p.hp > 0 && p.settings[9] != 0 && bean != null && p.hp * 100 < p.maxHp * p.settings[10]) {
            take(p, bean, 1);
            heal(p);
            sendBox(p, 0);
        } else if (p.hp == 0) {
            boolean auto = p.settings[12] != 0 && p.gems > 0;
            tell(p, message(108).writeBoolean(auto).writeUTF(auto ? "Sắp tự động hồi sinh..." : "Bạn đã bị hạ gục"));
            if (auto) {
                timers.schedule(() -> later(() -> revive(p)), AUTO_REVIVE_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * The world's requests that other handlers do not take: [95/3] "Quay về" (a fallen player goes
     * back to the village, at full health), the display options [10/2] hide costumes and [43/3] hide
     * other players (19), the nearby parties [10/12], and with the main quest [61/3] the daily
     * quests (61). False when the request is not one of these, or goes on to its handler too.
     */
    private boolean onWorldRequest(Connection c, Player p, Message in) throws IOException {
        int sub = in.command == 95 || in.command == 10 || in.command == 43 || in.command == 61 ? in.readByte() : -1;
        if (in.command == 95 && sub == 3) {
            if (p.hp == 0) {
                p.hp = p.maxHp;
                sendStatus(p);
                moveTo(c, p, 0, HOME_X);
                toMap(p.map, p.zone, message(82).writeInt(p.id).writeUTF("IDLE"));
            }
        } else if (in.command == 10 && sub == 12) {
            onParty(p, 2, in);
        } else if ((in.command == 10 && sub == 2) || (in.command == 43 && sub == 3)) {
            p.display[in.command == 10 ? 1 : 2] ^= true;
            send(c, message(19).writeBoolean(p.display[0]).writeBoolean(p.display[1]).writeBoolean(p.display[2]));
        } else {
            if (in.command == 61 && sub == 3) {
                sendDaily(p);
            }
            return false;
        }
        return true;
    }

    /** The daily quests: each one's name, hint, what counts toward it (as the main quest's steps), how many, and the items one of which it gives. */
    public static final Object[][] DAILY = {
            {"Săn Khủng long", "Tiêu diệt 10 Khủng long ở Làng Aru hoặc Đồi hoang", QUEST_KILL, 10, new int[]{1, 2}},
            {"Thăm Thương nhân", "Nói chuyện với Thương nhân ở Làng Aru", QUEST_TALK, 1, new int[]{1}}};

    /** Counts an event toward the daily quests; one that is done gives one of its items at random. */
    private void dailyProgress(Player p, int event) throws IOException {
        for (int i = 0; i < DAILY.length; i++) {
            int goal = (Integer) DAILY[i][3];
            if ((Integer) DAILY[i][2] == event && p.daily[i] < goal && ++p.daily[i] == goal) {
                int[] items = (int[]) DAILY[i][4];
                p.give(items[random.nextInt(items.length)], 1);
                sendBox(p, 0);
                tell(p, message(104).writeBoolean(true).writeUTF("Hoàn thành nhiệm vụ hàng ngày: " + DAILY[i][0]));
            }
        }
        sendDaily(p);
    }

    /** 61: the daily quests, each with the count toward it and its items, one given at random. */
    private void sendDaily(Player p) throws IOException {
        Out m = message(61).writeInt(DAILY.length);
        for (int i = 0; i < DAILY.length; i++) {
            int[] items = (int[]) DAILY[i][4];
            m.writeUTF((String) DAILY[i][0]).writeUTF((String) DAILY[i][1]).writeInt(p.daily[i]).writeInt((Integer) DAILY[i][3])
                    .writeByte(1).writeByte(items.length);
            for (int item : items) {
                writeItem(m, new int[]{0, item, 1, 0, 0});
            }
        }
        tell(p, m);
    }

    private interface Work {
        void run() throws IOException;
    }

    /** Runs timed work under the stand-in's lock, as requests are handled. */
    private void later(Work work) {
        synchronized (this) {
            try {
                work.run();
            } catch (IOException e) {
                System.err.println("stand-in: " + e);
            }
        }
    }

    /** [39/0]: a dead player comes back where they fell, at full health, for one gem. */
    private void revive(Player p) throws IOException {
        if (p.hp > 0) {
            return;
        }
        if (p.gems < 1) {
            tell(p, message(0).writeUTF("Không đủ ngọc"));
            return;
        }
        p.gems--;
        p.hp = p.maxHp;
        sendStatus(p);
        toMap(p.map, p.zone, message(82).writeInt(p.id).writeUTF("IDLE"));
    }

    /** A bean heals the player to full health. */
    private void heal(Player p) throws IOException {
        if (p.hp > 0) {
            p.hp = p.maxHp;
            sendStatus(p);
        }
    }

    /** How many zones each map has, and how many players a zone holds. */
    public static final int ZONES = 3, ZONE_SIZE = 20;

    /** 56: the zones of the player's map: number, players in it, players it holds. */
    private void sendZones(Connection c, Player p) throws IOException {
        Out m = message(56).writeByte(ZONES);
        for (int zone = 1; zone <= ZONES; zone++) {
            int count = 0;
            for (Player other : players.values()) {
                count += online(other.id) != null && other.map == p.map && other.zone == zone ? 1 : 0;
            }
            m.writeByte(zone).writeInt(count).writeInt(ZONE_SIZE);
        }
        send(c, m);
    }

    /** [68/1]: raises a skill a level, for its cost in gold; the player gets their skills (99) and slots (28) again. */
    private void raiseSkill(Connection c, Player p, int skillId) throws IOException {
        int level = p.skillLevel(skillId);
        long cost = (long) StubData.SKILL_COST * level;
        boolean known = false;
        for (Object[] skill : StubData.SKILLS) {
            known |= (Integer) skill[0] == skillId;
        }
        if (!known || level >= StubData.SKILL_LEVELS) {
            text(c, "Kỹ năng đã đạt cấp tối đa");
            return;
        }
        if (p.gold < cost) {
            text(c, "Không đủ vàng");
            return;
        }
        p.gold -= cost;
        p.skillLevels.put(skillId, level + 1);
        Out m = message(99).writeByte(StubData.SKILLS.length);
        for (Object[] skill : StubData.SKILLS) {
            m.writeInt((Integer) skill[0]).writeByte(p.skillLevel((Integer) skill[0]));
        }
        send(c, m);
        sendShortcuts(p);
        sendStatus(p);
        text(c, "Đã nâng " + skillName(skillId) + " lên cấp " + (level + 1));
    }

    private static String skillName(int skillId) {
        for (Object[] skill : StubData.SKILLS) {
            if ((Integer) skill[0] == skillId) {
                return (String) skill[1];
            }
        }
        return "";
    }

    /** 28: the skill in each HUD slot (-1 none). */
    private void sendShortcuts(Player p) throws IOException {
        Out m = message(28).writeByte(p.shortcuts.length);
        for (int skill : p.shortcuts) {
            m.writeInt(skill);
        }
        tell(p, m);
    }

    /** [62]: name, kind. */
    private void onCreateCharacter(Connection c, Session s, String name, int kind) throws IOException {
        if (s.account == null) {
            return;
        }
        String trimmed = name.trim();
        boolean taken = players.values().stream().anyMatch(p -> p.name.equalsIgnoreCase(trimmed));
        if (trimmed.isEmpty() || taken) {
            text(c, taken ? "Tên nhân vật đã tồn tại" : "Tên nhân vật không hợp lệ");
            return;
        }
        Player player = new Player(nextPlayerId++, trimmed, kind);
        player.give(1, 10);
        player.give(2, 1);
        // Something to try the inlay, removal, transmute and upgrade windows with (the shop sells more).
        player.give(350, 2);
        player.give(351, 1);
        player.give(448, 1);
        player.give(33, 1);
        // And for the crystal, dragon-ball and soul windows.
        player.give(CRYSTAL, 2);
        player.give(DRAGON_BALL, 2);
        player.give(260, 1);
        player.give(261, 1);
        player.give(SOUL, 1);
        giveMergeMaterials(player);
        players.put(player.id, player);
        s.account.player = player;
        enterGame(c, player);
    }

    /** 34: the player's record, in ObjectPacket's layout. */
    private void enterGame(Connection c, Player p) throws IOException {
        p.connection = c;
        s(c).since = System.currentTimeMillis();
        Out m = message(34);
        writePlayer(m, p);
        send(c, m);
        sendMap(c, p);
        sendBox(p, 0);
        sendBox(p, 1);
        sendSettings(c, p);
        sendFriends(p);
        sendParty(p);
        sendGuild(p);
        sendMail(p);
        sendGiftCodes(c, p);
        sendWheel(c);
        sendBoards(c);
        sendDailyLists(c, p);
        sendShortcuts(p);
        sendQuest(p);
        sendDaily(p);
        send(c, message(68).writeInt(p.discipleMode));
        Out disciple = message(1);
        writePlayer(disciple, p, -p.id, "Đệ tử");
        send(c, disciple);
        send(c, message(19).writeBoolean(p.display[0]).writeBoolean(p.display[1]).writeBoolean(p.display[2]));
    }

    /**
     * A character's record in ObjectPacket's layout, each figure in the slot the character window
     * (StatsPanel, StatusBar) shows it in: the level, the experience toward the next level and what
     * that level takes, health and energy; gold and gems in the two slots no panel shows, which the
     * window footers take. The stand-in has no other stats, and sends 0 for them.
     */
    public static void writePlayer(Out m, Player p) throws IOException {
        writePlayer(m, p, p.id, p.name);
    }

    /**
     * A record in that layout under another id and name: the player's disciple goes as id minus
     * the player's, named "Đệ tử", with its master's level and strength.
     */
    public static void writePlayer(Out m, Player p, int id, String name) throws IOException {
        m.writeBoolean(true).writeInt(id).writeUTF(name).writeUTF("");
        m.writeInt(0).writeInt(1).writeInt(0).writeInt(0).writeInt(0).writeBoolean(true).writeInt(0);
        m.writeFloat(p.x).writeFloat(p.y).writeByte(p.kind).writeInt(p.level);
        m.writeLong(p.exp).writeLong(LEVEL_EXP).writeInt(0);
        m.writeLong(p.gold).writeLong(0).writeLong(p.hp).writeLong(p.maxHp);
        m.writeInt(0).writeInt(0).writeInt(0);
        for (int i = 0; i < 16; i++) {
            // Attack, critical chance, critical damage (% of the blow) and armor stand at 2, 8, 13 and 14.
            m.writeLong(i == 0 ? p.mp : i == 1 ? p.maxMp : i == 7 ? p.gems : i == 2 ? attack(p) : i == 8 ? 10 : i == 13 ? 200 : i == 14 ? armor(p) : 0);
        }
        m.writeInt(0).writeInt(0);
        m.writeBoolean(false).writeBoolean(true).writeBoolean(false).writeByte(0).writeByte(0).writeByte(1);
        m.writeBoolean(false).writeByte(0).writeBoolean(false).writeByte(StubData.SKILLS.length);
        for (Object[] skill : StubData.SKILLS) {
            m.writeInt((Integer) skill[0]).writeByte(p.skillLevel((Integer) skill[0]));
        }
        m.writeInt(StubData.animationSet(p.kind)).writeByte(0).writeInt(0).writeInt(0).writeInt(0);
    }

    public static Out message(int command) {
        return new Out(command);
    }

    /** A reply being written: the command, then its fields in wire order. */
    public static final class Out {
        public final int command;
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final DataOutputStream out = new DataOutputStream(bytes);

        public Out(int command) {
            this.command = command;
        }

        public Out writeByte(int v) throws IOException { out.writeByte(v); return this; }
        public Out writeBoolean(boolean v) throws IOException { out.writeBoolean(v); return this; }
        public Out writeInt(int v) throws IOException { out.writeInt(v); return this; }
        public Out writeLong(long v) throws IOException { out.writeLong(v); return this; }
        public Out writeFloat(float v) throws IOException { out.writeFloat(v); return this; }
        public Out writeUTF(String v) throws IOException { out.writeUTF(v); return this; }
        public Out write(byte[] v) throws IOException { out.write(v); return this; }
        public Out write(byte[] v, int offset, int length) throws IOException { out.write(v, offset, length); return this; }

        public DataNetwork packet() {
            DataNetwork packet = new DataNetwork();
            packet.cmd = command;
            packet.data = bytes.toByteArray();
            return packet;
        }
    }

    public static void text(Connection c, String text) throws IOException {
        send(c, message(0).writeUTF(text));
    }

    public static void send(Connection c, Out m) {
        c.sendTCP(m.packet());
    }
}
