/*
 * Feeds panels both valid and invalid input on the application's thread and checks that only the
 * valid input takes effect. Refused input leaves state as it was or sends nothing, so when a test
 * later looks for the first message of a command after its starting count, that message must be
 * the one valid request. Tests share GameState fields and the item definitions that item(...)
 * registers on each call.
 */
package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.github.tommyettinger.textra.TypingLabel;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the player's panels rest on: what the market sale, the trade offer, the quantity
 * prompt and the skill panel refuse; which items each bag category lists; what the item popup
 * writes about an item; and which row shows each figure of a player's record.
 */
public class PlayerPanelRulesTest {
    /**
     * Shared by every test in the class; client() sets it once, before any test runs.
     */
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        // Starts the stub server and client on first use and fetches the renderer the panels are
        // built on.
        canvas = StandInFixture.canvas();
    }

    /**
     * A bag item: slot index, item id, quantity. The definitions are registered on the client's
     * thread each time, since the data the server sends on connecting replaces the registers.
     */
    static SkeletonNode item(int index, int id, int count) {
        // 601 is the armour used for sale, trade, bag filters and the popup; 602 the radar that
        // bag filters tell apart from it; 603 the beans whose quantity the prompt checks.
        ItemDef.register(601, 1, 1, "Áo giáp", "Áo bền", 0, 0, false, 5);
        ItemDef.register(602, 5, 1, "Rađa", "", 0, 0, false, 1);
        ItemDef.register(603, 7, 1, "Đậu thần", "", 0, 0, true, 1);
        // Each template's "#" is replaced by an effect's value: TemplateText(7, 10) is written as
        // "Tấn công +10" in the popup test.
        CachedLabel.register(7, "Tấn công +#");
        CachedLabel.register(3, "Sao pha lê #");
        return new SkeletonNode(index, id, count, 0);
    }

    @Test
    public void marketSaleIsRefusedWithoutAnItemOrAPositivePrice() throws Exception {
        // Counted straight from toServer, the same as mark().
        int before = StandInFixture.toServer.size();
        StandInFixture.onApp(() -> {
            GameState.tileRows.clear();
            GameState.tileRows.add(new IntTriple(8, 8, 100));
            SellItemPanel sale = new SellItemPanel(canvas);
            sale.onScroll(0f);
            // No item with a valid price: refused, so nothing is sent.
            GameState.saleItem = null;
            sale.priceField.setText("900");
            SellItemPanel.submitListing(sale);
            GameState.saleItem = item(6, 601, 1);
            // Zero, empty and non-numeric prices are each refused once an item is set.
            for (String price : new String[]{"0", "", "nhiều"}) {
                sale.priceField.setText(price);
                SellItemPanel.submitListing(sale);
            }
            // the one sale that passes is the first to reach the server
            sale.priceField.setText("77");
            SellItemPanel.submitListing(sale);
            return null;
        });
        // If any earlier submission had been sent, its message 33 would come first and the price
        // read would not be 77.
        Message sell = StandInFixture.next(StandInFixture.toServer, 33, before);
        assertEquals(1, sell.readByte());
        assertEquals(6, sell.readInt());
        assertEquals(1, sell.readInt());
        assertEquals(77, sell.readInt());
    }

    @Test
    public void tradeGoldAndItemsFollowTheBoardsRules() throws Exception {
        StandInFixture.onApp(() -> {
            DialogRegistry.show(27).act(1f);
            TileBoard offer = GameState.trade;
            offer.reset();
            GridPanel mine = new GridPanel(canvas, false);
            PageLoader gold = new PageLoader(new GoldAmountPromptListener(mine));
            // Only "70" is accepted; "-3" and "bảy" are refused, so the board's time field still
            // holds 70.
            gold.onResult("70", null);
            gold.onResult("-3", null);
            gold.onResult("bảy", null);
            assertEquals(70L, offer.time);

            SkeletonNode armor = item(2, 601, 1);
            // The same armour offered twice: the second is refused and leaves "Đã có vật phẩm
            // này!" as the last queued message.
            ItemTooltip.BTN_TRADE.visit(armor);
            ItemTooltip.BTN_TRADE.visit(armor);
            int kept = 0;
            // Cells are counted only when active, and the assertion expects exactly one.
            for (Object cell : offer.cells) {
                if (!((SkeletonNode) cell).isInactive()) {
                    kept++;
                }
            }
            assertEquals(1, kept);
            assertEquals("Đã có vật phẩm này!", GameApp.instance.getServices().messageQueue.last());
            return null;
        });
    }

    @Test
    public void quantityPromptTakesOnlyOneToTheItemsCount() throws Exception {
        StandInFixture.onApp(() -> {
            DialogRegistry.show(4).act(1f);
            SkeletonNode beans = item(8, 603, 5);
            QuantityChangeListener prompt = new QuantityChangeListener(ItemTooltip.BTN_SELECT);
            GameState.saleItem = null;
            // 0, 6 (more than the 5 held) and "năm" are each refused, so saleItem stays null.
            prompt.onResult("0", beans);
            prompt.onResult("6", beans);
            prompt.onResult("năm", beans);
            assertNull(GameState.saleItem);
            // 2 is accepted. saleItem then holds slot 8 with kind 2 while beans keeps kind 5, so
            // the prompt stores a different node from the bag item.
            prompt.onResult("2", beans);
            assertEquals(8, GameState.saleItem.index);
            assertEquals(2, GameState.saleItem.kind);
            assertEquals(5, beans.kind);
            return null;
        });
    }

    @Test
    public void skillLearnButtonNeedsBooksAndANextLevel() throws Exception {
        int before = StandInFixture.toServer.size();
        StandInFixture.onApp(() -> {
            AvatarFrameType skill = new AvatarFrameType(88, "Đấm", 0, "Đấm Dragon", "icon/88");
            SpriteData2 first = new SpriteData2((byte) 1, 1f, 1f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Cấp 1", 0, 0, 3);
            SpriteData2 second = new SpriteData2((byte) 2, 1f, 1f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Cấp 2", 0, 0, 5);
            // Level 1 needs 3 books and level 2 needs 5; only the first entry links to a next
            // level.
            first.next = second;
            skill.entries.add(first);
            skill.entries.add(second);
            AvatarFrameType.register(skill);
            SkillPanel skills = new SkillPanel(canvas);
            PatchButton slot = (PatchButton) skills.slotPool.obtain();
            // With 4 books and level 1 bound, the upgrade to level 2 needs 5, so the button reads
            // "Nâng cấp" and is disabled; the click below it must send nothing.
            GameState.fadeTimer = 4;
            slot.setOwner(new KeyBinding(88, (byte) 1));
            skills.reload(slot);
            assertEquals("Nâng cấp", skills.learnButton.caption);
            assertTrue(skills.learnButton.isDisabled());
            new RegionClickListener(skills).clicked(new InputEvent(), 0, 0);
            // At level 2 there is no next level, so the button is hidden.
            slot.setOwner(new KeyBinding(88, (byte) 2));
            skills.reload(slot);
            assertFalse(skills.learnButton.isVisible());
            // With 3 books and level 0 bound, learning level 1 needs 3, so the button is enabled
            // and this click is the one request sent.
            GameState.fadeTimer = 3;
            slot.setOwner(new KeyBinding(88, (byte) 0));
            skills.reload(slot);
            assertFalse(skills.learnButton.isDisabled());
            new RegionClickListener(skills).clicked(new InputEvent(), 0, 0);
            return null;
        });
        Message learn = StandInFixture.next(StandInFixture.toServer, 68, before);
        assertEquals(1, learn.readByte());
        assertEquals(88, learn.readInt());
        // Reset so later tests start with no books.
        GameState.fadeTimer = 0;
    }

    @Test
    public void bagCategoriesListOnlyTheirItems() throws Exception {
        StandInFixture.onApp(() -> {
            SkeletonNode armor = item(0, 601, 1);
            SkeletonNode radar = item(1, 602, 1);
            // The panel built with 1 has no filter; the one built with 18 keeps the armour and
            // drops the radar and the empty item.
            assertNull(new InventoryPanel2(canvas, 1).detailPanel);
            ClickCallback outfits = new InventoryPanel2(canvas, 18).detailPanel;
            assertTrue(outfits instanceof EffectTypeFilter);
            assertTrue(outfits.accept(armor));
            assertFalse(outfits.accept(radar));
            assertFalse(outfits.accept(SkeletonNode.EMPTY));
            ClickCallback unlocked = new InventoryPanel2(canvas, 6).detailPanel;
            // Once the armour's enabled flag is set, the panel built with 6 drops it while still
            // keeping the radar.
            armor.enabled = true;
            assertFalse(unlocked.accept(armor));
            assertTrue(unlocked.accept(radar));
            return null;
        });
    }

    @Test
    public void itemPopupWritesExpiryStarsOptionsAndMergedCostumes() throws Exception {
        StandInFixture.onApp(() -> {
            SkeletonNode armor = item(0, 601, 1);
            // layerKey 0 makes the popup write "Hạn sử dụng"; the second item below has -1 and
            // must not.
            armor.layerKey = 0L;
            // Effect 3 with value 4 is not written as text; the popup shows it as 4 icons instead.
            armor.effects.add(new TemplateText(3, 4));
            armor.effects.add(new TemplateText(7, 10));
            SkeletonNode costume1 = item(1, 601, 1);
            costume1.effects.add(new TemplateText(7, 5));
            SkeletonNode costume2 = item(2, 601, 1);
            costume2.effects.add(new TemplateText(7, 6));
            // The two merged costumes add their effect 7 values, 5 + 6, giving "Tấn công +11"
            // beside the armour's own "+10".
            armor.outerNodes = new SkeletonNode[]{costume1, costume2};
            ItemTooltip tooltip = ItemTooltip.getInstance();
            tooltip.showPending = true;
            ItemTooltip.fillTooltip(tooltip, null, armor, 3, new TargetHandler[]{ItemTooltip.BTN_LOCK});
            String text = ((TypingLabel) tooltip.descriptionLabel).getOriginalText().toString();
            assertEquals(4, tooltip.itemSlots.iconCount);
            assertTrue(text, text.contains("Áo bền"));
            assertTrue(text, text.contains("Hạn sử dụng"));
            assertTrue(text, text.contains("Tấn công +10"));
            assertTrue(text, text.contains("2 ") && text.contains("cải trang được ghép vào"));
            assertTrue(text, text.contains("Tấn công +11"));
            assertFalse(text, text.contains("Sao pha lê"));
            // One footer button for the one handler passed in.
            assertEquals(1, tooltip.footerTable.getChildren().size);

            SkeletonNode plain = item(3, 601, 1);
            plain.layerKey = -1L;
            // Hidden and marked pending again before the second fill, as it was before the first.
            tooltip.setVisible(false);
            tooltip.showPending = true;
            ItemTooltip.fillTooltip(tooltip, null, plain, 3, new TargetHandler[]{ItemTooltip.BTN_LOCK});
            assertFalse(((TypingLabel) tooltip.descriptionLabel).getOriginalText().toString().contains("Hạn sử dụng"));
            return null;
        });
    }

    @Test
    public void aDetailedRecordFillsTheStunAndCarrotRowsFromTheirOwnLongs() throws Exception {
        GameServerStub.Out record = GameServerStub.message(106).writeBoolean(true).writeInt(7).writeUTF("Bulma").writeUTF("");
        record.writeInt(0).writeInt(0).writeInt(0).writeInt(0).writeInt(0).writeBoolean(true).writeInt(0);
        record.writeFloat(0).writeFloat(0).writeByte(0).writeInt(1).writeLong(0).writeLong(0).writeInt(0);
        record.writeLong(0).writeLong(0).writeLong(0).writeLong(0).writeInt(0).writeInt(0).writeInt(0);
        // Sixteen longs, 0 to 15, close the record, so the row showing "10" reads the long at
        // position 10 and the "11%" and "12%" rows read positions 11 and 12.
        for (int i = 0; i < 16; i++) {
            record.writeLong(i);
        }
        StandInFixture.onApp(() -> {
            StatsPanel stats = new StatsPanel(canvas);
            // The record is parsed into an ObjectPacket the way a received message 106 would be,
            // and onZoom(0f) runs before the rows are read.
            stats.setStats(new ObjectPacket(new Message(106, record.packet().data)));
            stats.onZoom(0f);
            assertEquals("10", ((InfoBar) stats.rows.get(19)).rightText);
            assertEquals("11%", ((InfoBar) stats.rows.get(21)).rightText);
            assertEquals("12%", ((InfoBar) stats.rows.get(22)).rightText);
            return null;
        });
    }
}
