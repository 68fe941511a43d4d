package com.quasavik;

import static com.quasavik.DesktopShellJobs.click;
import static com.quasavik.DesktopShellJobs.findActor;
import static com.quasavik.DesktopShellJobs.tap;
import static com.quasavik.DesktopShellJobs.waitFor;
import static com.quasavik.DesktopStart.frames;
import static com.quasavik.DesktopStart.menu;
import static com.quasavik.DesktopStart.render;
import static com.quasavik.DesktopWorldJobs.hold;
import static com.quasavik.DesktopWorldJobs.mob;
import static com.quasavik.DesktopWorldJobs.player;
import static com.quasavik.DesktopWorldJobs.screen;
import static com.quasavik.DesktopWorldJobs.served;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ui.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.lwjgl.glfw.GLFW;

/**
 * The world's controls and settings in the desktop start against the game server's stand-in, one
 * character playing them all: the skill keys and the HUD's auto and settings buttons, "Quay về"
 * after a fall, the daily quests, the auto-play and display options (kept after logging in again)
 * and the level-2 password. DesktopStartTest runs these in a JVM of their own.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DesktopControlJobs {

    @BeforeClass
    public static void enterTheGame() throws Exception {
        DesktopWorldJobs.startTheGameOnTheStandIn();
        logIn();
        waitFor(() -> menu().getState() == Screen2.NEW_PLAYER);
        render(() -> { menu().notifyPanel.nameLabel.setText("Kakarot"); return null; });
        click(() -> menu().notifyPanel.createButton);
        waitFor(() -> GameApp.instance.getScreen() instanceof GameScreen2 && screen().getMap() != null && screen().getMap().ready);
    }

    private static void logIn() throws Exception {
        render(() -> {
            menu().helpPanel.form.usernameField.setText("kaka");
            menu().helpPanel.form.passwordField.setText("kame123");
            return null;
        });
        click(() -> menu().helpPanel.loginButton);
    }

    /** Out through the settings' log-out button, and in again with the same character. */
    private static void logInAgain() throws Exception {
        click(() -> screen().hud.scoreBar.menuButton8);
        waitFor(() -> DialogRegistry.get(15).isVisible());
        click(() -> findActor(DialogRegistry.get(15), LogoutButton.class));
        waitFor(() -> GameApp.instance.getScreen() instanceof MainMenuScreen && menu().getState() == Screen2.LOGIN);
        logIn();
        waitFor(() -> GameApp.instance.getScreen() instanceof GameScreen2 && screen().getMap() != null && screen().getMap().ready);
    }

    /** A key pressed and let go on the keyboard, through the window's own key callback. */
    private static void press(int glfwKey) throws Exception {
        Method key = Gdx.input.getClass().getDeclaredMethod("keyCallback", long.class, int.class, int.class, int.class, int.class);
        key.setAccessible(true);
        long window = ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
        render(() -> key.invoke(Gdx.input, window, glfwKey, 0, GLFW.GLFW_PRESS, 0));
        frames(2);
        render(() -> key.invoke(Gdx.input, window, glfwKey, 0, GLFW.GLFW_RELEASE, 0));
        frames(2);
    }

    /** Where a HUD button draws itself (x, y, width, height), from the draw calls it makes. */
    private static float[] drawn(BaseButton button) {
        float[] drawn = new float[4];
        Canvas own = button.screen;
        button.screen = new Canvas((Batch) Proxy.newProxyInstance(Batch.class.getClassLoader(), new Class<?>[]{Batch.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("draw") && args.length == 10) {
                        drawn[0] = (Float) args[1];
                        drawn[1] = (Float) args[2];
                        drawn[2] = (Float) args[5];
                        drawn[3] = (Float) args[6];
                    }
                    return null;
                }));
        button.draw(null, 1f);
        button.screen = own;
        return drawn;
    }

    /** A tap of the mouse at that point of the HUD, through the game's input. */
    private static Void tapAt(Actor hud, float x, float y) {
        Vector2 point = screen().getStage().stageToScreenCoordinates(hud.localToStageCoordinates(new Vector2(x, y)));
        Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, Input.Buttons.LEFT);
        return null;
    }

    /** Attacks the mob until the condition holds, as a player pressing the attack key would. */
    private static void fightUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!render(condition)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            render(() -> {
                if (mob(5000) != null && player().targetSelector.target == null) {
                    screen().select(mob(5000));
                }
                return null;
            });
            hold(Input.Keys.SPACE, 1);
            Thread.sleep(300);
        }
    }

    private static <T extends Actor> T settingsPanel(Class<T> type) throws Exception {
        return type.cast(render(() -> findActor(DialogRegistry.get(15), type)));
    }

    @Test
    public void a_theSkillKeysUseTheSlotsAndTheAutoButtonTurnsOnWhereItIsDrawn() throws Exception {
        // Key 1 takes slot 1's skill in hand, and a second press uses it.
        press(GLFW.GLFW_KEY_1);
        press(GLFW.GLFW_KEY_1);
        waitFor(() -> served().skillUsed.containsKey(served().shortcuts[0]));
        // Once its cooldown is over, key 1 uses it again, with no attack between.
        long used = served().skillUsed.get(served().shortcuts[0]);
        Thread.sleep((Integer) StubData.SKILLS[0][4]);
        press(GLFW.GLFW_KEY_1);
        waitFor(() -> served().skillUsed.get(served().shortcuts[0]) > used);
        ImageButton2 auto = render(() -> screen().hud.closeButton);
        float[] drawn = render(() -> drawn(auto));
        assertArrayEquals(new float[]{auto.getX(), auto.getY(), auto.getWidth(), auto.getHeight()}, drawn, 0.01f);
        render(() -> tapAt(auto.getParent(), drawn[0] + drawn[2] / 2, drawn[1] + drawn[3] / 2));
        assertFalse(render(() -> player().targetSelector.isDisabled()));
        render(() -> { player().targetSelector.perform(); return null; });
        // The wide button beside the skill slots opens the settings.
        click(() -> screen().hud.settingsButton);
        waitFor(() -> DialogRegistry.get(15).isVisible());
        click(() -> screen().hud.settingsButton);
    }

    @Test
    public void b_quayVeBringsTheFallenPlayerBackToTheVillageAtFullHealth() throws Exception {
        // Worn down to the last point of health, the player falls to the mob's blow.
        synchronized (DesktopWorldJobs.stub) {
            served().hp = 1;
        }
        render(() -> player().timer.hp = 1);
        fightUntil(() -> player().isDead() && RevivePopup.getInstance().isVisible());
        assertEquals("Bạn đã bị hạ gục", render(() -> RevivePopup.getInstance().messageLabel.storedText));
        // The bean slot does not raise the fallen: the stand-in, which takes requests in order, has kept the beans by "Quay về".
        int beans = served().item(0, 0)[2];
        click(() -> screen().hud.levelButtons[0]);
        click(() -> RevivePopup.getInstance().forgetButton);
        waitFor(() -> !player().isDead() && player().timer.hp == player().timer.maxHp && screen().getMapId() == 0);
        assertEquals(beans, served().item(0, 0)[2]);
        assertEquals(0, served().map);
        assertEquals(GameServerStub.HOME_X, served().x, 50f);
        waitFor(() -> !RevivePopup.getInstance().isVisible());
    }

    /** The quest window (HUD button 7) opened on its daily tab, and the tab's panel. */
    private static RandomRewardPanel openTheDailyTab() throws Exception {
        click(() -> screen().hud.scoreBar.menuButton7);
        waitFor(() -> DialogRegistry.get(19).isVisible());
        click(() -> DialogRegistry.get(19).buttonRow.getChild(1));
        return render(() -> (RandomRewardPanel) findActor(DialogRegistry.get(19), RandomRewardPanel.class));
    }

    /** Back on the main quest tab, and the quest window closed. */
    private static void closeTheQuestWindow() throws Exception {
        click(() -> DialogRegistry.get(19).buttonRow.getChild(0));
        click(() -> screen().hud.scoreBar.menuButton7);
    }

    @Test
    public void c_theDailyTabListsTheStandInsDailyQuests() throws Exception {
        RandomRewardPanel daily = openTheDailyTab();
        waitFor(() -> daily.itemGrid.getChildren().size == GameServerStub.DAILY.length);
        ChapterProgressRow first = render(() -> (ChapterProgressRow) daily.itemGrid.getChild(0));
        assertEquals(GameServerStub.DAILY[0][0], render(() -> first.data.caption));
        assertEquals(GameServerStub.DAILY[0][3], render(() -> first.data.depth));
        closeTheQuestWindow();
    }

    @Test
    public void c1_theDailyTabShowsTheCheckedQuestInItsDetail() throws Exception {
        RandomRewardPanel daily = openTheDailyTab();
        // The tab opens with its first row checked, and that quest's name and hint fill the detail.
        waitFor(() -> daily.titleLabel.storedText.contains((String) GameServerStub.DAILY[0][1]));
        assertTrue(render(() -> ((ChapterProgressRow) daily.itemGrid.getChild(0)).isChecked()));
        closeTheQuestWindow();
    }

    @Test
    public void d_theBeanIsEatenAtItsHealthAndTheBeanBoxAndMobKindAreKeptAfterLoggingInAgain() throws Exception {
        AutoUsePanel use = settingsPanel(AutoUsePanel.class);
        click(() -> use.skillCheckBox);
        waitFor(() -> served().settings[9] == 1 && SettingsStore.unusedFlagB);
        // The auto-attack's mob kind: the map's one kind, listed beside "Tất cả".
        waitFor(() -> mob(5000) != null);
        AutoSkillPanel kinds = settingsPanel(AutoSkillPanel.class);
        LabeledCheckBox3 kind = render(() -> {
            kinds.onScroll(0f);
            for (Actor box : kinds.skillTable.getChildren()) {
                if (((LabeledCheckBox3) box).icon != null) {
                    return (LabeledCheckBox3) box;
                }
            }
            return null;
        });
        click(() -> kind);
        // Under half its health (the box's percent), the player eats a bean from the bag.
        int beans = served().item(0, 0)[2];
        synchronized (DesktopWorldJobs.stub) {
            served().hp = 40;
        }
        fightUntil(() -> served().item(0, 0)[2] == beans - 1);
        waitFor(() -> player().timer.hp == player().timer.maxHp);
        render(() -> SettingsStore.unusedFlagB = false);
        logInAgain();
        waitFor(() -> SettingsStore.unusedFlagB);
        AutoUsePanel shown = settingsPanel(AutoUsePanel.class);
        assertTrue(render(() -> {
            shown.onScroll(0f);
            return shown.skillCheckBox.isChecked();
        }));
        assertEquals(kind.icon.id, (int) render(() -> player().targetSelector.getAction().id));
    }

    /** Another character arriving on the map, as the stand-in sends one (65). */
    private static Saiyan another() throws Exception {
        GameServerStub.Player other = new GameServerStub.Player(4242, "Vegeta", 2);
        GameServerStub.Out record = GameServerStub.message(65);
        GameServerStub.writePlayer(record, other);
        Message message = new Message(65, record.packet().data);
        return render(() -> {
            MessageDispatcher.getInstance().handleMessage(message);
            return (Saiyan) screen().findTile(4242);
        });
    }

    @Test
    public void e_hideCostumesAndHidePlayersTickHideTheOthersAndAreKeptAfterLoggingInAgain() throws Exception {
        Saiyan other = another();
        SettingsPanel display = settingsPanel(SettingsPanel.class);
        click(() -> display.costumeBox);
        click(() -> display.playerBox);
        click(() -> display.surroundingBox);
        waitFor(() -> served().display[1] && served().display[2] && SettingsStore.unusedFlagF && SettingsStore.serverDirty && served().settings[15] == 1);
        // The village's hedge, a foreground layer, is drawn (its image fetched) only while the surroundings show.
        ClampedImageLayer hedge = render(() -> screen().getMap().imageLayers.first());
        assertFalse(drawnNow(hedge));
        click(() -> display.surroundingBox);
        assertTrue(drawnNow(hedge));
        click(() -> display.surroundingBox);
        assertFalse(drawnNow(hedge));
        waitFor(() -> !other.isVisible());
        click(() -> display.playerBox);
        waitFor(() -> other.isVisible());
        click(() -> display.playerBox);
        waitFor(() -> !other.isVisible());
        render(() -> SettingsStore.unusedFlagF = SettingsStore.serverDirty = SettingsStore.hideEnv = false);
        logInAgain();
        waitFor(() -> SettingsStore.unusedFlagF && SettingsStore.serverDirty && SettingsStore.hideEnv);
        SettingsPanel shown = settingsPanel(SettingsPanel.class);
        assertTrue(render(() -> {
            shown.onScroll(0f);
            return shown.costumeBox.isChecked() && shown.playerBox.isChecked() && shown.surroundingBox.isChecked();
        }));
        Saiyan again = another();
        waitFor(() -> !again.isVisible());
    }

    private static boolean drawnNow(ClampedImageLayer layer) throws Exception {
        long since = System.currentTimeMillis();
        Thread.sleep(5);
        frames(3);
        return render(() -> layer.regionCache != null && layer.regionCache.lastAccess >= since);
    }

    @Test
    public void f_theLevel2PasswordChangesWithTheCurrentOneAndNotWithAWrongOne() throws Exception {
        GameServerStub.Account account = DesktopWorldJobs.stub.accounts.get("kaka");
        PagedGroup pages = settingsPanel(PagedGroup.class);
        TextInputPanel create = render(() -> (TextInputPanel) pages.container.getChild(1));
        render(() -> {
            create.currentPasswordField.setText("kame123");
            create.newPasswordField.setText("1111");
            create.confirmPasswordField.setText("1111");
            return tap(create.confirmButton);
        });
        waitFor(() -> "1111".equals(account.level2Password) && GameState.passwordUnlocked);
        Level2PasswordPage change = render(() -> (Level2PasswordPage) pages.container.getChild(2));
        for (String current : new String[]{"9999", "1111"}) {
            render(() -> {
                change.currentPasswordField.setText(current);
                change.newPasswordField.setText("2222");
                change.confirmPasswordField.setText("2222");
                return tap(change.confirmButton);
            });
            // A wrong current password is refused, and the password stays.
            waitFor(() -> GameState.passwordUnlocked == current.equals("1111"));
            assertEquals(current.equals("1111") ? "2222" : "1111", account.level2Password);
        }
    }
}
