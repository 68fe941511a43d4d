package app.ui;

import com.badlogic.gdx.Gdx;
import com.esotericsoftware.kryonet.Client;
import com.quasavik.io.msg.DataNetwork;
import com.quasavik.io.msg.Message;

import java.util.concurrent.TimeUnit;

public final class NetworkClient {
    public boolean reconnecting;
    public Client client;

    public NetworkClient() {
        (client = new Client(524288, 524288)).start();

        // Kryo registration IDs must match the server's, or messages will not deserialize.
        client.getKryo().register(DataNetwork.class, 75);
        client.getKryo().register(byte[].class, 74);

        // Priority 10 equals Thread.MAX_PRIORITY.
        client.getUpdateThread().setPriority(10);
        client.addListener(new NetworkListener(this));
    }

    public static void reconnect(NetworkClient networkClient) {

        // Skipped while downloading, but reconnecting is still cleared below.
        if (!GameApp.instance.isInState(Screen2.DOWNLOADING)) {
            try {
                try {
                    networkClient.client.stop();
                    networkClient.client.close();
                    networkClient.client.start();

                    networkClient.client.connect(10000, SettingsStore.getServerIp(), SettingsStore.getPort());
                    if (networkClient.isConnected()) {
                        GameSender.getInstance().sendClientInfo();
                    }
                } catch (Exception e) {
                    // On failure, wait, then pass the follow-up to the render thread.
                    waitBeforeRetry();
                    Gdx.app.postRunnable(new UpdateTask(networkClient));
                    if (networkClient.isConnected()) {
                        GameSender.getInstance().sendClientInfo();
                    }
                }
            } catch (Throwable e) {
                if (networkClient.isConnected()) {
                    GameSender.getInstance().sendClientInfo();
                }
                // Cleared before rethrowing so later scheduleRetry calls are not blocked.
                networkClient.reconnecting = false;
                throw e;
            }
        }

        networkClient.reconnecting = false;
    }

    public static void resetConnection(NetworkClient networkClient) {
        waitBeforeRetry();
        GameState.captchaImage = null;

        Gdx.app.postRunnable(new ConnectionChecker(networkClient));
    }

    public static void waitBeforeRetry() {
        if (GameApp.disposed) {
            return;
        }
        GameSender.getInstance().ensureLoggedIn(2000);
    }

    public final boolean isReconnecting() {
        return reconnecting;
    }

    public final void scheduleRetry(int delayMs) {
        // Only one retry is pending at a time; only reconnect clears the flag.
        if (reconnecting) return;
        reconnecting = true;
        TaskScheduler.schedule(new RefreshTask3(this), delayMs, TimeUnit.MILLISECONDS);
    }

    public final void sendMessage(Message message) {
        // Messages sent while disconnected are dropped without error.
        if (isConnected()) {
            client.sendTCP(new DataNetwork(message));
        }
    }

    public final void stopClient() {
        if (client != null) {
            client.stop();
        }
    }

    public final boolean isConnected() {
        return client != null && client.isConnected();
    }
}
