package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;

/**
 * Runs the desktop client in its own process (LoginTest starts it): points the client's "server"
 * preferences at the stand-in, logs in with the given account once connected, and prints
 * "ENTERED name" when the game screen shows with that character on it.
 * Arguments: port, account, password.
 */
public final class DesktopLoginProbe {
    public static void main(String[] args) {
        Lwjgl3Preferences server = new Lwjgl3Preferences("server", ".prefs/");
        server.putString("name", "Máy chủ thử nghiệm");
        server.putString("ip", "127.0.0.1");
        server.putInteger("port", Integer.parseInt(args[0]));
        server.flush();
        Thread driver = new Thread(() -> {
            try {
                long end = System.currentTimeMillis() + 60000;
                boolean sent = false;
                while (System.currentTimeMillis() < end) {
                    Thread.sleep(100);
                    if (!sent && GameApp.instance != null && GameSender.instance != null && GameSender.instance.isConnected()) {
                        Gdx.app.postRunnable(() -> GameSender.getInstance().sendPing115(args[1], args[2]));
                        sent = true;
                    }
                    if (sent && GameApp.instance.getScreen() instanceof GameScreen2 && Saiyan.getInstance() != null) {
                        System.out.println("ENTERED " + Saiyan.getInstance().timer.name);
                        System.out.flush();
                        Runtime.getRuntime().halt(0);
                    }
                }
            } catch (InterruptedException ignored) {
            }
            Runtime.getRuntime().halt(1);
        });
        driver.setDaemon(true);
        driver.start();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(640, 360);
        new Lwjgl3Application(new GameApp(), config);
    }
}
