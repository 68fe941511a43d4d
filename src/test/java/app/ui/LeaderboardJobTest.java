package app.ui;

import static org.junit.Assert.assertEquals;

import com.quasavik.stub.GameServerStub;
import org.junit.Test;

/**
 * The leaderboard: the boards the game server's stand-in keeps, asked for as the window
 * asks, fill each row's rank, name, the board's figure and the character kind, in the fields
 * ItemSlotButton shows under "Hạng", "Tên", the board's name and "Nhân vật".
 */
public class LeaderboardJobTest {

    @Test
    public void theLevelAndGoldTabsShowEachRowsRankNameFigureAndKindAndFollowGoldAfterALoginAgain() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        GameServerStub.Player second = StandInFixture.playAs("ranked", 9440, "Á quân");
        GameServerStub.Player first = new GameServerStub.Player(9441, "Quán quân", 3);
        synchronized (StandInFixture.stub) {
            second.level = 98;
            second.gold = 987654320;
            first.level = 99;
            first.gold = 987654321;
            StandInFixture.stub.players.put(first.id, first);
        }
        try {
            StandInFixture.onApp(() -> {
                GameState.leaderboards.clear();
                GameSender.getInstance().sendRequestRanking();
                return null;
            });
            StandInFixture.await(() -> GameState.leaderboards.size == 2, 10000);
            RankPanel panel = StandInFixture.onApp(() -> {
                RankPanel board = new RankPanel(canvas);
                board.onScroll(0f);
                return board;
            });
            checkTopRows(panel, "99", "98");
            StandInFixture.onApp(() -> {
                StandInFixture.click(panel.rowList.getChildren().get(1));
                return null;
            });
            checkTopRows(panel, "987654321", "987654320");
            // A login again sends the boards (66) anew; the leaderboard built before it follows the gold.
            int sent = StandInFixture.toClient.size();
            StandInFixture.onApp(() -> {
                GameSender.getInstance().sendRequestRanking();
                return null;
            });
            StandInFixture.next(StandInFixture.toClient, 66, sent);
            synchronized (StandInFixture.stub) {
                first.gold = 987654329;
            }
            StandInFixture.onApp(() -> {
                panel.onScroll(0f);
                StandInFixture.click(panel.rowList.getChildren().get(1));
                return null;
            });
            checkTopRows(panel, "987654329", "987654320");
        } finally {
            StandInFixture.leave(second);
            synchronized (StandInFixture.stub) {
                StandInFixture.stub.players.remove(first.id);
            }
        }
    }

    private static void checkTopRows(RankPanel panel, String firstFigure, String secondFigure) throws Exception {
        StandInFixture.await(() -> panel.model.visible, 10000);
        LevelData[] rows = StandInFixture.onApp(() -> {
            panel.onZoom(0f);
            return new LevelData[]{((ItemSlotButton) panel.listTable.getChildren().get(0)).region,
                    ((ItemSlotButton) panel.listTable.getChildren().get(1)).region};
        });
        assertEquals(1, rows[0].requiredStars);
        assertEquals("Quán quân", rows[0].description);
        assertEquals(firstFigure, rows[0].title);
        assertEquals(3, rows[0].levelIndex);
        // The row's player, whom "Kết bạn" and "Xem thông tin" target.
        assertEquals(9441, rows[0].starCount);
        assertEquals(2, rows[1].requiredStars);
        assertEquals("Á quân", rows[1].description);
        assertEquals(secondFigure, rows[1].title);
        assertEquals(1, rows[1].levelIndex);
    }
}
