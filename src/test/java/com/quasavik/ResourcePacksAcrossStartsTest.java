/*
 * Runs the desktop client three times, each in its own JVM, in one temporary home folder against a
 * GameServerStub, and checks what each start shows. The test picks two free adjacent ports, starts
 * the stub and calls start for each run; start launches this class's main in a child process,
 * echoes its output and returns the text of the last "SHOWN " line. main starts the client, waits
 * for the menu to reach login or data download, prints that state with the number of packs
 * offered, confirms any download, and exits with 0 only if the menu ends on login. The first start
 * is offered two packs and the second none; after the stub's map pack is replaced, the third is
 * offered one.
 */
package com.quasavik;

import static com.quasavik.DesktopShellJobs.click;
import static com.quasavik.DesktopShellJobs.waitFor;
import static com.quasavik.DesktopStart.menu;
import static com.quasavik.DesktopStart.render;
import static org.junit.Assert.assertEquals;

import app.ui.GameDataLoader;
import app.ui.Screen2;

import com.quasavik.stub.GameServerStub;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/**
 * Downloading the resource packs from one start to the next: the desktop start runs three
 * times in one home folder, each in a process of its own (main below), against one game server's
 * stand-in. Each start prints the panel the stand-in's pack list leaves it on, and the number of
 * packs it offers; a start offered packs downloads them.
 */
public class ResourcePacksAcrossStartsTest {

    @Test
    public void aSecondStartFindsItsPacksAndANewerPackIsStillOffered() throws Exception {
        // Loops until the port after the chosen one is free too, since the stub's HTTP endpoint,
        // which serves the packs, listens on port + 1.
        int port;
        do {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        } while (!free(port + 1));
        GameServerStub stub = new GameServerStub(port).start();
        try {
            File home = Files.createTempDirectory("desktop-home").toFile();
            assertEquals("DATA_DOWNLOAD 2", start(home, port));
            // The packs downloaded by the first start are found in the shared home, so this start
            // goes straight to login with nothing offered.
            assertEquals("LOGIN 0", start(home, port));
            // The stand-in's map pack changes: other files under another name.
            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            try (ZipOutputStream out = new ZipOutputStream(zip)) {
                out.putNextEntry(new ZipEntry("resources/map/backgrounds/village.png"));
                out.write(new byte[]{1, 2, 3});
                out.closeEntry();
            }
            // The stub handles requests under its own lock, so changing its packs under that lock
            // keeps a request from seeing them half changed.
            synchronized (stub) {
                // Every pack named "map-…" is removed and a new one added under another name, so
                // the third start should be offered only that pack.
                stub.packs.keySet().removeIf(name -> name.startsWith("map-"));
                stub.packs.put("map-00000001", zip.toByteArray());
            }
            assertEquals("DATA_DOWNLOAD 1", start(home, port));
        } finally {
            stub.stop();
        }
    }

    private static String start(File home, int port) throws Exception {
        // Same Java binary and classpath as this test; user.home points every child at the one
        // temporary folder.
        Process process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Duser.home=" + home, "-cp", System.getProperty("java.class.path"),
                ResourcePacksAcrossStartsTest.class.getName(), String.valueOf(port))
                .redirectErrorStream(true).start();
        String shown = null;
        try (BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // Reads until the child closes its output; stderr is merged in, so failures printed by
            // the child show in this test's log.
            for (String line; (line = out.readLine()) != null; ) {
                if (line.startsWith("SHOWN ")) {
                    // A later SHOWN line replaces an earlier one; with none, null is returned and
                    // the caller's assertion fails.
                    shown = line.substring(6);
                }
                System.out.println(line);
            }
        }
        process.waitFor(90, TimeUnit.SECONDS);
        // exitValue throws IllegalThreadStateException if the child is still running after the 90
        // s wait.
        assertEquals(0, process.exitValue());
        return shown;
    }

    private static boolean free(int port) {
        try (ServerSocket probe = new ServerSocket(port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** One desktop start: argument, the stand-in's port. */
    public static void main(String[] args) {
        int status = 1;
        try {
            DesktopStart.start("Máy chủ thử nghiệm", Integer.parseInt(args[0]));
            // Waits until GameDataLoader.versionKey has entries and the menu is on login or data
            // download.
            waitFor(() -> GameDataLoader.versionKey.size > 0
                    && (menu().getState() == Screen2.LOGIN || menu().getState() == Screen2.DATA_DOWNLOAD));
            if (render(() -> menu().getState()) == Screen2.DATA_DOWNLOAD) {
                // The offer's text is written once the pending packs are counted.
                waitFor(() -> menu().playButton.messageDialog.label.storedText.contains("Tải dữ liệu ("));
                System.out.println("SHOWN DATA_DOWNLOAD " + render(() -> menu().playButton.pendingItems.size));
                click(() -> menu().playButton.confirmButton);
                // After the download is confirmed, the menu is polled every 100 ms for up to 90 s
                // until it reaches login.
                long end = System.currentTimeMillis() + 90000;
                while (render(() -> menu().getState()) != Screen2.LOGIN && System.currentTimeMillis() < end) {
                    Thread.sleep(100);
                }
            } else {
                System.out.println("SHOWN " + render(() -> menu().getState()) + " 0");
            }
            // Any Throwable skips this line, so status stays 1 and the stack trace goes to stdout
            // for the parent to echo.
            status = render(() -> menu().getState()) == Screen2.LOGIN ? 0 : 1;
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        System.out.flush();
        // halt skips shutdown hooks, so output is flushed first to make sure the parent reads the
        // SHOWN line.
        Runtime.getRuntime().halt(status);
    }
}
