/*
 * Each test dispatches a hand-built server message through StandInFixture.dispatch, builds the
 * matching window on the application thread, and calls onScroll(0f) so the window copies the
 * stored state into its widgets. The assertions then read the button items and the stored label
 * text. The fields are written in the exact order the client reads them, so adding, dropping or
 * reordering one write shifts every later field. The canvas is made once for the class, and every
 * window is built fresh on it inside its own test.
 */
package app.ui;

import static app.ui.StandInFixture.dispatch;
import static app.ui.StandInFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The state messages of the crystal stone merge (22, command 6), aurora stone and dragon-ball merge
 * (21 and 23, command 12) and black-star dragon-ball merge (33, command 14) windows: dispatched to
 * the client, they show in the window's panel when it refreshes.
 */
public class MergeWindowsStateTest {
    /**
     * Shared by all three tests, but no window is kept across tests, so one test's state check
     * cannot see another test's window.
     */
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
        // Items 501 to 503 are known whatever data blocks earlier tests loaded.
        StandInFixture.onApp(() -> PlayerPanelJobsTest.item(0, 501, 1));
    }

    @Test
    public void crystalMergeStateShowsStonesRateAndCost() throws Exception {
        // Only the assertions tie these fields to the widgets. Item index 4 lands in gemButton,
        // the item's 7 and the first int 5 make "7/5", the int 100 makes the cost, and the float
        // 50 makes "50.0%".
        dispatch(6, out -> {
            item(out, 4, 501, 7, 0);
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeInt(5);
            out.writeInt(1);
            out.writeInt(100);
            out.writeFloat(50f);
            out.writeByte(-1);
        });
        MergePanel panel = StandInFixture.onApp(() -> {
            MergePanel shown = new MergePanel(canvas);
            // Without this refresh the panel would keep the text it was built with, and none of
            // the dispatched values would show.
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(4, panel.gemButton.getItem().index);
        // The white prefix goes with 7 reaching 5. The second test expects red when 3 falls short
        // of 5.
        assertEquals("[#FFFFFF]7/5", panel.gemLabel.storedText);
        assertEquals("[#FFFD16]100", panel.costLabel.storedText);
        assertEquals("50.0%", panel.percentLabel.storedText);
        assertFalse(panel.mergeButton.isDisabled());
        assertTrue(panel.protectButton.getItem().isAvailable());
    }

    @Test
    public void stoneAndDragonBallMergeStatesGoToTheirWindows() throws Exception {
        // Both states share command 12, and the leading byte picks the window: 21 feeds
        // CraftDialog and 23 feeds CraftingScreen, as the assertions below check.
        dispatch(12, out -> {
            out.writeByte(21);
            item(out, 2, 502, 3, 0);
            out.writeBoolean(false);
            out.writeInt(5);
            out.writeInt(0);
            out.writeInt(200);
            out.writeInt(2);
            out.writeByte(-1);
        });
        // This state has no item and all-zero counts, and the test expects the combine button to
        // stay disabled.
        dispatch(12, out -> {
            out.writeByte(23);
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeInt(5);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeByte(-1);
        });
        CraftDialog stones = StandInFixture.onApp(() -> {
            CraftDialog shown = new CraftDialog(canvas);
            shown.onScroll(0f);
            return shown;
        });
        CraftingScreen balls = StandInFixture.onApp(() -> {
            CraftingScreen shown = new CraftingScreen(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(2, stones.ingredientsButton.getItem().index);
        assertEquals("[#FF0000]3/5", stones.ingredientCountLabel.storedText);
        // The 2 is the last int written before the closing byte of the 21 message.
        assertEquals("[#9AFF1E]2", stones.totalLabel.storedText);
        assertTrue(balls.ingredientButton.getItem().isAvailable());
        assertTrue(balls.combineButton.isDisabled());
    }

    @Test
    public void blackStarMergeStateShowsSlotsAndCosts() throws Exception {
        // Two items fill the two slots by index, 1 and 3. The second string is shown in
        // elixirLabel, the third in the panel label, and the int 300 becomes the gold option's
        // text "300 vàng".
        dispatch(14, out -> {
            item(out, 1, 501, 7, 0);
            item(out, 3, 502, 2, 0);
            out.writeBoolean(false);
            out.writeUTF("Đá nâng cấp x7");
            out.writeUTF("Đá cực quang x2");
            out.writeUTF("Chọn loại ngọc");
            out.writeInt(300);
            out.writeInt(3);
            out.writeByte(-1);
        });
        GemMergeScreen screen = StandInFixture.onApp(() -> {
            GemMergeScreen shown = new GemMergeScreen(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(1, screen.shardButton.getItem().index);
        assertEquals(3, screen.elixirButton.getItem().index);
        assertEquals("Đá cực quang x2", screen.elixirLabel.storedText);
        assertEquals("300 vàng", screen.goldOption.label);
        assertEquals("Chọn loại ngọc", screen.panel.label.storedText);
        assertTrue(screen.mergeButton.isDisabled());
    }
}
