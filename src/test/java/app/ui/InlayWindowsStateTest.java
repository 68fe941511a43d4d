/*
 * Each test hands the client one window-state message through StandInFixture.dispatch: the command
 * number, then a lambda that writes the payload field by field in the order the client reads it.
 * It then builds the matching panel on the app thread and calls onScroll(0f), which fills the
 * panel from that state. Last, it checks what the panel's item buttons and labels hold. The
 * message must be dispatched before the panel is built and refreshed, or the panel shows whatever
 * state an earlier test left.
 */
package app.ui;

import static app.ui.StandInFixture.dispatch;
import static app.ui.StandInFixture.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The state messages of the gem inlay (35, command 25), gem removal (36, command 38) and Namek
 * dragon-ball merge (38, command 52) windows: dispatched to the client, they show in the window's
 * panel when it refreshes.
 */
public class InlayWindowsStateTest {
    /**
     * Built once in client() and shared by all three tests.
     */
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
    }

    @Test
    public void gemInlayStateShowsTheChosenEquipment() throws Exception {
        // The first argument of item, 3, comes back as the equipment button's item index.
        dispatch(25, out -> {
            item(out, 3, 2, 1, 2);
            out.writeBoolean(false);
            out.writeUTF("Áo vải +2");
            out.writeUTF("");
            out.writeUTF("Đá bảo thạch");
            out.writeBoolean(false);
        });
        // The panel is built and refreshed on the app thread, and only after the dispatch above,
        // so onScroll sees the new state.
        GemInlayPanel panel = StandInFixture.onApp(() -> {
            GemInlayPanel shown = new GemInlayPanel(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(3, panel.equipButton.getItem().index);
        assertTrue(panel.inlayButton.getItem().isAvailable());
        // Of the three strings written, the first fills equipLabel and the third fills
        // resultPanel's label.
        assertEquals("Áo vải +2", panel.equipLabel.storedText);
        assertEquals("Đá bảo thạch", panel.resultPanel.label.storedText);
    }

    @Test
    public void gemRemovalStateShowsTheEquipmentAndMessage() throws Exception {
        dispatch(38, out -> {
            // As with the inlay state, the first item argument, 5, comes back as equipButton's
            // item index.
            item(out, 5, 4, 1, 0);
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeUTF("Chọn đá bảo thạch");
        });
        GemInlayScreen screen = StandInFixture.onApp(() -> {
            GemInlayScreen shown = new GemInlayScreen(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(5, screen.equipButton.getItem().index);
        assertTrue(screen.stoneButton.getItem().isAvailable());
        assertEquals("Chọn đá bảo thạch", screen.infoLabel.label.storedText);
    }

    @Test
    public void namekMergeStateShowsItsSlotsAndCosts() throws Exception {
        dispatch(52, out -> {
            // The two item records fill the panel in the order written: index 1 goes to
            // fragmentButton and index 2 to upgradeButton.
            item(out, 1, 6, 7, 0);
            item(out, 2, 44, 3, 0);
            out.writeBoolean(false);
            out.writeUTF("Đá nâng cấp x7");
            out.writeUTF("Đá cực quang x3");
            out.writeUTF("Chọn loại ngọc");
            out.writeInt(500);
            out.writeInt(5);
            out.writeByte(-1);
        });
        GemSelectPanel panel = StandInFixture.onApp(() -> {
            GemSelectPanel shown = new GemSelectPanel(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(1, panel.fragmentButton.getItem().index);
        assertEquals(2, panel.upgradeButton.getItem().index);
        assertEquals("Đá nâng cấp x7", panel.leftLabel.storedText);
        // The int 500 written above comes back with " vàng" added.
        assertEquals("500 vàng", panel.goldOption.label);
        assertEquals("Chọn loại ngọc", panel.bottomPanel.label.storedText);
        assertTrue(panel.gemTypeButton.getItem().isAvailable());
    }
}
