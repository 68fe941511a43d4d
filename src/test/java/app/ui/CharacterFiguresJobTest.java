/*
 * Drives the client against GameServerStub through StandInFixture. It checks that gold, gems,
 * health, energy and level sent by the server reach the footer, the stats panel and the status
 * portrait. Each test sets up the served player record and sends requests through GameSender on
 * the app thread with onApp. It waits with await for GameState to change, then builds or finds the
 * panels and refreshes them with onScroll or onZoom before reading their fields. The finally
 * blocks put the previous Saiyan back and leave the server, so later tests start from the same
 * state.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;
import org.junit.Test;

/**
 * The character window's figures: the player's record as the game server's stand-in sends
 * it after a purchase and a revival reaches each figure where the client's panels show it: gold
 * and gems in every window's footer, health, energy and the level in the character panel.
 */
public class CharacterFiguresJobTest {

    @Test
    public void aBeanBoughtAndARevivalShowInTheFootersAndTheCharacterPanel() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        GameServerStub.Player served = StandInFixture.playAs("figures", 9190, "Figures");
        // Writes to the served record go under the same lock on StandInFixture.stub that the other
        // tests use around player records.
        synchronized (StandInFixture.stub) {
            served.gold = 4321;
            served.gems = 57;
            served.level = 7;
            served.mp = 35;
            // With hp at 0, the revive sent below is what brings health to the 100/100 that the
            // stats panel shows.
            served.hp = 0;
        }
        // Kept so the finally block can restore the previous singleton, because setInstance
        // replaces it for every later test.
        Saiyan before = Saiyan.getInstance();
        try {
            // The purchase is sent on the app thread. The new Saiyan is returned so the panels
            // below can be pointed at it.
            Saiyan me = StandInFixture.onApp(() -> {
                Saiyan player = new Saiyan(9190, "Figures", new Vector2(5f, 3f), 0, 0);
                Saiyan.setInstance(player);
                GameSender.getInstance().sendShopBuy(1);
                return player;
            });
            // Waits up to 10 s for the reply to lower gold by item 1's price, from 4321 to 4321 -
            // price(1).
            StandInFixture.await(() -> GameState.gold == 4321 - StubData.price(1), 10000);
            StandInFixture.onApp(() -> {
                GameSender.getInstance().sendRevive();
                return null;
            });
            // Gems fall from 57 to 56 only once the revival's reply is handled, so the panels
            // built next see both changes.
            StandInFixture.await(() -> GameState.gems == 56, 10000);
            StandInFixture.onApp(() -> {
                MainMenuScreen2 footer = new MainMenuScreen2(canvas);
                // onScroll(0f) makes the footer read GameState again before its buttons' amounts
                // are checked.
                footer.onScroll(0f);
                assertEquals(4321 - StubData.price(1), footer.leftButton.amount);
                assertEquals(56, footer.rightButton.amount);
                StatsPanel stats = new StatsPanel(canvas);
                stats.setHero(me);
                stats.onZoom(0f);
                // Rows are read by position: 2 is health and 3 is energy. Reordering the panel's
                // rows breaks every index used here.
                assertEquals("100/100", ((InfoBar) stats.rows.get(2)).rightText);
                assertEquals("35/100", ((InfoBar) stats.rows.get(3)).rightText);
                // The figures the stand-in fights with: a blow's attack, its critical chance and damage, the armor.
                assertEquals("" + GameServerStub.attack(served), ((InfoBar) stats.rows.get(4)).rightText);
                assertEquals("10", ((InfoBar) stats.rows.get(6)).rightText);
                assertEquals("200%", ((InfoBar) stats.rows.get(7)).rightText);
                assertEquals("" + GameServerStub.armor(served), ((InfoBar) stats.rows.get(8)).rightText);
                // The rows where gems and the level stood before: reflect, energy drain.
                assertEquals("0%", ((InfoBar) stats.rows.get(16)).rightText);
                assertEquals("0%", ((InfoBar) stats.rows.get(18)).rightText);
                StatusBar portrait = new StatusBar(canvas);
                portrait.state = me;
                portrait.onZoom(0f);
                // The portrait's level 7 can only come from the served record set at the top of
                // the test.
                assertEquals(7, portrait.level);
                return null;
            });
        } finally {
            Saiyan.sInstance = before;
            StandInFixture.leave(served);
        }
    }

    @Test
    public void theOpenWindowsFooterShowsThePurchaseAtOnce() throws Exception {
        StandInFixture.canvas();
        GameServerStub.Player served = StandInFixture.playAs("footer", 9191, "Footer");
        Saiyan before = Saiyan.getInstance();
        try {
            // The stand-in answers a purchase with the bag, which refreshes the open window, and then the record.
            MainMenuScreen2 footer = StandInFixture.onApp(() -> {
                Saiyan.setInstance(new Saiyan(9191, "Footer", new Vector2(5f, 3f), 0, 0));
                // Opens dialog 2, the character window, and runs one act step before its footer is
                // looked up.
                PopupDialog character = DialogRegistry.show(2);
                character.act(1f);
                return footerOf(character);
            });
            // Sent from the test thread, not through onApp. The footer then changes only if the
            // open window refreshes itself.
            GameSender.getInstance().sendShopBuy(1);
            // The footer must reach 1000 - price(1) with no onScroll call. The 1000 is the
            // starting gold this check expects of a new served player.
            StandInFixture.await(() -> footer.leftButton.amount == 1000 - StubData.price(1), 10000);
        } finally {
            StandInFixture.onApp(() -> {
                // toggle(2) flips the window shown above so it does not stay open for later tests.
                DialogRegistry.toggle(2);
                return Saiyan.sInstance = before;
            });
            StandInFixture.leave(served);
        }
    }

    @Test
    public void aBagItemTheServerChangesRefreshesTheOpenWindow() throws Exception {
        StandInFixture.canvas();
        Saiyan before = Saiyan.getInstance();
        // Saved so the finally block can undo the one-gold bump made below.
        long gold = GameState.gold;
        try {
            MainMenuScreen2 footer = StandInFixture.onApp(() -> {
                Saiyan.setInstance(new Saiyan(9192, "Bag", new Vector2(5f, 3f), 0, 0));
                PopupDialog character = DialogRegistry.show(2);
                character.act(1f);
                // Gold changes only on the client. The footer can show gold + 1 only if the bag
                // message makes the open window read GameState again.
                GameState.gold = gold + 1;
                return footerOf(character);
            });
            // Command 8 is dispatched as if from the server: a leading byte 0 and one item record
            // written by StandInFixture.item.
            StandInFixture.dispatch(8, out -> {
                out.writeByte(0);
                StandInFixture.item(out, 40, 2, 1, 0);
            });
            // Checked right after dispatch with no await, so this relies on dispatch returning
            // only after the client has handled the message.
            assertEquals(gold + 1, footer.leftButton.amount);
        } finally {
            StandInFixture.onApp(() -> {
                GameState.gold = gold;
                DialogRegistry.toggle(2);
                return Saiyan.sInstance = before;
            });
        }
    }

    /**
     * Depth-first search of the actor tree for the first MainMenuScreen2. It returns the actor
     * itself when it is one, and null when neither it nor any descendant is. For example, a dialog
     * holding a table that holds the footer yields the footer after two levels of recursion.
     */
    private static MainMenuScreen2 footerOf(com.badlogic.gdx.scenes.scene2d.Actor actor) {
        if (actor instanceof MainMenuScreen2) {
            return (MainMenuScreen2) actor;
        }
        if (actor instanceof com.badlogic.gdx.scenes.scene2d.Group) {
            for (com.badlogic.gdx.scenes.scene2d.Actor child : ((com.badlogic.gdx.scenes.scene2d.Group) actor).getChildren()) {
                MainMenuScreen2 found = footerOf(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
