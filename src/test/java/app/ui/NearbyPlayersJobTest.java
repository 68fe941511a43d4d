/*
 * On the application thread, the test makes two Saiyans, marks one as the player, and routes both
 * into the game screen. It then builds the nearby list, refreshes it, and collects the character
 * behind each row. The expected row count is the screen's character count minus one, so characters
 * left by earlier tests count too, provided each shows once. Both characters are removed at the
 * end so later tests do not see them.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import org.junit.Test;

/**
 * The friends window's "Gần đây": the list shows the other characters on the
 * map, each once, and not the player's own.
 */
public class NearbyPlayersJobTest {

    @Test
    public void theNearbyListShowsTheOtherPlayersOnTheMapButNotThePlayer() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        StandInFixture.onApp(() -> {
            GameScreen2 screen = GameApp.instance.getServices();
            // Registers class 1, which both characters use, so the drawn row can find its avatar.
            ItemCodec.register(new ItemCodec(1, "Trái Đất", "avatar/1", 0));
            Saiyan me = new Saiyan(1401, "Goku", new Vector2(2f, 3f), 1, 0);
            Saiyan other = new Saiyan(1402, "Vegeta", new Vector2(4f, 3f), 1, 0);
            // The character set as the instance is the one the list must leave out.
            Saiyan.setInstance(me);
            screen.routeItem(me);
            screen.routeItem(other);
            PlayerListScreen nearby = new PlayerListScreen(canvas);
            nearby.onScroll(0f);
            Array<Saiyan> shown = new Array<>();
            // Drawing a row needs the shared batch to be begun, and it is ended once the loop is
            // done.
            GameApp.instance.batch.begin();
            for (Actor row : nearby.playerTable.getChildren()) {
                shown.add(((AvatarFrameWidget) row).frameItem);
                if (((AvatarFrameWidget) row).frameItem == other) {
                    // The row draws the player's class avatar, name and level.
                    row.draw(GameApp.instance.batch, 1f);
                }
            }
            GameApp.instance.batch.end();
            assertTrue(shown.contains(other, true));
            assertTrue(!shown.contains(me, true));
            // Minus one accounts for the player's own character; any duplicate row would break the
            // equality.
            assertEquals(screen.getCharacters().size - 1, shown.size);
            screen.removeItem(other);
            screen.removeItem(me);
            return null;
        });
    }
}
