package app.ui;

import static app.ui.StandInFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasavik.stub.GameServerStub;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Inlaying a gem against the stand-in, through the client's real gem inlay panel:
 * a player in the game with equipment and gems in the bag, the gem inlay window open.
 */
public class InlayJobsOnStandInTest {
    static Canvas canvas;
    static GameServerStub.Session session;
    static GameServerStub.Player player;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
        player = StandInFixture.playAs("kham", 7001, "Khảm");
        synchronized (StandInFixture.stub) {
            // The NPC's "Khảm đá": the gem inlay window is open.
            player.give(2, 1);
            player.give(350, 2);
            session = StandInFixture.stub.sessions.get(player.connection);
            session.window = 35;
            session.inlay = new int[]{-1, -1, -1};
        }
    }

    @AfterClass
    public static void leave() {
        StandInFixture.leave(player);
    }

    private static SkeletonNode bagSlot(int index) {
        SkeletonNode item = new SkeletonNode();
        item.index = index;
        return item;
    }

    @Test
    public void inlayingPutsTheGemIntoTheEquipment() throws Exception {
        GemInlayPanel panel = StandInFixture.onApp(() -> {
            // The bag's "Chọn" on the equipment (slot 0) and on the gem (slot 1), then "Khảm đá".
            ItemTooltip.BTN_SELECT_2.visit(bagSlot(0));
            ItemTooltip.BTN_SELECT_2.visit(bagSlot(1));
            return new GemInlayPanel(canvas);
        });
        StandInFixture.await(() -> session.inlay[1] == 1, 5000);
        StandInFixture.onApp(() -> {
            click(panel.gemSlot);
            return null;
        });
        StandInFixture.await(() -> GameState.gemInlay.primary != null && GameState.gemInlay.primary.effects.size == 1, 5000);
        StandInFixture.onApp(() -> {
            panel.onScroll(0f);
            return null;
        });
        TemplateText stone = (TemplateText) panel.equipButton.getItem().effects.get(0);
        assertEquals(350, stone.index);
        assertEquals("Khảm thành công Đá bảo thạch", panel.resultPanel.label.storedText);
        assertEquals(1, player.item(0, 1)[2]);
        assertTrue(panel.inlayButton.getItem().index == 1);
    }
}
