/*
 * Plays the game world through the client against GameServerStub. Class setup finds a port whose
 * next one is also free, starts the stub there with one account, boots the client, lets the
 * download screen fetch the stub's packs and waits for the reconnect. Tests run in name order (a0,
 * a, b, …, h, hb, hc, hd, i, …) and share one session, so each starts from the map, position, mob
 * and windows the last one left, and the character made in a_ plays every later job. Game state is
 * read and changed through render; the stub's own state is read directly and polled by waitFor.
 */
package com.quasavik;

import static com.quasavik.DesktopShellJobs.click;
import static com.quasavik.DesktopShellJobs.findActor;
import static com.quasavik.DesktopShellJobs.waitFor;
import static com.quasavik.DesktopStart.frames;
import static com.quasavik.DesktopStart.menu;
import static com.quasavik.DesktopStart.render;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.ui.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;

import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The game world's jobs in the desktop start against the game server's stand-in, each through the
 * client's own input, HUD buttons and windows and the stand-in's answers: create a character,
 * enter the map, walk with the keys and the joystick, attack, use a skill and a quick item, talk
 * to an NPC and open its windows, open each HUD button's window, fly the spaceship, take a gate,
 * change zone, die and revive, log out and in again. The character made first plays
 * every later job. DesktopStartTest runs these in a JVM of their own.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DesktopWorldJobs {
    /**
     * Shared by every test; served() and the waits read its players, accounts and sessions.
     */
    static GameServerStub stub;

    @BeforeClass
    public static void startTheGameOnTheStandIn() throws Exception {
        // Binding port 0 and closing the socket yields a free port; the loop repeats until the
        // port after it binds too, since the stub is started on a port whose neighbour must also
        // be free.
        int port;
        do {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        } while (!free(port + 1));
        stub = new GameServerStub(port).start();
        // This account, with an empty third argument, is the one a_ logs in with; it has no
        // character yet.
        stub.register("kaka", "kame123", "");
        // Writes the "server" preferences for this name and port, so the client's first connection
        // goes to the stub.
        DesktopStart.start("Máy chủ thử nghiệm", port);
        // The stand-in's packs are not on this machine yet: the download screen asks first.
        waitFor(() -> menu().getState() == Screen2.DATA_DOWNLOAD);
        // Accepting the download is what brings the stub's packs, whose idle frames a_ checks.
        click(() -> menu().playButton.confirmButton);
        waitFor(() -> menu().getState() == Screen2.LOGIN);
        // The download dropped the first connection; the menu connects again.
        waitFor(() -> stub.server.getConnections().length == 1 && stub.server.getConnections()[0].getID() > 1
                && GameSender.getInstance().isConnected());
    }

    /**
     * True when the port binds; the socket is closed right away.
     */
    private static boolean free(int port) {
        try (ServerSocket probe = new ServerSocket(port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    static GameScreen2 screen() {
        return GameApp.instance.getServices();
    }

    static Saiyan player() {
        return Saiyan.getInstance();
    }

    /** The character on the stand-in's side. */
    static GameServerStub.Player served() {
        // The first entry of the stub's players, so it stands for this character only while the
        // stub holds one player.
        return stub.players.values().iterator().next();
    }

    static float x() throws Exception {
        return render(() -> player().getPosition2().x);
    }

    /** A key pressed for the given number of frames, through the game screen's input. */
    static void hold(int key, int count) throws Exception {
        // Goes straight to the current input processor, so the game screen gets the key as if
        // typed; the key stays down for count frames.
        render(() -> Gdx.input.getInputProcessor().keyDown(key));
        frames(count);
        render(() -> Gdx.input.getInputProcessor().keyUp(key));
    }

    /** The mob with that id on the map, or null; read on the render thread. */
    static MobActor mob(int id) {
        // Casts whatever findTile returns, so only ids of mobs, or of nothing, may be passed.
        return (MobActor) screen().findTile(id);
    }

    @Test
    public void a0_aRegistrationRefusedForItsCaptchaSucceedsWithTheDigitsStillShown() throws Exception {
        click(() -> menu().helpPanel.registerButton);
        // The captcha button asks for an image while it has none; the stand-in draws its code on it.
        waitFor(() -> GameState.captchaImage != null);
        // Kept to check by identity later that the refusal brought no new image.
        CachedTextureRegion image = render(() -> GameState.captchaImage);
        // The stub's session for the only connection holds the code it drew on the image.
        String shown = stub.sessions.get(stub.server.getConnections()[0]).captcha;
        render(() -> {
            menu().exitPanel.panel.usernameField.setText("goten");
            menu().exitPanel.panel.passwordField.setText("kame123");
            // Picks a code that must differ from the drawn one: "0000", or "1111" when the drawn
            // code is "0000".
            menu().exitPanel.panel.captchaField.setText(shown.equals("0000") ? "1111" : "0000");
            return null;
        });
        click(() -> menu().exitPanel.registerButton);
        // Waits until one of the menu's labels shows the text the test expects for a wrong
        // captcha.
        waitFor(() -> {
            for (Object label : menu().labels) {
                if (((com.github.tommyettinger.textra.TextraLabel) label).storedText.contains("Mã CAPTCHA không đúng")) {
                    return true;
                }
            }
            return false;
        });
        // The same drawn code is sent again, which only works because the image was not replaced.
        render(() -> { menu().exitPanel.panel.captchaField.setText(shown); return null; });
        click(() -> menu().exitPanel.registerButton);
        // The account now exists on the stub's side.
        waitFor(() -> stub.accounts.containsKey("goten"));
        assertTrue(render(() -> GameState.captchaImage == image));
        click(() -> menu().exitPanel.loginButton);
        assertEquals(Screen2.LOGIN, render(() -> menu().getState()));
    }

    @Test
    public void a_logInWithoutACharacterShowsTheFiveKindsAndCreatingOneEntersTheMap() throws Exception {
        render(() -> {
            // The account from the class setup, which has no character, so the login leads to
            // NEW_PLAYER.
            menu().helpPanel.form.usernameField.setText("kaka");
            menu().helpPanel.form.passwordField.setText("kame123");
            return null;
        });
        click(() -> menu().helpPanel.loginButton);
        waitFor(() -> menu().getState() == Screen2.NEW_PLAYER);
        // Each pass checks the stub's kind name, that the portrait's first frame loads, and a
        // typeId one above the index; leftArrow moves from 1 to 2 and so on, so the fifth press
        // wraps back to kind 1.
        for (int kind = 0; kind < 5; kind++) {
            int shown = kind;
            // Each kind is the stand-in's, with its idle frame loaded from the downloaded pack.
            assertEquals(StubData.KINDS[kind], render(() -> menu().notifyPanel.selectedCharacter.registry.name));
            assertNotNull(render(() -> ((CachedTextureRegion) menu().notifyPanel.portrait.animation.getKeyFrames()[0]).load()));
            assertEquals(shown + 1, (int) render(() -> menu().notifyPanel.selectedCharacter.typeId));
            click(() -> menu().notifyPanel.leftArrow);
        }
        render(() -> { menu().notifyPanel.nameLabel.setText("Kakarot"); return null; });
        click(() -> menu().notifyPanel.createButton);
        // The screen switch, the map and its readiness arrive in turn, so all three are polled
        // together.
        waitFor(() -> GameApp.instance.getScreen() instanceof GameScreen2 && screen().getMap() != null && screen().getMap().ready);
        assertEquals("Kakarot", render(() -> player().timer.name));
    }

    @Test
    public void b_theMapShowsThePlayerItsNpcGateAndMob() throws Exception {
        assertEquals("Làng Aru", render(() -> screen().getMapName()));
        // The body is drawn from the kind's animation set.
        assertNotNull(render(() -> player().shooterState.getBodyEntity().load()));
        // The first NPC of the stub's data stands on the map as an Obstacle, and the map has
        // exactly one tile request.
        assertTrue(render(() -> screen().findTile(StubData.NPCS[0][1]) instanceof Obstacle));
        assertEquals(1, (int) render(() -> screen().getMap().tileRequests.size));
        // The mob is polled for, because it may appear after the map is ready.
        waitFor(() -> screen().findTile(5000) instanceof MobActor);
        assertEquals("Khủng long", render(() -> mob(5000).getName()));
    }

    @Test
    public void c_theMovementKeysWalkThePlayerAndTheServerFollows() throws Exception {
        float start = x();
        hold(Input.Keys.RIGHT, 20);
        float end = x();
        // Twenty frames of RIGHT must move the player more than half a unit.
        assertTrue(end > start + 0.5f);
        // The stub keeps x in hundredths of the client's units: client x 3.2 matches a stub x
        // between 316 and 324.
        waitFor(() -> Math.abs(served().x - player().getPosition2().x * 100) < 5);
    }

    @Test
    public void d_theJoystickWalksThePlayer() throws Exception {
        float start = x();
        DragHandle stick = render(() -> screen().hud.joystick);
        // Touch starts at the stick's centre, drags to its left edge at mid height and is held for
        // 20 frames, so the player walks left.
        float centre = render(() -> stick.getWidth() / 2);
        render(() -> drag(stick, centre, "touchDown"));
        render(() -> drag(stick, 0, "touchDragged"));
        frames(20);
        render(() -> drag(stick, 0, "touchUp"));
        assertTrue(x() < start - 0.5f);
    }

    /**
     * Sends the phase to every DragHandleListener at mid height; a phase other than "touchDown" or
     * "touchDragged" is treated as touchUp.
     */
    private static Void drag(DragHandle stick, float x, String phase) {
        for (EventListener l : stick.getListeners()) {
            if (l instanceof DragHandleListener) {
                DragHandleListener drag = (DragHandleListener) l;
                float y = stick.getHeight() / 2;
                if (phase.equals("touchDown")) {
                    drag.touchDown(new InputEvent(), x, y, 0, 0);
                } else if (phase.equals("touchDragged")) {
                    drag.touchDragged(new InputEvent(), x, y, 0);
                } else {
                    drag.touchUp(new InputEvent(), x, y, 0, 0);
                }
            }
        }
        return null;
    }

    @Test
    public void e_theAttackKeyWalksToTheMobAndHitsItAndItStrikesBack() throws Exception {
        render(() -> { screen().select(mob(5000)); return null; });
        // One press with the mob selected makes the player walk up to it; the wait is for attack
        // range.
        hold(Input.Keys.SPACE, 1);
        waitFor(() -> player().distanceTo(mob(5000)) < ActionHandler.ATTACK_RANGE);
        // A press while the last attack's pose still holds is dropped, as a player's would be.
        long end = System.currentTimeMillis() + 20000;
        // Presses every 300 ms until the mob has lost life or 20 seconds have passed; the waitFor
        // after it fails the test if the mob still has full life.
        do {
            hold(Input.Keys.SPACE, 1);
            Thread.sleep(300);
        } while (!render(() -> mob(5000).lifetime < mob(5000).maxLifetime) && System.currentTimeMillis() < end);
        waitFor(() -> mob(5000).lifetime < mob(5000).maxLifetime);
        waitFor(() -> player().timer.hp < player().timer.maxHp);
        // The client's hp after the mob's hit must equal the stub's hp for the player.
        assertEquals(served().hp, (long) render(() -> player().timer.hp));
    }

    @Test
    public void f_theSkillSlotHoldsTheLearnedSkillAndUsingItHitsTheMob() throws Exception {
        long before = render(() -> mob(5000).lifetime);
        CooldownButton slot = render(() -> screen().hud.slotButtons[0]);
        // The first slot holds the stub's first skill, matched by id.
        assertEquals(StubData.SKILLS[0][0], render(() -> slot.getButton().registry.id));
        // The first press takes the skill in hand, the second uses it.
        click(() -> slot);
        click(() -> slot);
        // Met when the mob has died or lost at least the skill's damage: with 1000 life before and
        // 200 damage, at 800 or less.
        waitFor(() -> mob(5000) == null || mob(5000).lifetime <= before - (Integer) StubData.SKILLS[0][3]);
        // Once its cooldown is over, the slot uses it again, with no attack between.
        long used = served().skillUsed.get(served().shortcuts[0]);
        // Waits the skill's cooldown from the stub's data before pressing again.
        Thread.sleep((Integer) StubData.SKILLS[0][4]);
        click(() -> slot);
        waitFor(() -> served().skillUsed.get(served().shortcuts[0]) > used);
    }

    @Test
    public void g_theQuickItemSlotEatsABeanAndHealsThePlayer() throws Exception {
        CooldownButton3 slot = render(() -> screen().hud.levelButtons[0]);
        // The item's kind is read as the count held; one press must lower it by one and bring hp
        // to full.
        int beans = render(() -> slot.getItem().kind);
        assertEquals("Đậu thần", render(() -> slot.getItem().skeleton.name));
        click(() -> slot);
        waitFor(() -> player().timer.hp == player().timer.maxHp);
        waitFor(() -> slot.getItem().kind == beans - 1);
    }

    @Test
    public void h_talkingToTheNpcShowsItsOptionsAndAnOptionBuysItsGoods() throws Exception {
        // Gold as the stub sees it before the purchase.
        long gold = served().gold;
        render(() -> { screen().talkTo((Obstacle) screen().findTile(StubData.NPCS[0][1])); return null; });
        waitFor(() -> PopupPanel.getInstance().isVisible());
        assertEquals(GameServerStub.NPC_OPTIONS[0], render(() -> PopupPanel.getInstance().getItem(0).text));
        click(() -> PopupPanel.getInstance().getItem(0));
        // The first option buys the goods of item 1, so the stub's gold must drop by exactly
        // price(1).
        waitFor(() -> served().gold == gold - StubData.price(1));
    }

    @Test
    public void hb_theNpcsShopChestMarketAndServicesOpenTheirWindows() throws Exception {
        java.util.List<String> options = java.util.Arrays.asList(GameServerStub.NPC_OPTIONS);
        int services = options.indexOf("Nâng cấp, ghép, khảm");
        // Each triple is the first-page option, the second-page option or -1, and the window index
        // that must open.
        int[][] paths = {{options.indexOf("Cửa hàng"), -1, 16}, {options.indexOf("Rương đồ"), -1, 3}, {options.indexOf("Chợ"), -1, 4}};
        for (int i = 0; i < paths.length + GameServerStub.NPC_SERVICES.length; i++) {
            // After the three fixed paths, each service goes through the services option to its
            // own row on the second page: with three fixed paths, pass 4 picks the second service
            // and NPC_WINDOWS[1].
            int[] path = i < paths.length ? paths[i] : new int[]{services, i - paths.length, GameServerStub.NPC_WINDOWS[i - paths.length]};
            render(() -> { screen().talkTo((Obstacle) screen().findTile(StubData.NPCS[0][1])); return null; });
            // The popup's first item must be NPC_OPTIONS[0], so a second page still showing from
            // the last pass is not taken for the first.
            waitFor(() -> PopupPanel.getInstance().isVisible() && GameServerStub.NPC_OPTIONS[0].equals(PopupPanel.getInstance().getItem(0).text));
            click(() -> PopupPanel.getInstance().getItem(path[0]));
            if (path[1] >= 0) {
                // The services are the merchant's second page.
                waitFor(() -> PopupPanel.getInstance().isVisible() && GameServerStub.NPC_SERVICES[0].equals(PopupPanel.getInstance().getItem(0).text));
                click(() -> PopupPanel.getInstance().getItem(path[1]));
            }
            closeWhenShown(path[2], () -> { DialogRegistry.toggle(path[2]); return null; });
        }
    }

    /** Waits for the window of that index to show, then closes it as its own button would. */
    static void closeWhenShown(int index, java.util.concurrent.Callable<Void> close) throws Exception {
        // Lets 30 frames pass before the close runs on the render thread, then waits until the
        // window is hidden.
        waitFor(() -> DialogRegistry.get(index).isVisible());
        frames(30);
        render(close);
        waitFor(() -> !DialogRegistry.get(index).isVisible());
    }

    @Test
    public void hc_eachHudButtonOpensItsWindow() throws Exception {
        MainMenu bar = render(() -> screen().hud.scoreBar);
        // Pairs of HUD button and the index of the window it opens; menuButton8 is missing here
        // because k_ uses it to log out.
        Object[][] buttons = {{bar.menuButton1, 6}, {bar.menuButton2, 17}, {bar.menuButton3, 7}, {bar.menuButton4, 28},
                {bar.menuButton5, 2}, {bar.menuButton6, 14}, {bar.menuButton7, 19}, {bar.menuButton9, 5},
                {bar.menuButton10, 13}, {screen().hud.timerLabel, 8}, {screen().hud.menuPanel.closeButton, 10}};
        // Each window is closed before the next button, so every check starts with none of these
        // windows shown.
        for (Object[] button : buttons) {
            com.badlogic.gdx.scenes.scene2d.Actor actor = (com.badlogic.gdx.scenes.scene2d.Actor) button[0];
            click(() -> actor);
            // The lucky wheel's button asks the server, which opens the window (again, when shown).
            closeWhenShown((Integer) button[1], button[1].equals(6) ? () -> { DialogRegistry.toggle(6); return null; } : () -> DesktopShellJobs.tap(actor));
        }
    }

    @Test
    public void hd_theSpaceshipFliesToTheChosenMap() throws Exception {
        // Opens the NPC's popup and picks the option found by name in NPC_OPTIONS.
        render(() -> { screen().talkTo((Obstacle) screen().findTile(StubData.NPCS[0][1])); return null; });
        waitFor(() -> PopupPanel.getInstance().isVisible() && GameServerStub.NPC_OPTIONS[0].equals(PopupPanel.getInstance().getItem(0).text));
        click(() -> PopupPanel.getInstance().getItem(java.util.Arrays.asList(GameServerStub.NPC_OPTIONS).indexOf("Tàu vũ trụ")));
        waitFor(() -> DialogRegistry.get(18).isVisible());
        ServerListPanel2 places = render(() -> (ServerListPanel2) findActor(DialogRegistry.get(18), ServerListPanel2.class));
        // The stub offers a single place, so the list must hold one row before it is pressed.
        waitFor(() -> places.listTable.getChildren().size == 1);
        click(() -> places.listTable.getChildren().first());
        waitFor(() -> screen().getMapId() == 1 && screen().getMap().ready);
        assertEquals("Đồi hoang", render(() -> screen().getMapName()));
        // Back through the gate, for the jobs that follow.
        render(() -> { DialogRegistry.toggle(18); return Gdx.input.getInputProcessor().keyDown(Input.Keys.LEFT); });
        waitFor(() -> screen().getMapId() == 0 && screen().getMap().ready);
        render(() -> Gdx.input.getInputProcessor().keyUp(Input.Keys.LEFT));
    }

    @Test
    public void i_walkingThroughTheGateChangesMapAndTheZoneWindowChangesZone() throws Exception {
        // RIGHT stays down until map 1 is ready, so the player walks through the gate.
        render(() -> Gdx.input.getInputProcessor().keyDown(Input.Keys.RIGHT));
        waitFor(() -> screen().getMapId() == 1 && screen().getMap().ready);
        render(() -> Gdx.input.getInputProcessor().keyUp(Input.Keys.RIGHT));
        assertEquals("Đồi hoang", render(() -> screen().getMapName()));
        // What stood on the first map went with it.
        assertFalse(render(() -> screen().findTile(StubData.NPCS[0][1]) != null));
        click(() -> screen().hud.scoreLabel);
        waitFor(() -> DialogRegistry.get(29).isVisible());
        RegionPanel zones = render(() -> ((RegionWindow) DialogRegistry.get(29)).region);
        // The zone window's rows come from the stub; pressing must wait until all ZONES rows are
        // there.
        waitFor(() -> zones.rows.size == GameServerStub.ZONES);
        click(() -> (AreaButton) zones.rows.get(1));
        // Rows count from 0 and zones from 1: the second row asks for zone 2, and the stub records
        // 2.
        waitFor(() -> screen().getMap().requestedVariant == 2 && screen().getMap().ready);
        assertEquals(2, served().zone);
        assertEquals("Khu vực hiện tại: 2", render(() -> zones.label.label.storedText));
    }

    @Test
    public void j_aPlayerFightingOnAutoAttackDiesAndRevivesForAGem() throws Exception {
        long gems = served().gems;
        // The auto-attack key: the player fights the mobs about until they have worn it down.
        hold(Input.Keys.R, 1);
        long end = System.currentTimeMillis() + 90000;
        while (!render(() -> player().isDead() && RevivePopup.getInstance().isVisible())) {
            assertTrue("the player did not fall", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
        hold(Input.Keys.R, 1);
        click(() -> RevivePopup.getInstance().reviveButton);
        waitFor(() -> !player().isDead() && player().timer.hp == player().timer.maxHp);
        // Reviving costs exactly one gem on the stub's side and brings hp back to full.
        assertEquals(gems - 1, served().gems);
    }

    @Test
    public void k_logOutFromTheSettingsGoesBackToTheLoginPanel() throws Exception {
        click(() -> screen().hud.scoreBar.menuButton8);
        waitFor(() -> DialogRegistry.get(15).isVisible());
        // The settings window's LogoutButton is found depth-first under it.
        click(() -> findActor(DialogRegistry.get(15), LogoutButton.class));
        waitFor(() -> GameApp.instance.getScreen() instanceof MainMenuScreen && menu().getState() == Screen2.LOGIN);
    }

    @Test
    public void l_loggingInAgainOnTheSameMapLeavesNoneOfTheLastSessionsCharacterOnIt() throws Exception {
        // The last character object is kept to check by identity that the new session neither
        // reuses nor keeps it.
        Saiyan before = render(() -> player());
        // The login fields still hold the values typed in a_, so the login button alone logs in
        // again.
        click(() -> menu().helpPanel.loginButton);
        waitFor(() -> player() != before && screen().items.contains(player(), true) && screen().getMap().ready);
        assertFalse(render(() -> screen().items.contains(before, true)));
        // Only the new character remains, as the one character on the screen.
        assertEquals(1, (int) render(() -> screen().getCharacters().size));
    }
}
