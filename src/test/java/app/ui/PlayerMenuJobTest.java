package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;
import org.junit.Test;

/**
 * The player menu: tapping another character in the world shows its
 * panel on the HUD, and tapping that panel opens the menu whose "Giao dịch" asks the server to
 * trade with that character, and whose "Thách đấu" challenges it.
 */
public class PlayerMenuJobTest {

    @Test
    public void tappingAnotherPlayerOpensItsMenuWhoseTradeRowAsksToTradeWithIt() throws Exception {
        StandInFixture.canvas();
        int before = mark();
        tapMenuRow(1201, 1202, GuildMenuWindow2.trade);
        Message trade = sent(91, before);
        assertEquals(0, trade.readByte());
        assertEquals(1202, trade.readInt());
    }

    @Test
    public void theChallengeRowTellsTheChallengerItWentAndTheOtherPlayerWhoChallenges() throws Exception {
        StandInFixture.canvas();
        GameServerStub.Player me = StandInFixture.playAs("thachdau1", 1203, "Goku");
        StandInFixture.Other rival = new StandInFixture.Other("thachdau2", 1204, "Vegeta");
        try {
            int before = StandInFixture.toClient.size();
            tapMenuRow(1203, 1204, GuildMenuWindow2.challenge);
            assertEquals("Đã gửi lời thách đấu tới Vegeta", StandInFixture.next(StandInFixture.toClient, 0, before).readUTF());
            assertEquals("Goku thách đấu bạn", StandInFixture.next(rival.received, 0, 0).readUTF());
        } finally {
            rival.close();
            StandInFixture.await(() -> StandInFixture.stub.sessions.size() == 1, 5000);
            StandInFixture.leave(me);
        }
    }

    /** Taps the other character in the world, then its panel, then that row of the menu it opens. */
    private static void tapMenuRow(int myId, int otherId, PressableButton2 row) throws Exception {
        StandInFixture.onApp(() -> {
            GameScreen2 screen = GameApp.instance.getServices();
            Saiyan me = new Saiyan(myId, "Goku", new Vector2(2f, 3f), 0, 0);
            Saiyan other = new Saiyan(otherId, "Vegeta", new Vector2(4f, 3f), 0, 0);
            Saiyan.setInstance(me);
            screen.routeItem(me);
            screen.routeItem(other);
            Vector2 at = other.getPosition2();
            screen.handleTouch(new Vector3(at.x, at.y, 0f));
            assertTrue(screen.hud.resultDialog.isVisible());
            assertEquals(other, screen.hud.resultDialog.level);
            click(screen.hud.resultDialog);
            assertTrue(GuildMenuWindow2.getInstance().isVisible());
            assertTrue(GuildMenuWindow2.getInstance().getChildren().contains(row, true));
            click(row);
            screen.removeItem(other);
            screen.removeItem(me);
            return null;
        });
    }
}
