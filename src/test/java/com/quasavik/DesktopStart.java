package com.quasavik;

import app.ui.GameApp;
import app.ui.MainMenuScreen;

import com.badlogic.gdx.Gdx;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The desktop start (DesktopLauncher on LWJGL3), run once per test JVM on its own thread, with the
 * client's "server" preferences pointed at a KryoNet server on loopback that records requests.
 */
public final class DesktopStart {
    public static LoopbackServer server;
    private static Thread thread;

    private DesktopStart() {
    }

    public static synchronized void start() throws Exception {
        if (thread != null) {
            return;
        }
        server = new LoopbackServer();
        start("Loopback", server.port);
    }

    /** The desktop start with the client's "server" preferences pointed at this port on loopback. */
    public static synchronized void start(String name, int port) throws Exception {
        savePreferences("server", "name", name, "ip", "127.0.0.1", "port", String.valueOf(port));
        thread = new Thread(() -> DesktopLauncher.main(new String[0]), "desktop-start");
        thread.setDaemon(true);
        thread.start();
        long end = System.currentTimeMillis() + 60000;
        while (!(GameApp.instance != null && GameApp.instance.getScreen() instanceof MainMenuScreen)) {
            if (System.currentTimeMillis() > end || !thread.isAlive()) {
                throw new AssertionError("the desktop start did not open the login shell");
            }
            Thread.sleep(50);
        }
    }

    public static MainMenuScreen menu() {
        return (MainMenuScreen) GameApp.instance.getScreen();
    }

    /** Runs the call on the render thread, between frames, and returns its result. */
    public static <T> T render(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(30, TimeUnit.SECONDS);
    }

    /** Lets the given number of frames pass. */
    public static void frames(int count) throws Exception {
        for (int i = 0; i < count; i++) {
            render(() -> null);
        }
    }

    public static boolean running() {
        return thread != null && thread.isAlive();
    }

    public static void join() throws InterruptedException {
        thread.join(30000);
    }

    /** Writes a preferences file the way LWJGL3's Preferences stores it, before the start reads it. */
    static void savePreferences(String name, String... keyValues) throws Exception {
        File file = new File(System.getProperty("user.home"), ".prefs/" + name);
        file.getParentFile().mkdirs();
        Properties properties = new Properties();
        for (int i = 0; i < keyValues.length; i += 2) {
            properties.setProperty(keyValues[i], keyValues[i + 1]);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            properties.storeToXML(out, null);
        }
    }
}
