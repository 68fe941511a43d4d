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

/**
 * The game server's stand-in. The real game server is not part of this project; this plain
 * replacement lets the client's own code run on one machine: a KryoNet server on loopback that
 * speaks the messages GameSender writes and MessageHandler reads (DataNetwork, Kryo ids 75 and
 * 74), answering from the state it keeps (accounts and passwords, characters, items, gold,
 * friends, party, guild, mail), and an HTTP endpoint on loopback serving the resource packs
 * (StubData) and the update page. Start: {@code GameServerStub [port]} (or -Dstub.port); the HTTP
 * endpoint listens on port + 1. Nothing here is shared with a real server.
 */
public final class GameServerStub extends Listener {
    public static final String HOST = "127.0.0.1";
    /** The client version this stand-in serves; any other is sent to the update page (81). */
    public static final String CLIENT_VERSION = System.getProperty("stub.clientVersion", "0.2.5");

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
        public float x = 300, y = 200;
        public long gold = 1000, gems = 10;
        public long exp;
        public int level = 1;
        public final List<int[]> items = new ArrayList<>();

        public Player(int id, String name, int kind) {
            this.id = id;
            this.name = name;
            this.kind = kind;
        }
    }

    /** One client connection: its account once logged in, and the captcha it was shown last. */
    public static final class Session {
        public Account account;
        public String captcha;
    }

    public GameServerStub(int port) throws IOException {
        this.port = port;
        this.httpPort = port + 1;
        this.blocks = StubData.blocks();
        this.packs = StubData.packs();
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
        sessions.remove(connection);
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
                break;
        }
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
        boolean captchaOk = s.captcha != null && s.captcha.equals(captcha);
        s.captcha = null;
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
        player.items.add(new int[]{1, 10});
        player.items.add(new int[]{2, 1});
        players.put(player.id, player);
        s.account.player = player;
        enterGame(c, player);
    }

    /** 34: the player's record, in ObjectPacket's layout. */
    private void enterGame(Connection c, Player p) throws IOException {
        Out m = message(34);
        writePlayer(m, p);
        send(c, m);
    }

    public static void writePlayer(Out m, Player p) throws IOException {
        m.writeBoolean(true).writeInt(p.id).writeUTF(p.name).writeUTF("");
        m.writeInt(0).writeInt(1).writeInt(0).writeInt(0).writeInt(100).writeBoolean(true).writeInt(0);
        m.writeFloat(p.x * 100).writeFloat(p.y * 100).writeByte(p.kind).writeInt(p.level);
        m.writeLong(p.gems).writeLong(p.exp).writeInt(0);
        for (int i = 0; i < 4; i++) {
            m.writeLong(0);
        }
        m.writeInt(p.level).writeInt(10).writeInt(0);
        for (int i = 0; i < 16; i++) {
            m.writeLong(i == 14 ? p.gold : 0);
        }
        m.writeInt(0).writeInt(0);
        m.writeBoolean(true).writeBoolean(true).writeBoolean(false).writeByte(0).writeByte(0).writeByte(1);
        m.writeBoolean(false).writeByte(0).writeBoolean(false).writeByte(0);
        m.writeInt(0).writeByte(0).writeInt(0).writeInt(0).writeInt(0);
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
