package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasavik.io.msg.Message;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The state messages of the gem inlay (35, command 25), gem removal (36, command 38) and Namek
 * dragon-ball merge (38, command 52) windows: dispatched to the client, they show in the window's
 * panel when it refreshes.
 */
public class InlayWindowsStateTest {
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
    }

    private interface Fields {
        void write(DataOutputStream out) throws IOException;
    }

    private static Message message(int command, Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(bytes));
        return new Message(command, bytes.toByteArray());
    }

    /** A present item as MessageHandler.readItem reads it: bag index, item id, quantity, stars. */
    private static void item(DataOutputStream out, int index, int id, int quantity, int stars) throws IOException {
        out.writeBoolean(true);
        out.writeInt(index);
        out.writeInt(id);
        out.writeInt(quantity);
        out.writeInt(1);
        out.writeLong(0);
        out.writeBoolean(false);
        out.writeByte(stars);
        out.writeByte(0);
    }

    private static void dispatch(Message message) throws Exception {
        StandInFixture.onApp(() -> {
            MessageDispatcher.getInstance().handleMessage(message);
            return null;
        });
    }

    @Test
    public void gemInlayStateShowsTheChosenEquipment() throws Exception {
        dispatch(message(25, out -> {
            item(out, 3, 2, 1, 2);
            out.writeBoolean(false);
            out.writeUTF("Áo vải +2");
            out.writeUTF("");
            out.writeUTF("Đá bảo thạch");
            out.writeBoolean(false);
        }));
        GemInlayPanel panel = StandInFixture.onApp(() -> {
            GemInlayPanel shown = new GemInlayPanel(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(3, panel.equipButton.getItem().index);
        assertTrue(panel.inlayButton.getItem().isAvailable());
        assertEquals("Áo vải +2", panel.equipLabel.storedText);
        assertEquals("Đá bảo thạch", panel.resultPanel.label.storedText);
    }

    @Test
    public void gemRemovalStateShowsTheEquipmentAndMessage() throws Exception {
        dispatch(message(38, out -> {
            item(out, 5, 4, 1, 0);
            out.writeBoolean(false);
            out.writeBoolean(false);
            out.writeUTF("Chọn đá bảo thạch");
        }));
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
        dispatch(message(52, out -> {
            item(out, 1, 6, 7, 0);
            item(out, 2, 44, 3, 0);
            out.writeBoolean(false);
            out.writeUTF("Đá nâng cấp x7");
            out.writeUTF("Đá cực quang x3");
            out.writeUTF("Chọn loại ngọc");
            out.writeInt(500);
            out.writeInt(5);
            out.writeByte(-1);
        }));
        GemSelectPanel panel = StandInFixture.onApp(() -> {
            GemSelectPanel shown = new GemSelectPanel(canvas);
            shown.onScroll(0f);
            return shown;
        });
        assertEquals(1, panel.fragmentButton.getItem().index);
        assertEquals(2, panel.upgradeButton.getItem().index);
        assertEquals("Đá nâng cấp x7", panel.leftLabel.storedText);
        assertEquals("500 vàng", panel.goldOption.label);
        assertEquals("Chọn loại ngọc", panel.bottomPanel.label.storedText);
        assertTrue(panel.gemTypeButton.getItem().isAvailable());
    }
}
