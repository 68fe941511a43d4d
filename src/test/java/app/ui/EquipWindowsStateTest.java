/*
 * Feeds state messages for four equipment windows straight into the client with dispatch. It
 * checks what each window's panel shows after onScroll refreshes it. Item definitions 2 and 44 are
 * registered once for the class so the item records in the messages resolve. The bytes of each
 * message follow the order the client's handler reads, so changing that order breaks these tests.
 */
package app.ui;

import static app.ui.StandInFixture.dispatch;
import static app.ui.StandInFixture.entry;
import static app.ui.StandInFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The state messages of the equipment upgrade (25, command 88), transmute (32, command 101),
 * crystal inlay (30, command 74) and soul inlay (24, command 75) windows: dispatched to the
 * client, they show in the window's panel when it refreshes.
 */
public class EquipWindowsStateTest {
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
        // Registered before any test, since every message below names item 2 and the upgrade state
        // also names item 44.
        ItemDef.register(2, 1, 0, "Áo vải", "", 2, 1, false, 1);
        ItemDef.register(44, 44, 0, "Đá cực quang", "", 44, 1, true, 1);
    }

    @Test
    public void equipmentUpgradeStateShowsCostAndChance() throws Exception {
        // Two item records (bag slots 4 and 6), then a flag, the gold cost 300, an int 1, and two
        // floats of which the label shows the second, 80. The message ends with byte -1.
        dispatch(88, out -> {
            item(out, 4, 2, 1, 2);
            item(out, 6, 44, 2, 0);
            out.writeBoolean(false);
            out.writeInt(300);
            out.writeInt(1);
            out.writeFloat(90f);
            out.writeFloat(80f);
            out.writeByte(-1);
        });
        PanelController panel = StandInFixture.onApp(() -> {
            PanelController shown = new PanelController(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(4, panel.equipmentButton.getItem().index);
        assertEquals(2, panel.materialsButton.getItem().kind);
        assertTrue(panel.costLabel.storedText.endsWith("300 vàng"));
        assertTrue(panel.successRateLabel.storedText.endsWith("80%"));
        assertFalse(panel.confirmButton.isDisabled());
    }

    @Test
    public void transmuteStateFillsItsSlotsPricesAndTheTextOfTheWindowAlreadyBuilt() throws Exception {
        // The transmute window is fetched before the message arrives, so the test checks that a
        // screen already built takes the new values.
        CarrierPanel window = StandInFixture.onApp(() -> (CarrierPanel) DialogRegistry.get(32).parentDialog);
        dispatch(101, out -> {
            // This first int is the 500 read back from GameState.transmuteState.goldAmount. The
            // UTF string becomes the footer label's text.
            out.writeInt(500);
            out.writeInt(5);
            out.writeUTF("Áo vải +2");
            item(out, 4, 2, 1, 2);
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeByte(-1);
        });
        TransmuteScreen screen = StandInFixture.onApp(() -> {
            // The window's TransmuteScreen is the first child of its carrier list's content table.
            TransmuteScreen shown = (TransmuteScreen) window.carrierList.contentTable.getChildren().first();
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(4, screen.equipButton.getItem().index);
        assertTrue(screen.newButton.getItem().isAvailable());
        assertEquals(500, GameState.transmuteState.goldAmount);
        assertEquals("Áo vải +2", screen.footer.label.storedText);
        assertTrue(screen.convertButton.isDisabled());
    }

    @Test
    public void crystalInlayStateShowsTheEquipment() throws Exception {
        // The equipment record is followed by six false booleans; after them, slot 0 of the screen
        // reads as available.
        dispatch(74, out -> {
            item(out, 4, 2, 1, 2);
            for (int i = 0; i < 5; i++) {
                out.writeBoolean(false);
            }
            out.writeBoolean(false);
        });
        EquipmentScreen screen = StandInFixture.onApp(() -> {
            EquipmentScreen shown = new EquipmentScreen(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(4, screen.equipButton.getItem().index);
        assertTrue(screen.slots[0].isAvailable());
    }

    @Test
    public void soulInlayStateListsTheCostumesInTheSoul() throws Exception {
        // A false flag, the soul in bag slot 8, then a count of 2 and two entries. These become
        // the grid's two children and the "2 " in the info text.
        dispatch(75, out -> {
            out.writeBoolean(false);
            item(out, 8, 2, 1, 0);
            out.writeInt(2);
            entry(out, 0, 2, 1, 0);
            entry(out, 1, 2, 1, 0);
            out.writeByte(-1);
        });
        MenuScreen2 screen = StandInFixture.onApp(() -> {
            MenuScreen2 shown = new MenuScreen2(canvas);
            shown.onScroll(0f);
            return shown;
        });
        // owner stays null after this message, while the soul button still shows bag slot 8.
        assertNull(GameState.soulInlay.owner);
        assertEquals(8, screen.soulButton.getItem().index);
        assertEquals(2, screen.grid.getChildren().size);
        assertTrue(screen.infoLabel.storedText.contains("2 "));
        assertTrue(screen.combineButton.isDisabled());
    }
}
