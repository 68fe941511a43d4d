package app.ui;

import static app.ui.StandInFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasavik.stub.GameServerStub;
import org.junit.Test;

/**
 * Trade between the client and a second player on the game server's stand-in,
 * the second player being a plain connection that sends what its client would: it asks to trade,
 * the client accepts, puts a bag item and gold in its offer, locks and confirms, and once both
 * sides have confirmed the item and the gold have changed bags.
 */
public class TradeJobTest {

    @Test
    public void anItemAndGoldChangeBagsOnceBothSidesConfirm() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        GameServerStub stub = StandInFixture.stub;
        GameServerStub.Player me = StandInFixture.playAs("giaodich1", 1301, "Goku");
        StandInFixture.Other trader = new StandInFixture.Other("giaodich2", 1302, "Vegeta");
        GameServerStub.Player other = trader.player;
        synchronized (stub) {
            me.give(2, 1);
        }
        try {
            // The other player asks; the client's invitation dialog confirms.
            trader.send(91, out -> {
                out.writeByte(0);
                out.writeInt(1301);
            });
            StandInFixture.await(() -> MessageDialog2.instance != null && MessageDialog2.instance.isVisible(), 5000);
            StandInFixture.onApp(() -> {
                click(MessageDialog2.getInstance().confirmButton);
                return null;
            });
            StandInFixture.await(() -> GameState.trade.state == 1, 5000);
            SkeletonNode shirt = StandInFixture.onApp(() -> {
                ItemDef.register(2, 1, 1, "Áo vải", "", 0, 0, false, 1);
                return new SkeletonNode(0, 2, 1, 0);
            });
            MainPanel offer = StandInFixture.onApp(() -> {
                for (int i = 0; i < 4; i++) {
                    DialogRegistry.get(27).act(1f);
                }
                assertTrue(DialogRegistry.get(27).isVisible());
                // The trade window's bag: its item's "Giao dịch" puts it in the offer.
                ItemSlotButton2 cell = (ItemSlotButton2) new InventoryPanel2(canvas, 5).cellPool.obtain();
                cell.setItem(shirt);
                click(cell);
                return (MainPanel) ((TradeWindow) DialogRegistry.get(27)).contentGroup.getChildren().get(0);
            });
            // More gold than the player holds is refused at "Khoá": the client's side is left open for another offer.
            StandInFixture.onApp(() -> {
                new PageLoader(new GoldAmountPromptListener(offer.leftButton)).onResult("5000", null);
                click(offer.actionButton);
                assertTrue(GameState.trade.active);
                return null;
            });
            StandInFixture.await(() -> !GameState.trade.active, 5000);
            assertTrue(!me.locked);
            StandInFixture.tapTooltip(shirt, ItemTooltip.BTN_TRADE);
            StandInFixture.onApp(() -> {
                new PageLoader(new GoldAmountPromptListener(offer.leftButton)).onResult("250", null);
                click(offer.actionButton);
                return null;
            });
            StandInFixture.await(() -> me.locked, 5000);
            trader.send(91, out -> {
                out.writeByte(3);
                out.writeLong(100);
                out.writeByte(0);
            });
            StandInFixture.await(() -> GameState.trade.paused, 5000);
            StandInFixture.onApp(() -> {
                click(offer.actionButton);
                return null;
            });
            StandInFixture.await(() -> me.confirmed, 5000);
            trader.send(91, out -> {
                out.writeByte(4);
                out.writeInt(1301);
            });
            StandInFixture.await(() -> GameState.trade.state == 3, 5000);
            StandInFixture.onApp(() -> {
                for (int i = 0; i < 3; i++) {
                    DialogRegistry.get(27).act(1f);
                }
                assertTrue(!DialogRegistry.get(27).isVisible());
                return null;
            });
            assertNull(me.item(0, 0));
            assertEquals(2, other.item(0, 0)[1]);
            assertEquals(1000 - 250 + 100, me.gold);
            assertEquals(1000 - 100 + 250, other.gold);
            assertTrue(trader.received.stream().anyMatch(m -> m.cmd == 91 && m.data[0] == 3));
        } finally {
            trader.close();
            StandInFixture.await(() -> stub.sessions.size() == 1, 5000);
            StandInFixture.leave(me);
        }
    }
}
