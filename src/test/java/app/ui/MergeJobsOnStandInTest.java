package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;
import org.junit.Test;

/**
 * The crystal stone merge on the stand-in: the merchant's "Ghép đá pha lê" opens window 22
 * with its state, the stones and the protection stone a new character starts with go in, and the
 * panel's "Ghép đá" merges them for the cost it shows.
 */
public class MergeJobsOnStandInTest {

    @Test
    public void crystalStonesMergeForTheShownCost() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        // A logged-in character with the start a new one gets.
        GameServerStub.Player player = StandInFixture.playAs("thoghep", 4242, "Thợ ghép");
        GameServerStub.giveMergeMaterials(player);
        GameServerStub.Session session = StandInFixture.stub.sessions.get(player.connection);
        try {
            // The stand-in's item block, as the client loads it on connecting (later tests may have replaced the register).
            StandInFixture.onApp(() -> {
                GameDataLoader.loadVersionItem(StubData.blocks()[1], false);
                return null;
            });
            GameSender sender = GameSender.getInstance();
            sender.sendSelectOption(0, 900);
            sender.sendSetTeam(3);
            sender.sendSetTeam(1);
            StandInFixture.await(() -> session.window == 22, 5000);
            int stones = index(player, 301), protection = index(player, 302);
            int before = StandInFixture.toClient.size();
            sender.sendPing122(stones);
            sender.sendPing122(protection);
            StandInFixture.next(StandInFixture.toClient, 6, before + 1);
            MergePanel panel = StandInFixture.onApp(() -> {
                MergePanel shown = new MergePanel(canvas);
                shown.onScroll(0f);
                return shown;
            });
            assertEquals("[#FFFFFF]10/5", panel.gemLabel.storedText);
            assertEquals("[#FFFFFF]1/1", panel.protectLabel.storedText);
            assertEquals("[#FFFD16]100", panel.costLabel.storedText);
            assertEquals("50.0%", panel.percentLabel.storedText);

            before = StandInFixture.toClient.size();
            StandInFixture.onApp(() -> {
                StandInFixture.click(panel.mergeButton);
                return null;
            });
            StandInFixture.next(StandInFixture.toClient, 6, before);
            int result = StandInFixture.onApp(() -> {
                int shown = GameState.crystalMerge.currentFrame;
                panel.onScroll(0f);
                return shown;
            });
            assertEquals(900, player.gold);
            assertTrue(result == 0 || result == 1);
            // A success turns five stones into a higher one; a failure costs the protection stone instead.
            assertEquals(result == 1 ? "[#FFFFFF]5/5" : "[#FFFFFF]10/5", panel.gemLabel.storedText);
            assertEquals(result == 1, index(player, 303) != -1);
            assertEquals(result == 1 ? "[#FFFFFF]1/1" : "", panel.protectLabel.storedText);
        } finally {
            StandInFixture.leave(player);
        }
    }

    private static int index(GameServerStub.Player player, int itemId) {
        for (int[] item : player.bag()) {
            if (item[1] == itemId) {
                return item[0];
            }
        }
        return -1;
    }
}
