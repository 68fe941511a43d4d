package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.quasavik.io.msg.Message;
import org.junit.Test;

/**
 * The player menu (shared/jobs.md 26 to 30): tapping another character in the world shows its
 * panel on the HUD, and tapping that panel opens the menu whose "Giao dịch" asks the server to
 * trade with that character.
 */
public class PlayerMenuJobTest {

    @Test
    public void tappingAnotherPlayerOpensItsMenuWhoseTradeRowAsksToTradeWithIt() throws Exception {
        StandInFixture.canvas();
        int before = mark();
        StandInFixture.onApp(() -> {
            GameScreen2 screen = GameApp.instance.getServices();
            Saiyan me = new Saiyan(1201, "Goku", new Vector2(2f, 3f), 0, 0);
            Saiyan other = new Saiyan(1202, "Vegeta", new Vector2(4f, 3f), 0, 0);
            Saiyan.setInstance(me);
            screen.routeItem(me);
            screen.routeItem(other);
            Vector2 at = other.getPosition2();
            screen.handleTouch(new Vector3(at.x, at.y, 0f));
            assertTrue(screen.hud.resultDialog.isVisible());
            assertEquals(other, screen.hud.resultDialog.level);
            click(screen.hud.resultDialog);
            assertTrue(GuildMenuWindow2.getInstance().isVisible());
            assertTrue(GuildMenuWindow2.getInstance().getChildren().contains(GuildMenuWindow2.trade, true));
            click(GuildMenuWindow2.trade);
            screen.removeItem(other);
            screen.removeItem(me);
            return null;
        });
        Message trade = sent(91, before);
        assertEquals(0, trade.readByte());
        assertEquals(1202, trade.readInt());
    }
}
