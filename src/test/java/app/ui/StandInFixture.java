package app.ui;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.esotericsoftware.kryonet.Client;
import com.esotericsoftware.kryonet.Connection;
import com.esotericsoftware.kryonet.Listener;
import com.quasavik.io.msg.DataNetwork;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * One client per test JVM, as the program has one: a headless libGDX application whose "server"
 * preferences point at the game server's stand-in on loopback, and the client's real GameSender
 * connected to it. The client's files and preferences live in a temporary home folder.
 */
final class StandInFixture {
    static GameServerStub stub;
    /** What the stand-in received, and what the client received, in order. */
    static final List<DataNetwork> toServer = new CopyOnWriteArrayList<>();
    static final List<DataNetwork> toClient = new CopyOnWriteArrayList<>();

    private StandInFixture() {
    }

    static synchronized void start() throws Exception {
        if (stub != null) {
            return;
        }
        File home = Files.createTempDirectory("client-home").toFile();
        System.setProperty("user.home", home.getPath());
        int port;
        do {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        } while (!free(port + 1));
        stub = new GameServerStub(port).start();
        stub.server.addListener(new Listener() {
            @Override
            public void received(Connection connection, Object object) {
                if (object instanceof DataNetwork) {
                    toServer.add((DataNetwork) object);
                }
            }
        });
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.preferencesDirectory = home.getPath() + "/.prefs/";
        config.updatesPerSecond = 200;
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        onApp(() -> {
            GameApp.instance = new GameApp();
            HeadlessGL.install();
            SettingsStore.loadSettings();
            SettingsStore.saveServer("Máy chủ thử nghiệm", GameServerStub.HOST, stub.port);
            return null;
        });
        GameSender.getInstance().connection.client.addListener(new Listener() {
            @Override
            public void received(Connection connection, Object object) {
                if (object instanceof DataNetwork) {
                    toClient.add((DataNetwork) object);
                }
            }
        });
        await(() -> GameSender.getInstance().isConnected(), 15000);
    }

    private static boolean free(int port) {
        try (ServerSocket probe = new ServerSocket(port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Runs on the application's thread, where the client handles messages, and waits. */
    static <T> T onApp(Callable<T> work) throws Exception {
        FutureTask<T> task = new FutureTask<>(work);
        Gdx.app.postRunnable(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    static void await(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    /** The renderer the panels are built on, with the GL stand-in in place on the application's thread. */
    static Canvas canvas() throws Exception {
        start();
        return onApp(() -> {
            HeadlessGL.install();
            return GameApp.instance.getServices().skin;
        });
    }

    /** Fires every click listener the actor has, as a tap on it does. */
    static void click(Actor actor) {
        for (EventListener listener : actor.getListeners()) {
            if (listener instanceof ClickListener) {
                ((ClickListener) listener).clicked(new InputEvent(), 1f, 1f);
            }
        }
    }

    /** Taps the item popup's button of that action once the popup shows that item (it opens after 185 ms). */
    static void tapTooltip(SkeletonNode item, TargetHandler action) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!onApp(() -> {
            ItemTooltip tooltip = ItemTooltip.getInstance();
            for (Actor button : tooltip.footerTable.getChildren()) {
                for (EventListener listener : button.getListeners()) {
                    if (tooltip.isVisible() && tooltip.getItem() == item && listener instanceof DelegatingClickListener
                            && ((DelegatingClickListener) listener).controller == action) {
                        ((DelegatingClickListener) listener).clicked(new InputEvent(), 0, 0);
                        return true;
                    }
                }
            }
            return false;
        })) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no " + action.label + " button");
            }
            Thread.sleep(20);
        }
    }

    /**
     * The stand-in's side of a login (the login itself is LoginTest's): the fixture's connection
     * plays a new character of a new account, with the start a character is given.
     */
    static GameServerStub.Player playAs(String user, int id, String name) {
        synchronized (stub) {
            Connection connection = stub.sessions.keySet().iterator().next();
            GameServerStub.Account account = stub.register(user, "mk-" + user, "");
            GameServerStub.Player player = new GameServerStub.Player(id, name, 1);
            player.connection = connection;
            account.player = player;
            stub.players.put(player.id, player);
            stub.sessions.get(connection).account = account;
            return player;
        }
    }

    /** Undoes playAs: the connection plays no one and has no window open. */
    static void leave(GameServerStub.Player player) {
        synchronized (stub) {
            GameServerStub.Session session = stub.sessions.get(player.connection);
            session.account = null;
            session.window = 0;
            stub.players.remove(player.id);
        }
    }

    /** Another player: a second connection to the stand-in, playing a character of its own. */
    static final class Other {
        final Client client = new Client(524288, 524288);
        final List<DataNetwork> received = new CopyOnWriteArrayList<>();
        GameServerStub.Player player;

        Other(String user, int id, String name) throws Exception {
            client.getKryo().register(DataNetwork.class, 75);
            client.getKryo().register(byte[].class, 74);
            client.addListener(new Listener() {
                @Override
                public void received(Connection connection, Object object) {
                    if (object instanceof DataNetwork) {
                        received.add((DataNetwork) object);
                    }
                }
            });
            client.start();
            client.connect(5000, GameServerStub.HOST, stub.port);
            await(() -> stub.sessions.keySet().stream().anyMatch(c -> c.getID() == client.getID()), 5000);
            synchronized (stub) {
                Connection connection = stub.sessions.keySet().stream().filter(c -> c.getID() == client.getID()).findFirst().get();
                GameServerStub.Account account = stub.register(user, "mk", "");
                player = new GameServerStub.Player(id, name, 1);
                player.connection = connection;
                account.player = player;
                stub.players.put(player.id, player);
                stub.sessions.get(connection).account = account;
            }
        }

        void send(int command, Fields fields) throws Exception {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            fields.write(new DataOutputStream(bytes));
            DataNetwork packet = new DataNetwork();
            packet.cmd = command;
            packet.data = bytes.toByteArray();
            client.sendTCP(packet);
        }

        /** Closes its connection, and its player leaves the stand-in. */
        void close() {
            client.stop();
            stub.players.remove(player.id);
        }

        /** Answers "Chấp nhận" in the request dialog the stand-in shows it (87), as TabClickListener does. */
        void accept() throws Exception {
            Message asked = next(received, 87, 0);
            asked.readUTF();
            int payload = asked.readInt();
            send(10, out -> {
                out.writeByte(8);
                out.writeInt(payload);
            });
        }
    }

    /** Writes a message's payload. */
    interface Fields {
        void write(DataOutputStream out) throws IOException;
    }

    /** Hands the client a message of that command with that payload, as its connection does. */
    static void dispatch(int command, Fields fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(bytes));
        Message message = new Message(command, bytes.toByteArray());
        onApp(() -> {
            MessageDispatcher.getInstance().handleMessage(message);
            return null;
        });
    }

    /** A present item as MessageHandler.readItem reads it: bag index, item id, quantity, stars. */
    static void item(DataOutputStream out, int index, int id, int quantity, int stars) throws IOException {
        out.writeBoolean(true);
        entry(out, index, id, quantity, stars);
    }

    /** The same item without the boolean, as a list of items holds it. */
    static void entry(DataOutputStream out, int index, int id, int quantity, int stars) throws IOException {
        out.writeInt(index);
        out.writeInt(id);
        out.writeInt(quantity);
        out.writeInt(1);
        out.writeLong(0);
        out.writeBoolean(false);
        out.writeByte(stars);
        out.writeByte(0);
    }

    /** How many messages the stand-in has received so far. */
    static int mark() {
        return toServer.size();
    }

    /** The first message of that command that reaches the stand-in after the mark. */
    static Message sent(int command, int after) throws Exception {
        return next(toServer, command, after);
    }

    /** The first message of that command that arrives after the given count of earlier ones. */
    static Message next(List<DataNetwork> received, int command, int after) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            for (int i = after; i < received.size(); i++) {
                if (received.get(i).cmd == command) {
                    return new Message(command, received.get(i).data);
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no message " + command);
    }
}
