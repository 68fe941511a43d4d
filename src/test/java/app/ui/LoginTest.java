/*
 * A GameServerStub is started on a free port with one registered account that holds one character.
 * DesktopLoginProbe then runs in a child JVM and logs in with that account. The test reads the
 * child's output and expects the character name on an "ENTERED " line. The stub is stopped whether
 * the test passes or fails.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.quasavik.stub.GameServerStub;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

/**
 * Logging in against the stand-in enters the game: the real desktop client runs in its own
 * process (DesktopLoginProbe, under the display the tests run with) and logs in with an account
 * and character the stand-in holds.
 */
public class LoginTest {

    @Test
    public void loggingInWithARegisteredAccountEntersTheGame() throws Exception {
        // Binding port 0 lets the OS pick a free port. The socket closes before the stub starts,
        // so the stub can bind the same port.
        int port;
        try (ServerSocket probe = new ServerSocket(0)) {
            port = probe.getLocalPort();
        }
        GameServerStub stub = new GameServerStub(port).start();
        try {
            GameServerStub.Account account = stub.register("hoa", "mk-hoa", "");
            account.player = new GameServerStub.Player(1, "Hoa", 1);
            stub.players.put(1, account.player);
            // The child's user.home points at a fresh temporary directory, so whatever the client
            // keeps under the home directory starts empty for each run.
            File home = Files.createTempDirectory("desktop-home").toFile();
            ProcessBuilder builder = new ProcessBuilder(
                    new File(System.getProperty("java.home"), "bin/java").getPath(),
                    "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"),
                    DesktopLoginProbe.class.getName(), String.valueOf(port), "hoa", "mk-hoa");
            // Stderr is merged into stdout, so the single read loop below drains both streams.
            builder.redirectErrorStream(true);
            Process process = builder.start();
            String entered = null;
            try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                // The loop ends only when the child closes its output, and the last ENTERED line
                // wins. For example, "ENTERED Hoa" becomes "Hoa" once substring(8) drops the eight
                // characters of "ENTERED ".
                for (String line; (line = out.readLine()) != null; ) {
                    if (line.startsWith("ENTERED ")) {
                        entered = line.substring(8);
                    }
                }
            }
            // The wait is bounded at 70 seconds. The assertion rests on the lines read, not on the
            // exit status.
            process.waitFor(70, TimeUnit.SECONDS);
            assertEquals("Hoa", entered);
        } finally {
            stub.stop();
        }
    }
}
