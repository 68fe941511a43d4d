/*
 * Drives the desktop client's login shell end to end against the LoopbackServer that DesktopStart
 * holds. Tests run in name order on one shared client and one connection, pressing the panels' own
 * buttons through tap and checking what menu() reports and what the server records through next.
 * Every read or change of UI state goes through render, so it runs on the render thread between
 * frames, and click lets two frames pass after each tap so listeners' effects land before the next
 * check. Most tests begin with showLogin, those that drop the connection wait for the next 85
 * request, and z_ runs last because it ends the program.
 */
package com.quasavik;

import static com.quasavik.DesktopStart.menu;
import static com.quasavik.DesktopStart.render;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ui.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.quasavik.io.msg.Message;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The desktop start and its login shell, each job through the panels' own buttons, against a
 * KryoNet server on loopback. The last test deletes the local data, which ends the program.
 * DesktopStartTest runs these in a JVM of their own, with a home folder of their own.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DesktopShellJobs {

    /**
     * Runs once before the first test; DesktopStart.start returns at once if the client thread
     * already exists, so one client serves every test.
     */
    @BeforeClass
    public static void startTheGame() throws Exception {
        DesktopStart.start();
        // Blocks until the loopback server has recorded a request with id 85, the same wait the
        // later tests use after each reconnect, so no test starts before the client is connected.
        DesktopStart.server.next(85);
    }

    @Test
    public void a_desktopStartOpensTheLoginPanel() throws Exception {
        // LOGIN is the first state after start, and the server field shows "Loopback" because
        // DesktopStart.start wrote that name into the "server" preferences before launching.
        assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
        assertTrue(render(() -> menu().helpPanel.isVisible()));
        assertEquals("Loopback", render(() -> menu().helpPanel.form.serverField.getText()));
    }

    @Test
    public void b_eachModeOpensThePanelOfThatMode() throws Exception {
        // Each mode maps to the exact panel class it must show; assertEquals on Class means a
        // subclass of the expected panel also fails.
        Map<Screen2, Class<?>> panels = Map.ofEntries(Map.entry(Screen2.LOGIN, LoginScreen.class),
                Map.entry(Screen2.REGISTER, LoginScreen2.class), Map.entry(Screen2.CHANGE_PASSWORD, ChangePasswordScreen.class),
                Map.entry(Screen2.FORGET_PASSWORD, ForgetPasswordDialog.class), Map.entry(Screen2.SERVER_LIST, ServerSelectScreen.class),
                Map.entry(Screen2.DATA_DOWNLOAD, ItemScreen.class), Map.entry(Screen2.DOWNLOADING, DownloadProgressPanel.class),
                Map.entry(Screen2.UPDATE_VERSION, HomeScreen.class), Map.entry(Screen2.CLEAN_RESOURCES, MainMenuDialog.class),
                Map.entry(Screen2.SPLASH, SplashScreen.class),
                Map.entry(Screen2.LOADING, LoadingScreen.class));
        // Map.ofEntries gives no iteration order, so each pass must stand on its own: showScreen
        // is called for every mode regardless of which panel the last pass left up.
        for (Map.Entry<Screen2, Class<?>> e : panels.entrySet()) {
            // render needs a Callable, so the lambda returns null after switching.
            render(() -> { ScreenManager.getInstance().showScreen(e.getKey()); return null; });
            assertEquals(e.getKey(), render(() -> menu().activePanel.mode));
            assertTrue(render(() -> menu().activePanel.isVisible()));
            assertEquals(e.getValue(), render(() -> menu().activePanel.getClass()));
        }
        // The three corner buttons of the login panel.
        showLogin();
        click(() -> menu().startButton);
        assertEquals(Screen2.CHANGE_PASSWORD, render(() -> menu().getState()));
        showLogin();
        click(() -> menu().infoButton);
        assertEquals(Screen2.FORGET_PASSWORD, render(() -> menu().getState()));
        showLogin();
        click(() -> menu().quitButton);
        assertEquals(Screen2.CLEAN_RESOURCES, render(() -> menu().getState()));
        // Leaves the login panel up for the next test.
        showLogin();
    }

    @Test
    public void c_logInSendsTheFormFieldsAndKeepsThem() throws Exception {
        showLogin();
        // Text is set on the render thread like every other UI change, so it is in the fields
        // before the tap reads them.
        render(() -> {
            menu().helpPanel.form.usernameField.setText("goku");
            menu().helpPanel.form.passwordField.setText("kame123");
            return null;
        });
        click(() -> menu().helpPanel.loginButton);
        // The request recorded as 84 with 0 must carry the username first and the password second;
        // readUTF reads them in that order, so swapped fields fail here.
        Message login = DesktopStart.server.next(84, 0);
        assertEquals("goku", login.readUTF());
        assertEquals("kame123", login.readUTF());
        // After the send, SettingsStore returns the typed values, which shows the login kept the
        // fields and not only sent them.
        assertEquals("goku", render(SettingsStore::getUsername));
        assertEquals("kame123", render(SettingsStore::getPassword));
    }

    @Test
    public void d_registerSendsTheFormFields() throws Exception {
        showLogin();
        click(() -> menu().helpPanel.registerButton);
        assertEquals(Screen2.REGISTER, render(() -> menu().getState()));
        render(() -> {
            // On the register panel the form is exitPanel.panel, a LoginDialog, not the login
            // panel's form.
            LoginDialog form = menu().exitPanel.panel;
            form.usernameField.setText("vegeta");
            form.passwordField.setText("saiyan9");
            form.captchaField.setText("x7k2");
            return null;
        });
        click(() -> menu().exitPanel.registerButton);
        // Three strings in order: username, password, captcha.
        Message register = DesktopStart.server.next(84, 1);
        assertEquals("vegeta", register.readUTF());
        assertEquals("saiyan9", register.readUTF());
        assertEquals("x7k2", register.readUTF());
        // exitPanel.loginButton is the way back to LOGIN from the register panel.
        click(() -> menu().exitPanel.loginButton);
        assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
    }

    @Test
    public void e_captchaRefreshAsksForANewImage() throws Exception {
        showLogin();
        click(() -> menu().helpPanel.registerButton);
        // Clears what the server has recorded before the click, so the wait below is met by a
        // request that follows the click rather than by one sent while the panel opened.
        DesktopStart.server.received.clear();
        // The button pressed is the first NinePatchButton found depth-first under the form.
        click(() -> findActor(menu().exitPanel.panel, NinePatchButton.class));
        // The message is not read; the test passes as soon as a request 84 with 4 arrives.
        Message captcha = DesktopStart.server.next(84, 4);
        showLogin();
    }

    @Test
    public void f_changePasswordSendsTheFormFields() throws Exception {
        showLogin();
        click(() -> menu().startButton);
        render(() -> {
            // On the change-password panel the four fields live in settingsPanel.headerIcon.
            ChangePasswordPanel form = menu().settingsPanel.headerIcon;
            form.accountField.setText("goku");
            form.currentPasswordField.setText("kame123");
            form.newPasswordField.setText("hame456");
            form.captchaField.setText("q1w2");
            return null;
        });
        click(() -> menu().settingsPanel.owner8);
        // Four strings in order: account, current password, new password, captcha.
        Message change = DesktopStart.server.next(84, 2);
        assertEquals("goku", change.readUTF());
        assertEquals("kame123", change.readUTF());
        assertEquals("hame456", change.readUTF());
        assertEquals("q1w2", change.readUTF());
        // buttonRow returns to LOGIN.
        click(() -> menu().settingsPanel.buttonRow);
        assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
    }

    @Test
    public void g_forgottenPasswordSendsTheFormFields() throws Exception {
        showLogin();
        click(() -> menu().infoButton);
        render(() -> {
            // On the forgotten-password panel the four fields live in overlayPanel.inputPanel.
            LoginPanel form = menu().overlayPanel.inputPanel;
            form.accountField.setText("goku");
            form.newPasswordField.setText("new789");
            form.confirmPasswordField.setText("lvl2pass");
            form.captchaField.setText("z9z9");
            return null;
        });
        click(() -> menu().overlayPanel.confirmButton);
        // Four strings in order: account, new password, confirmation, captcha.
        Message forgot = DesktopStart.server.next(84, 3);
        assertEquals("goku", forgot.readUTF());
        assertEquals("new789", forgot.readUTF());
        assertEquals("lvl2pass", forgot.readUTF());
        assertEquals("z9z9", forgot.readUTF());
        click(() -> menu().overlayPanel.backButton);
        assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
    }

    @Test
    public void h_chosenServerIsSavedAndUsedForTheNextConnection() throws Exception {
        // A second loopback server on a port of its own; the finally block stops it even when an
        // assertion fails.
        LoopbackServer second = new LoopbackServer();
        try {
            // The list message holds a count byte of 2, then name, address and port for each
            // entry, so the client ends up with the first server and the second one.
            Message list = new Message(58);
            list.writeByte(2);
            list.writeUTF("Loopback");
            list.writeUTF("127.0.0.1");
            list.writeInt(DesktopStart.server.port);
            list.writeUTF("Second");
            list.writeUTF("127.0.0.1");
            list.writeInt(second.port);
            DesktopStart.server.send(list);
            // Waits until the client has parsed both entries before opening the list.
            waitFor(() -> GameDataLoader.serverList.size == 2);
            showLogin();
            // The form's own loginButton, not helpPanel.loginButton, opens SERVER_LIST.
            click(() -> menu().helpPanel.form.loginButton);
            assertEquals(Screen2.SERVER_LIST, render(() -> menu().getState()));
            // findButton matches the row by the EffectEntry name in the button's user data, not by
            // its label.
            click(() -> findButton(menu().connectPanel.serverList.itemTable, "Second"));
            // The client's request 85 on the second server shows it reconnected there; only then
            // do the saved port, the server name and the field change.
            second.next(85);
            assertEquals(second.port, (int) render(SettingsStore::getPort));
            assertEquals("Second", render(SettingsStore::getServerName));
            assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
            assertEquals("Second", render(() -> menu().helpPanel.form.serverField.getText()));
            // Back to the first server for the tests that follow.
            click(() -> menu().helpPanel.form.loginButton);
            click(() -> findButton(menu().connectPanel.serverList.itemTable, "Loopback"));
            DesktopStart.server.next(85);
        } finally {
            second.server.stop();
        }
    }

    @Test
    public void i_downloadFetchesAndUnpacksTheResourcePacks() throws Exception {
        // An in-memory zip with one four-byte entry under resources/icon/, the file checked for
        // once the pack is unpacked.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("resources/icon/pack-test.png"));
            out.write(new byte[]{1, 2, 3, 4});
            out.closeEntry();
        }
        // Port 0 lets the system pick a free port; every path under /packs/ answers 200 with the
        // whole zip and its exact length.
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/packs/", exchange -> {
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(zip.toByteArray());
            }
        });
        http.start();
        try {
            // Cleared so that the expected value "icons;" comes only from this download.
            render(() -> { GameDataLoader.versionText = ""; return null; });
            // Fields in order: base URL, pack count 1, then for the one pack its name, file name
            // and byte size as a long.
            Message packs = new Message(36);
            packs.writeUTF("http://127.0.0.1:" + http.getAddress().getPort() + "/packs/");
            packs.writeInt(1);
            packs.writeUTF("icons");
            packs.writeUTF("icons.zip");
            packs.writeLong(zip.size());
            DesktopStart.server.send(packs);
            // Both parts are needed: the state can be DATA_DOWNLOAD before the pending list holds
            // the one pack.
            waitFor(() -> menu().getState() == Screen2.DATA_DOWNLOAD && menu().playButton.pendingItems.size == 1);
            click(() -> menu().playButton.confirmButton);
            waitFor(() -> menu().getState() == Screen2.LOGIN);
            // One pack named icons yields "icons;", its name followed by a semicolon.
            assertEquals("icons;", render(() -> GameDataLoader.versionText));
            assertTrue(render(() -> GameFiles.getFile("resources/icon/pack-test.png").exists()));
            // Starting the download dropped the connection; the menu connects again.
            DesktopStart.server.next(85);
        } finally {
            // Stops the HTTP server at once even when a check fails.
            http.stop(0);
        }
    }

    @Test
    public void j_outdatedClientIsSentToTheHomePage() throws Exception {
        Message update = new Message(81);
        // Port 1 on loopback is only carried as text; the test checks the client stores it in
        // GameDataLoader.text and shows UPDATE_VERSION.
        update.writeUTF("http://127.0.0.1:1/update");
        DesktopStart.server.send(update);
        waitFor(() -> menu().getState() == Screen2.UPDATE_VERSION);
        assertEquals("http://127.0.0.1:1/update", render(() -> GameDataLoader.text));
        showLogin();
    }

    @Test
    public void k_disconnectNoticeShowsUntilTheServerIsBack() throws Exception {
        showLogin();
        // Closing the server's latest connection shows DISCONNECT until the client reconnects and
        // sends 85; only then does the state go back to LOGIN.
        DesktopStart.server.last.close();
        waitFor(() -> menu().getState() == Screen2.DISCONNECT);
        DesktopStart.server.next(85);
        waitFor(() -> menu().getState() == Screen2.LOGIN);
    }

    @Test
    public void l_createCharacterSendsTheNameAndTheChosenKind() throws Exception {
        // The five kinds and their idle frames, as the resource and character data blocks give them.
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(block);
        // Field order here must match what loadVersionCharacterData reads; the ids written below,
        // 11 to 15, are the ones ItemCodec.register receives for kinds 1 to 5.
        data.writeInt(1);
        data.writeInt(5);
        for (int kind = 1; kind <= 5; kind++) {
            // For kind 3: id 13, byte 1, "idle", byte 1, then 903.
            data.writeInt(10 + kind);
            data.writeByte(1);
            data.writeUTF("idle");
            data.writeByte(1);
            data.writeInt(900 + kind);
        }
        render(() -> {
            for (int kind = 1; kind <= 5; kind++) {
                ItemCodec.register(new ItemCodec(kind, "Kind " + kind, "", 10 + kind));
            }
            // Registration must come first so the ids in the block have codecs to match.
            GameDataLoader.loadVersionCharacterData(block.toByteArray(), false);
            return null;
        });
        // An empty 77 message opens NEW_PLAYER with kind 1 selected.
        DesktopStart.server.send(new Message(77));
        waitFor(() -> menu().getState() == Screen2.NEW_PLAYER);
        assertEquals(1, (int) render(() -> menu().notifyPanel.selectedCharacter.typeId));
        // The arrows wrap around the five kinds in both directions.
        click(() -> menu().notifyPanel.rightArrow);
        assertEquals(5, (int) render(() -> menu().notifyPanel.selectedCharacter.typeId));
        click(() -> menu().notifyPanel.leftArrow);
        click(() -> menu().notifyPanel.leftArrow);
        assertEquals(2, (int) render(() -> menu().notifyPanel.selectedCharacter.typeId));
        render(() -> { menu().notifyPanel.nameLabel.setText("Kakarot"); return null; });
        click(() -> menu().notifyPanel.createButton);
        // The name, then the kind as a single byte, 2 from the arrows above.
        Message create = DesktopStart.server.next(62);
        assertEquals("Kakarot", create.readUTF());
        assertEquals(2, create.readByte());
        showLogin();
    }

    @Test
    public void z_deleteLocalDataClearsItAndQuits() throws Exception {
        // A file under resources/icon, so the last check shows the whole base folder went, not
        // only the unpacked pack.
        render(() -> { GameFiles.getFile("resources/icon/keep-out.png").writeString("x", false); return null; });
        showLogin();
        click(() -> menu().quitButton);
        // Cancel keeps the data and stays on LOGIN; quitButton is then pressed again to reach
        // confirm.
        click(() -> menu().menuPanel.cancelButton);
        assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
        click(() -> menu().quitButton);
        // Both are read while the render thread still runs, since render cannot complete once the
        // program has ended.
        Preferences server = render(() -> SettingsStore.serverPrefs);
        String base = render(GameFiles::getBaseDir);
        // Posted without render's wait, since this tap ends the program; join then waits up to 30
        // seconds for the client thread.
        Gdx.app.postRunnable(() -> tap(menu().menuPanel.confirmButton));
        DesktopStart.join();
        assertFalse(DesktopStart.running());
        // The "server" preferences lose their port, and the base folder is gone from external
        // storage.
        assertFalse(server.contains("port"));
        assertFalse(Gdx.files.external(base).exists());
    }

    private static void showLogin() throws Exception {
        render(() -> { ScreenManager.getInstance().showScreen(Screen2.LOGIN); return null; });
    }

    /** Taps the actor on the render thread, then lets two frames pass. */
    static void click(Callable<Actor> actor) throws Exception {
        // The actor is looked up inside render, so it is the one present on the render thread at
        // tap time.
        render(() -> tap(actor.call()));
        DesktopStart.frames(2);
    }

    /** What a tap does: each click listener of the actor hears a click. */
    static Void tap(Actor a) {
        // Calls clicked directly at (0,0) with the actor as listener actor, skipping the stage's
        // hit test and the touch down and up; an actor without a ClickListener fails the
        // assertion. Returns Void so render can take it as a Callable.
        boolean heard = false;
        for (EventListener l : a.getListeners()) {
            if (l instanceof ClickListener) {
                InputEvent event = new InputEvent();
                event.setListenerActor(a);
                ((ClickListener) l).clicked(event, 0, 0);
                heard = true;
            }
        }
        assertTrue(a + " has no click listener", heard);
        return null;
    }

    /**
     * Depth-first, parents before children; the root itself counts, and null comes back when
     * nothing matches.
     */
    static Actor findActor(Actor root, Class<?> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof com.badlogic.gdx.scenes.scene2d.Group) {
            for (Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) root).getChildren()) {
                Actor found = findActor(child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Looks only at the table's direct children; a row that is not a TextButton, or whose user
     * data is not an EffectEntry, is skipped.
     */
    private static Actor findButton(com.badlogic.gdx.scenes.scene2d.Group table, String server) {
        for (Actor child : table.getChildren()) {
            Object entry = child instanceof TextButton ? ((TextButton) child).getUserData() : null;
            if (entry instanceof EffectEntry && ((EffectEntry) entry).name.equals(server)) {
                return child;
            }
        }
        throw new AssertionError("no button for " + server);
    }

    /**
     * Checks the condition on the render thread every 50 ms for up to 20 seconds; it always runs
     * at least once, and an exception it throws comes back through render.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!render(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(50);
        }
    }
}
