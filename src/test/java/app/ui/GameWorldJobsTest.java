/*
 * Drives one player through the world's jobs on the real GameScreen2, and checks each outgoing
 * message the client records in StandInFixture.toServer. The tests run in name order: a_ registers
 * the map, creates the static player and lands it, and every later test reuses that player and its
 * position. Each test takes mark() first and then searches only the messages recorded after it, so
 * earlier traffic cannot satisfy a check. World changes happen inside onApp, while frames()
 * advances time.
 */
package app.ui;

import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.maps.tiled.TiledMapTileSet;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.quasavik.io.msg.Message;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The in-game jobs, each through the world's own classes on the client connected to the game
 * server's stand-in: entering a map, moving, attacking, using a skill and a quick item, talking
 * to an NPC, taking a map gate and reviving. The player enters once and stays for the later jobs.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameWorldJobsTest {
    /**
     * Id under which the test map is both registered and requested.
     */
    static final int MAP = 4242;
    static GameScreen2 screen;
    static Saiyan player;

    @BeforeClass
    public static void client() throws Exception {
        StandInFixture.start();
        screen = StandInFixture.onApp(() -> {
            HeadlessGL.install();
            return GameApp.instance.getServices();
        });
    }

    /** Runs the world for the given number of 60 Hz frames. */
    static void frames(int count) throws Exception {
        StandInFixture.onApp(() -> {
            // Each step is 1/60 s, so 120 frames is 2 s of world time. The whole run is one onApp
            // call.
            for (int i = 0; i < count; i++)
                screen.updateWorld(1 / 60f);
            return null;
        });
    }

    @Test
    public void a_enteringAMapBuildsItsGroundAndThePlayerLandsOnIt() throws Exception {
        StandInFixture.onApp(() -> {
            // A 40 x 10 tile map (32 px tiles) whose ground is a solid strip along y 0 to 64 px.
            RectangleShape floor = new RectangleShape(false);
            // 1280 px equals the map's 40 tiles of 32 px, and a 64 px height centred on 32 fills y
            // 0 to 64, as the comment above states.
            floor.setLabel("640|32|1280|64");
            TileSetEntry.register(MAP, "thử", 32, 32, 40, 10, new Array<>(), new Array<>(Bound.class),
                    new Array<>(), new Array<>(), new Array<>(), new Array[0], new Array<>());
            TileSetEntry entry = TileSetEntry.findById(MAP);
            entry.indexData.add(floor);
            entry.tileSet = new TiledMapTileSet();
            // One array with an entry per tile, 40 x 10 = 400.
            entry.buildChunks(new Array<>(new Object[]{new int[40 * 10]}));
            MapLoader loader = new MapLoader(screen);
            screen.routeItem(loader);
            loader.requestedLevel = MAP;
            loader.requestedVariant = 0;
            // run() is called directly on the app thread, so ready can be checked right after it.
            loader.run();
            assertTrue(loader.ready);
            assertEquals(CollisionType.BLOCK, loader.bodies.first().getFixtureList().first().getUserData());
            player = new Saiyan(1, "Thử", new Vector2(5f, 3f), 0, 0);
            // The character record gives the health the player enters with.
            player.frameIndex.soundDuration(500, true);
            Saiyan.setInstance(player);
            screen.routeItem(player);
            return null;
        });
        // Two seconds of world time for the player to fall from y 3 and settle.
        frames(120);
        StandInFixture.onApp(() -> {
            // The ground's top is at 0.64; the player's centre rests half its height (1.35) above.
            assertEquals(0.64f + 1.35f / 2, player.getPosition2().y, 0.05f);
            assertTrue(player.getPhysicsBody().isOnGround());
            assertTrue(screen.getMap().ready);
            return null;
        });
    }

    @Test
    public void b_theMovementKeysWalkThePlayerAndTheMoveGoesToTheServer() throws Exception {
        int before = mark();
        float startX = StandInFixture.onApp(() -> {
            // Holding left for 30 frames is 0.5 s of walking; the player must end more than 1 unit
            // left of the start.
            DirectionInput.getInstance().direction.set(-1f, 0f);
            return player.getPosition2().x;
        });
        frames(30);
        float endX = StandInFixture.onApp(() -> {
            // The input is reset in the same call that reads endX, so no further frame moves the
            // player before the position is read.
            DirectionInput.getInstance().reset();
            return player.getPosition2().x;
        });
        assertTrue(endX < startX - 1f);
        assertTrue(player.facingLeft);
        Message move = sent(82, before);
        // The first float of the move message (82) must be the walking velocity, negative because
        // the walk is leftward.
        assertEquals(-PhysicsWorld.WALK_SPEED, move.readFloat(), 0.001f);
    }

    @Test
    public void c_attackingATargetInReachSendsTheAttack() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            ServerEntry2.register(new ServerEntry2(77, "Khủng long", 1, 100, 60, 0, 0));
            // The mob is placed 0.8 units to the player's right at the same height.
            MobActor mob = new MobActor(501, 77, new Vector2(player.getPosition2().x + 0.8f, player.getPosition2().y), 100L, 100L);
            screen.routeItem(mob);
            screen.select(mob);
            assertTrue(player.targetSelector.isSelected(mob));
            screen.activate();
            return null;
        });
        Message attack = sent(91, before);
        assertEquals(2, attack.readByte());
        // The attack names the selected mob by its id, 501.
        assertEquals(501, attack.readInt());
    }

    @Test
    public void d_aSkillSlotSelectsItsSkillThenUsesIt() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            AvatarFrameType skill = new AvatarFrameType(12, "Kamejoko", 4, "", "");
            AvatarFrameType.register(skill);
            CooldownButton slot = new CooldownButton(screen.getCanvas(), SettingsStore.stateList[0]);
            // The skill is bound by its id, 12. The first applyState only selects the slot; the
            // second sends the use.
            slot.setCooldown(new KeyBinding(12, (byte) 0));
            CooldownButton.applyState(slot);
            assertEquals(slot.getCooldown(), player.slotManager.selected);
            CooldownButton.applyState(slot);
            return null;
        });
        Message use = sent(18, before);
        // The message (18) carries the skill's fourth constructor value, 4, and then its id, 12.
        assertEquals(4, use.readByte());
        assertEquals(12, use.readByte());
    }

    /**
     * By name order this test runs before the skill slot test ("Q" sorts before "S").
     */
    @Test
    public void d_aQuickItemSlotUsesItsItemAtMostTwiceASecond() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            ItemDef.register(3, 0, 0, "Đậu thần", "", 99, 1, true, 0);
            SkeletonNode bean = new SkeletonNode();
            bean.skeleton = ItemDef.get(3);
            bean.index = 6;
            CooldownButton3 slot = new CooldownButton3(screen.getCanvas());
            slot.setItem(bean);
            // Two presses back to back, well inside half a second, must produce one use message
            // (41) carrying 10 and the slot index 6.
            CooldownButton3.updateTimer(slot);
            CooldownButton3.updateTimer(slot);
            return null;
        });
        Message use = sent(41, before);
        assertEquals(10, use.readByte());
        assertEquals(6, use.readInt());
        // The pause lets a second message, had one been sent, reach toServer before the count.
        Thread.sleep(100);
        int uses = 0;
        for (int i = before; i < mark(); i++)
            if (StandInFixture.toServer.get(i).cmd == 41)
                uses++;
        assertEquals(1, uses);
    }

    @Test
    public void e_talkingToAnNpcWalksToItAndAsksForItsDialog() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            PageInfo.register(9, "Ông già", new String[0], 0, 0, false, false);
            // The NPC stands 3 units to the right, so talkTo must walk there before the dialog
            // request (54) goes out.
            Obstacle npc = new Obstacle(900, 9, new Vector2(player.getPosition2().x + 3f, player.getPosition2().y), 60f, 135f);
            screen.routeItem(npc);
            screen.talkTo(npc);
            return null;
        });
        Message ask = null;
        // Polls up to 40 times at 5 frames each, 200 frames or about 3.3 s. If no request arrives,
        // ask stays null and the test fails at the read below.
        for (int i = 0; i < 40 && ask == null; i++) {
            frames(5);
            for (int j = before; j < mark(); j++)
                if (StandInFixture.toServer.get(j).cmd == 54)
                    ask = sent(54, j);
        }
        assertEquals(0, ask.readByte());
        // The NPC id 900 goes out as a single byte, so it compares as (byte) 900 = -124.
        assertEquals((byte) 900, ask.readByte());
        assertEquals(9, ask.readInt());
    }

    @Test
    public void f_walkingIntoAMapGateAsksForTheNextMap() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            // The gate sits at the player's x in pixels (x * 100), with 2 as its third value.
            DraggableBodyActor gate = new DraggableBodyActor(31, "Làng", 2, false, player.getPosition2().x * 100, 200f, 100f, 200f);
            screen.routeItem(gate);
            gate.onSelected(player);
            return null;
        });
        Message change = sent(32, before);
        // The map change (32) asks for that 2.
        assertEquals(2, change.readInt());
    }

    @Test
    public void g_aFallenPlayerGetsTheRevivePopupWhoseButtonAsksToRevive() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            // The damage equals the player's whole hp.
            player.applyDamage(player.timer.hp, false);
            return null;
        });
        // The server tells of the fall (108), with no automatic revive coming.
        StandInFixture.dispatch(108, out -> {
            out.writeBoolean(false);
            out.writeUTF("Bạn đã bị hạ gục");
        });
        // Two frames let the world handle the fall message before the popup is checked.
        frames(2);
        boolean shown = StandInFixture.onApp(() -> {
            RevivePopup popup = RevivePopup.getInstance();
            assertTrue(player.isDead());
            assertEquals(EffectType.DIE, player.getMode());
            assertTrue(popup.isVisible());
            new ReviveClickListener(popup).clicked(null, 0, 0);
            // Either the popup has an action queued after the click or it is already hidden; both
            // count as the click having been handled.
            return popup.hasActions() || !popup.isVisible();
        });
        assertTrue(shown);
        // Looks for the revive request (39) among the messages sent since the mark.
        sent(39, before);
        assertFalse(StandInFixture.toServer.isEmpty());
    }
}
