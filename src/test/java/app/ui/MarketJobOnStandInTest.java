package app.ui;

import static app.ui.StandInFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.math.Vector2;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;
import org.junit.Test;

/**
 * The player market on the stand-in, through the market window's own tabs: one
 * player sells two bag items at a price and a duration, sees them listed and cancels one; another
 * finds the other by search and buys it, and the gold and the item move.
 */
public class MarketJobOnStandInTest {

    @Test
    public void twoSalesListedOneCancelledTheOtherFoundBySearchAndBought() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        GameServerStub.Player seller = StandInFixture.playAs("nguoiban", 2501, "Người bán");
        synchronized (StandInFixture.stub) {
            seller.give(448, 1);
            seller.give(300, 10);
        }
        Saiyan before = StandInFixture.onApp(Saiyan::getInstance);
        GameServerStub.Player buyer = null;
        try {
            ShopMenu market = StandInFixture.onApp(() -> {
                // The data the client loads on connecting: the items and the sale durations.
                GameDataLoader.loadResourcesVersion(StubData.blocks()[0], false);
                GameDataLoader.loadVersionItem(StubData.blocks()[1], false);
                if (before == null || before.timer == null) {
                    Saiyan.setInstance(new Saiyan(2501, "Người bán", new Vector2(1f, 1f), 0, 0));
                }
                ShopMenu shown = (ShopMenu) DialogRegistry.show(4);
                shown.act(1f);
                click(shown.getChildAt(2));
                return shown;
            });
            // The bag's "Sắp xếp": the stand-in sends the bag.
            int received = StandInFixture.toClient.size();
            GameSender.getInstance().sendPing75();
            StandInFixture.next(StandInFixture.toClient, 41, received);
            CostumeShopPage page = StandInFixture.onApp(() -> (CostumeShopPage) market.getContentPanel());
            sell(page, 448, null, "150", 1, 1);
            sell(page, 300, "4", "40", 2, 2);
            StandInFixture.onApp(() -> {
                page.onScroll(0f);
                assertEquals("Đang bán (2)", page.soldButton.text);
                click(page.soldButton);
                return null;
            });
            assertEquals(6, held(seller, 300));

            // "Hủy bán" on the shards' row.
            SelectableItemButton row = StandInFixture.onApp(() -> {
                for (com.badlogic.gdx.scenes.scene2d.Actor actor : page.panel.table.getChildren()) {
                    if (((SelectableItemButton) actor).product.item.skeleton.id == 300) {
                        click(actor);
                        return (SelectableItemButton) actor;
                    }
                }
                return null;
            });
            StandInFixture.tapTooltip(row.product.item, ItemTooltip.BTN_HIDE);
            StandInFixture.await(() -> GameState.mySales.size == 1, 5000);
            assertEquals(10, held(seller, 300));

            // The other player opens the buy tab, searches and buys.
            buyer = StandInFixture.playAs("nguoimua", 2502, "Người mua");
            received = StandInFixture.toClient.size();
            // The merchant's "Chợ" sends the shop, the listings and opens the market.
            GameSender.getInstance().sendSelectOption(0, 900);
            GameSender.getInstance().sendSetTeam(6);
            StandInFixture.next(StandInFixture.toClient, 94, received);
            StandInFixture.next(StandInFixture.toClient, 33, received);
            ProductCard card = StandInFixture.onApp(() -> {
                click(market.getChildAt(1));
                FilterPanel buyTab = (FilterPanel) market.getContentPanel();
                // The category choice shows beside the search field.
                assertNotNull(buyTab.categorySelect.getStage());
                buyTab.searchField.setText("BÙA");
                buyTab.onScroll(0f);
                assertEquals(1, buyTab.itemTable.getChildren().size);
                ProductCard found = (ProductCard) buyTab.itemTable.getChildren().first();
                click(found);
                return found;
            });
            assertEquals(150, card.product.price);
            // No expiry (-1): its popup shows no "Hạn sử dụng".
            assertEquals(-1L, card.product.item.layerKey);
            StandInFixture.tapTooltip(card.product.item, ItemTooltip.BTN_BUY_LISTING);
            GameServerStub.Player paid = buyer;
            StandInFixture.await(() -> paid.gold == 850, 5000);
            // The seller paid 10 and 20 for the two durations, and got the price.
            assertEquals(1000 - 10 - 20 + 150, seller.gold);
            assertEquals(1, held(buyer, 448));
            assertEquals(0, StandInFixture.stub.market.size());
        } finally {
            StandInFixture.onApp(() -> Saiyan.sInstance = before);
            StandInFixture.leave(seller);
            if (buyer != null) {
                StandInFixture.leave(buyer);
            }
        }
    }

    /** Picks the bag item with "Chọn" (and a quantity), types the price, picks a duration and presses "Bán". */
    private static void sell(CostumeShopPage page, int itemId, String quantity, String price, int duration, int listed) throws Exception {
        SkeletonNode item = StandInFixture.onApp(() -> {
            page.onScroll(0f);
            for (ItemSlotButton2 cell : page.footer.items) {
                if (!cell.getItem().isInactive() && cell.getItem().skeleton.id == itemId) {
                    click(cell);
                    return cell.getItem();
                }
            }
            return null;
        });
        StandInFixture.tapTooltip(item, ItemTooltip.BTN_SELECT);
        int before = StandInFixture.mark();
        StandInFixture.onApp(() -> {
            if (quantity != null) {
                InputDialog.getInstance().inputField.setText(quantity);
                click(InputDialog.getInstance().cancelButton);
            }
            SellItemPanel form = page.backdrop;
            form.onScroll(0f);
            assertEquals(itemId, form.itemSlot.getItem().skeleton.id);
            form.priceField.setText(price);
            click(form.slotTable.getChildren().get(duration));
            for (com.badlogic.gdx.scenes.scene2d.Actor actor : form.getChildren()) {
                if (actor instanceof SellButton) {
                    click(actor);
                }
            }
            return null;
        });
        StandInFixture.sent(33, before);
        StandInFixture.await(() -> GameState.mySales.size == listed, 5000);
    }

    private static int held(GameServerStub.Player player, int itemId) {
        for (int[] item : player.bag()) {
            if (item[1] == itemId) {
                return item[2];
            }
        }
        return 0;
    }
}
