package app.ui;

import com.quasavik.stub.GameServerStub;
import org.junit.Test;

/**
 * The other players on the map: a second player who logs in on the
 * client's map and zone stands in the client's world, and leaves it when it changes zone, logs out
 * ("Đăng xuất") or its client is closed, coming back when it returns to that zone or logs in again.
 */
public class PlayersOnMapJobTest {

    @Test
    public void anotherPlayerLeavesTheMapOnZoneChangeLogOutAndCloseAndComesBack() throws Exception {
        StandInFixture.canvas();
        GameServerStub.Player me = StandInFixture.playAs("roiban1", 1701, "Goku");
        StandInFixture.Other other = new StandInFixture.Other("roiban2", 1702, "Vegeta");
        try {
            StandInFixture.Fields login = out -> {
                out.writeByte(0);
                out.writeUTF("roiban2");
                out.writeUTF("mk");
            };
            other.send(84, login);
            shown(true);
            other.send(31, out -> out.writeByte(2));
            shown(false);
            other.send(31, out -> out.writeByte(1));
            shown(true);
            other.send(68, out -> out.writeByte(2));
            shown(false);
            other.send(84, login);
            shown(true);
            other.client.stop();
            shown(false);
        } finally {
            other.close();
            StandInFixture.await(() -> StandInFixture.stub.sessions.size() == 1, 5000);
            StandInFixture.leave(me);
        }
    }

    /** Waits until the other player stands in the client's world, or no longer does. */
    private static void shown(boolean present) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (StandInFixture.onApp(() -> GameApp.instance.getServices().findTile(1702) != null) != present) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(present ? "not shown" : "still shown");
            }
            Thread.sleep(20);
        }
    }
}
