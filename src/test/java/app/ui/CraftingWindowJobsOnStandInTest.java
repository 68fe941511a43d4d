/*
 * Opens each crafting window through the merchant's services and checks both the client's panels
 * and the player record on GameServerStub. Items are placed through the window's own bag cells and
 * item popups. Before each test a fresh player is created and the stub's item block is loaded into
 * the client, with a Saiyan if none is set; after each test the player leaves. give seeds items
 * straight into the server-side bag. open sends the service requests until the server answers with
 * command 73 carrying the window id. choose taps a bag cell, then the popup's action button.
 * Results are awaited on GameState and then read from the record under the stub's lock.
 */
package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.onApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

/**
 * The merchant's crafting windows and the lucky wheel on the stand-in, each opened as the
 * merchant's service and worked through its own bag, slots and buttons: the equipment upgrade
 * by a tap on its drawn button, the dragon-ball and crystal inlays, a costume
 * merged into a soul and a spin of the wheel.
 */
public class CraftingWindowJobsOnStandInTest {
    /**
     * Set anew by client() before every test; the panels built in the tests draw on it.
     */
    static Canvas canvas;
    GameServerStub.Player player;

    @Before
    public void client() throws Exception {
        canvas = StandInFixture.canvas();
        // System.nanoTime() makes the account name unique for each test, so records from earlier
        // tests on the same server do not clash.
        player = StandInFixture.playAs("tho" + System.nanoTime(), 7100, "Thợ rèn");
        // The stand-in's item block, as the client loads it on connecting (other tests may have replaced the register),
        // and the character in the game, whose level the item popup compares.
        onApp(() -> {
            // Loads the stub's item block, blocks()[1], so the client knows the items given in the
            // tests.
            GameDataLoader.loadVersionItem(StubData.blocks()[1], false);
            // A Saiyan left by another test is kept; a new one is made only when none is set.
            if (Saiyan.getInstance() == null) {
                Saiyan.setInstance(new Saiyan(7100, "Thợ rèn", new Vector2(), 0, 0));
            }
            return null;
        });
    }

    @After
    public void leave() {
        StandInFixture.leave(player);
    }

    /** Gives the player the item and answers it as the bag shows it: its bag slot, kind and quantity. */
    private SkeletonNode give(int itemId, int quantity, int stars) {
        // The record's bag is read and changed under the stub's lock, as every access to the
        // record in this class is.
        synchronized (StandInFixture.stub) {
            player.give(itemId, quantity);
            for (int[] item : player.bag()) {
                if (item[1] == itemId) {
                    // Bag rows are int arrays: [0] is the bag index, [1] the item id, [2] the
                    // quantity, [4] the stars set here, and [5] the item inlaid, as the tests
                    // below read them.
                    item[4] = stars;
                    return new SkeletonNode(item[0], itemId, quantity, 1);
                }
            }
        }
        // Reached only when no bag row carries the item id just given.
        throw new AssertionError("not given");
    }

    /** The merchant's services page, then that service, which opens its window. */
    private void open(int service, int window) throws Exception {
        GameSender sender = GameSender.getInstance();
        // The message count before the requests lets next() look only at messages that arrive
        // after this point.
        int before = StandInFixture.toClient.size();
        // The three requests go in this order. The server's answer to the last is command 73,
        // whose first byte is the window id; for example, service 11 opens window 25.
        sender.sendSelectOption(0, 900);
        sender.sendSetTeam(3);
        sender.sendSetTeam(service);
        assertEquals(window, StandInFixture.next(StandInFixture.toClient, 73, before).readByte());
    }

    /** A tap on the item in the window's bag, then on the popup's button. */
    private static void choose(InventoryPanel2 bag, SkeletonNode item, TargetHandler action) throws Exception {
        onApp(() -> {
            // The cell comes from the bag's own pool and is given the item before the click, so
            // the popup it opens is for this item.
            ItemSlotButton2 cell = (ItemSlotButton2) bag.cellPool.obtain();
            cell.setItem(item);
            click(cell);
            return null;
        });
        // Presses the given button on the popup opened for this item.
        StandInFixture.tapTooltip(item, action);
    }

    private static void await(java.util.function.BooleanSupplier condition) throws Exception {
        // Five seconds is the limit for every wait in this class.
        StandInFixture.await(condition, 5000);
    }

    private int[] bagItem(int itemId) {
        synchronized (StandInFixture.stub) {
            // Returns the first bag row with the id, or null once the item has left the bag.
            return player.bag().stream().filter(item -> item[1] == itemId).findFirst().orElse(null);
        }
    }

    @Test
    public void aTapAnywhereOnTheDrawnUpgradeButtonUpgradesTheEquipment() throws Exception {
        SkeletonNode shirt = give(2, 1, 0), stone = give(16, 1, 0);
        long gold = player.gold;
        open(11, 25);
        // Both panels come from dialog 25 after open(11, 25) has seen the server announce that
        // window.
        PanelController panel = onApp(() -> ((UpgradeEquipmentButton) DialogRegistry.get(25)).getUpgradeTarget().getTitleBar());
        InventoryPanel2 bag = onApp(() -> ((UpgradeEquipmentButton) DialogRegistry.get(25)).getUpgradeTarget().getFooter());
        choose(bag, shirt, ItemTooltip.BTN_SELECT_8);
        choose(bag, stone, ItemTooltip.BTN_SELECT_8);
        // Waits until the server has confirmed both the equipment as target and the stone as
        // source.
        await(() -> GameState.equipmentUpgrade.target != null && GameState.equipmentUpgrade.source != null);
        // Where the button's images are drawn, over the panel.
        Rectangle drawn = onApp(() -> {
            // onScroll refreshes the panel from GameState, so the button is drawn in its current
            // state.
            panel.onScroll(0f);
            Rectangle[] area = {null};
            // A batch that merges every region drawn into one rectangle instead of drawing, which
            // gives the button's on-screen area.
            PolygonSpriteBatch batch = new PolygonSpriteBatch() {
                @Override
                public void draw(TextureRegion region, float x, float y, float width, float height) {
                    Rectangle part = new Rectangle(x, y, width, height);
                    area[0] = area[0] == null ? part : area[0].merge(part);
                }
            };
            // The button draws through its Canvas. It is pointed at a Canvas over the recording
            // batch for this one draw call, then restored.
            Canvas screen = panel.confirmButton.screen;
            panel.confirmButton.screen = new Canvas(batch);
            batch.begin();
            panel.confirmButton.draw(batch, 1f);
            batch.end();
            panel.confirmButton.screen = screen;
            return area[0];
        });
        assertTrue(drawn.width > 0);
        // Points a quarter and three quarters of the way along each side of the drawn area must
        // all hit the button. For an area at (10, 20) sized 80 x 40, the first point is (30, 30).
        for (float[] at : new float[][]{{0.25f, 0.25f}, {0.75f, 0.25f}, {0.25f, 0.75f}, {0.75f, 0.75f}}) {
            float x = drawn.x + drawn.width * at[0], y = drawn.y + drawn.height * at[1];
            assertSame(panel.confirmButton, onApp(() -> panel.hit(x, y, true)));
        }
        onApp(() -> {
            // Clicks the lower-left quarter point, which the loop above has shown lands on the
            // button.
            click(panel.hit(drawn.x + drawn.width / 4, drawn.y + drawn.height / 4, true));
            return null;
        });
        await(() -> player.gold < gold);
        // Gold falls by exactly GameServerStub.upgradeCost(0), and the stone's row is gone from
        // the bag.
        assertEquals(gold - GameServerStub.upgradeCost(0), player.gold);
        assertNull(bagItem(16));
    }

    @Test
    public void aDragonBallGoesIntoTheChosenEquipmentsOpenStarSlot() throws Exception {
        // The shirt has 2 stars and two balls are given, so one ball is left in the bag after the
        // inlay.
        SkeletonNode shirt = give(2, 1, 2), ball = give(GameServerStub.DRAGON_BALL, 2, 0);
        open(13, 34);
        InventoryPanel2 bag = onApp(() -> ((ItemPanelLayout) DialogRegistry.get(34).parentDialog).backButton);
        choose(bag, shirt, ItemTooltip.baseTarget);
        // The equipment must be selected, matched by bag index, before the ball is chosen.
        await(() -> GameState.dragonBallInlay.cell != null && GameState.dragonBallInlay.cell.index == shirt.index);
        choose(bag, ball, ItemTooltip.BTN_INLAY_STONE_2);
        await(() -> GameState.dragonBallInlay.slots[0] != null);
        EquipmentPanel panel = onApp(() -> {
            EquipmentPanel shown = new EquipmentPanel(canvas);
            shown.onScroll(0f);
            return shown;
        });
        // A fresh EquipmentPanel built after the inlay reads slot 0 from GameState.
        assertEquals(GameServerStub.DRAGON_BALL, panel.slots[0].getItem().skeleton.id);
        // Two stars open one slot: the second stays locked.
        assertTrue(panel.slots[1].isAvailable());
        // Field 5 of the shirt's row now holds the inlaid ball.
        assertEquals(GameServerStub.DRAGON_BALL, bagItem(2)[5]);
        // Field 2 is the quantity: one of the two balls is left.
        assertEquals(1, bagItem(GameServerStub.DRAGON_BALL)[2]);
    }

    @Test
    public void aCrystalGoesIntoTheChosenEquipmentsOpenStarSlot() throws Exception {
        SkeletonNode shirt = give(2, 1, 2), crystal = give(GameServerStub.CRYSTAL, 1, 0);
        // Service 12 opens window 30, whose bag is the content panel of its MainLayout.
        open(12, 30);
        InventoryPanel2 bag = onApp(() -> ((MainLayout) DialogRegistry.get(30).parentDialog).contentPanel);
        choose(bag, shirt, ItemTooltip.BTN_SELECT_13);
        await(() -> GameState.crystalInlay.entry != null && GameState.crystalInlay.entry.index == shirt.index);
        choose(bag, crystal, ItemTooltip.resetTarget);
        await(() -> GameState.crystalInlay.slots[0] != null);
        EquipmentScreen screen = onApp(() -> {
            EquipmentScreen shown = new EquipmentScreen(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(GameServerStub.CRYSTAL, screen.slots[0].getItem().skeleton.id);
        assertEquals(GameServerStub.CRYSTAL, bagItem(2)[5]);
        // Unlike the two balls, the single crystal is used up, so its row disappears.
        assertNull(bagItem(GameServerStub.CRYSTAL));
    }

    @Test
    public void aCostumeChosenFromTheSoulWindowsBagMergesIntoTheSoul() throws Exception {
        // Item 260 is the costume. The costume and the soul are both chosen from the window's
        // sidebar bag.
        SkeletonNode costume = give(260, 1, 0), soul = give(GameServerStub.SOUL, 1, 0);
        open(9, 24);
        RankScreen window = onApp(() -> (RankScreen) DialogRegistry.get(24).parentDialog);
        choose(window.sidebar, costume, ItemTooltip.BTN_SELECT_3);
        choose(window.sidebar, soul, ItemTooltip.BTN_SELECT_3);
        // Waits until both choices are confirmed in GameState.soulInlay.
        await(() -> GameState.soulInlay.owner != null && GameState.soulInlay.parent != null);
        onApp(() -> {
            // Refreshes the window from the confirmed state before its combine button is clicked.
            window.onScroll(0f);
            click(window.rankPanel.combineButton);
            return null;
        });
        await(() -> GameState.soulInlay.items.size == 1);
        onApp(() -> {
            window.onScroll(0f);
            return null;
        });
        // The info text counts the costumes in the soul, here one; the colour markup is part of
        // the stored text.
        assertEquals("Có [#FFF600]1 [reset]cải trang đang trú ngụ trong linh hồn", window.rankPanel.infoLabel.storedText);
        assertEquals(260, ((SkeletonNode) GameState.soulInlay.items.get(0)).skeleton.id);
        // After merging, owner is cleared and the costume leaves the bag. It is recorded in field
        // 5 of the soul's row.
        assertNull(GameState.soulInlay.owner);
        assertNull(bagItem(260));
        assertEquals(260, bagItem(GameServerStub.SOUL)[5]);
    }

    @Test
    public void theWheelRunsToThePrizeTheSpinAnnounces() throws Exception {
        // The wheel's face, as the stand-in sends it when the game starts.
        StandInFixture.dispatch(7, out -> {
            // Command 7 with byte 0 carries the wheel's text, two button labels, then a count and
            // one entry for each GameServerStub.WHEEL item, in that order.
            out.writeByte(0);
            out.writeUTF("Mỗi lượt quay tốn 1 ngọc");
            out.writeUTF("Quay");
            out.writeUTF("Quay tiếp");
            out.writeInt(GameServerStub.WHEEL.length);
            for (int i = 0; i < GameServerStub.WHEEL.length; i++) {
                StandInFixture.entry(out, i, GameServerStub.WHEEL[i], 1, 0);
            }
        });
        TileGridScreen wheel = onApp(() -> {
            TileGridScreen shown = new TileGridScreen(canvas);
            shown.onScroll(0f);
            return shown;
        });
        // Counted before the click, so next() returns the spin reply and no earlier message.
        int before = StandInFixture.toClient.size();
        onApp(() -> {
            click(wheel.okButton);
            return null;
        });
        Message spin = StandInFixture.next(StandInFixture.toClient, 7, before);
        // Byte 1 marks the spin result, followed by the prize slot and an announcement that ends
        // with the prize's name.
        assertEquals(1, spin.readByte());
        int slot = spin.readInt();
        String announced = spin.readUTF();
        // pending is set once the client has taken in the result; the frames below then run the
        // wheel toward it.
        await(() -> GameState.luckyWheel.pending);
        // The window's frames, until the spin comes to rest.
        Set<Integer> lit = new HashSet<>();
        // Frames are driven by hand at 0.016 s each, with a 16 ms sleep between them, for up to 30
        // s until the wheel is no longer busy.
        long end = System.currentTimeMillis() + 30000;
        while (onApp(() -> {
            // Each frame collects every checked cell, so the set grows as the highlight moves.
            wheel.onZoom(0.016f);
            for (int i = 0; i < wheel.gridButtons.size; i++) {
                if (((CounterButton) wheel.gridButtons.get(i)).isChecked()) {
                    lit.add(i);
                }
            }
            return GameState.luckyWheel.isBusy();
        })) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(16);
        }
        // More than one lit cell shows the highlight moved before stopping, and it must rest on
        // the announced slot.
        assertTrue(lit.size() > 1);
        assertTrue(((CounterButton) wheel.gridButtons.get(slot)).isChecked());
        SkeletonNode prize = wheel.centerButton.getCountModel();
        assertEquals(GameServerStub.WHEEL[slot], prize.skeleton.id);
        assertTrue(announced.endsWith(prize.skeleton.name));
        // The prize has also reached the server-side bag.
        assertTrue(bagItem(GameServerStub.WHEEL[slot]) != null);
    }
}
