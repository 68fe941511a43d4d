/*
 * Drives single panel actions on the running headless client and checks what they produce. Most
 * tests take mark() of the messages the stub server has received, do their clicks inside
 * StandInFixture.onApp so UI code runs on the application's thread, then call sent(command, mark)
 * to wait for the first message of that command after the mark and read its fields in write order.
 * The rest read panel state directly. GameState fields such as the trade board, quest, shop,
 * saleItem and fadeTimer, and the Saiyan instance, are global, so each test sets what it reads,
 * and some restore it in finally blocks.
 */
package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One job each of the player's in-game panels: the panel is built on the
 * game screen's renderer, or opened as the HUD opens it, its button is clicked as the player would,
 * and the request that reaches the game server's stand-in, or what the panel shows, is checked.
 */
public class PlayerPanelJobsTest {
    /**
     * Shared by every test in the class; client() sets it once, before any test runs.
     */
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        // The first call starts the stub server and the headless client and waits for the
        // connection; later calls find the stub already set and only fetch the renderer.
        canvas = StandInFixture.canvas();
    }

    /**
     * A bag item: slot index, item id, quantity. The definitions are registered on the client's
     * thread each time, since the data the server sends on connecting replaces the registers.
     */
    static SkeletonNode item(int index, int id, int count) {
        // Ids 501 to 503 are the items these tests use: 501 as the shirt, 502 as the pants on
        // sale, 503 in the trade offer. Only 501 also gets a CachedEntry.
        ItemDef.register(501, 1, 1, "Áo vải", "Áo thường", 0, 0, true, 1);
        ItemDef.register(502, 2, 1, "Quần vải", "", 0, 0, false, 1);
        ItemDef.register(503, 3, 1, "Găng", "", 0, 0, false, 1);
        CachedEntry.register(new CachedEntry(501, "Áo", 0, false, false));
        // The slot index given here is what the lock, sale and trade messages send back: item(3,
        // 501, 1) leads to readInt() == 3 in the lock test.
        return new SkeletonNode(index, id, count, 0);
    }

    @Test
    public void hudButtonsOpenTheCharacterPartyAndQuestWindows() throws Exception {
        // Each HUD listener is fired directly with a blank InputEvent, and act(1f) advances the
        // opened dialog by one second before its type and visibility are checked.
        StandInFixture.onApp(() -> {
            new ForwardClickListener(null).clicked(new InputEvent(), 0, 0);
            PopupDialog character = DialogRegistry.get(2);
            character.act(1f);
            assertTrue(character instanceof MainMenuWindow);
            assertTrue(character.isVisible());
            new ResetListener(null).clicked(new InputEvent(), 0, 0);
            PopupDialog party = DialogRegistry.get(17);
            party.act(1f);
            assertTrue(party instanceof MenuButton);
            assertTrue(party.isVisible());
            return null;
        });
        // The mark is taken only before the quest button, so the message 61 that sent() finds must
        // come from opening the quest window and not from the character or party windows.
        int before = mark();
        StandInFixture.onApp(() -> {
            new MenuClickListener7(null).clicked(new InputEvent(), 0, 0);
            DialogRegistry.get(19).act(1f);
            assertTrue(DialogRegistry.get(19) instanceof QuestWindow);
            assertTrue(DialogRegistry.get(19).isVisible());
            return null;
        });
        assertEquals(3, sent(61, before).readByte());
    }

    @Test
    public void characterInfoShowsTheInspectedPlayersStats() throws Exception {
        StandInFixture.onApp(() -> {
            // The name fills row 0, and lastAttackTime and spawnTime show together in row 2 as
            // "120/500".
            ObjectPacket record = new ObjectPacket();
            record.name = "Kakarot";
            record.lastAttackTime = 120;
            record.spawnTime = 500;
            GameState.inspectedPlayer = record;
            CharacterInfoPanel window = (CharacterInfoPanel) DialogRegistry.show(12);
            ContentTable info = window.infoPanel;
            // Both calls come before the rows are read; the assertions depend on rows existing by
            // then.
            info.onScroll(0f);
            info.onZoom(0f);
            assertEquals("Kakarot", ((InfoBar) info.body.rows.get(0)).rightText);
            assertEquals("120/500", ((InfoBar) info.body.rows.get(2)).rightText);
            return null;
        });
    }

    @Test
    public void bagItemLockButtonSendsTheItemsSlot() throws Exception {
        // The item is built in its own onApp call and returned, so the same object can be handed
        // to the cell and later compared by identity in tapTooltip.
        SkeletonNode shirt = StandInFixture.onApp(() -> item(3, 501, 1));
        StandInFixture.onApp(() -> {
            InventoryPanel2 bag = new InventoryPanel2(canvas, 1);
            // Clicking the cell as a tap would opens the item popup; tapTooltip then polls for up
            // to 5 seconds until the popup shows this item.
            ItemSlotButton2 cell = (ItemSlotButton2) bag.cellPool.obtain();
            cell.setItem(shirt);
            click(cell);
            return null;
        });
        // Marked after the cell click, so the message found must be the popup's lock request.
        int before = mark();
        StandInFixture.tapTooltip(shirt, ItemTooltip.BTN_LOCK);
        Message lock = sent(1, before);
        // Message 1 carries a byte 2, then the slot index 3 given to item(3, 501, 1).
        assertEquals(2, lock.readByte());
        assertEquals(3, lock.readInt());
    }

    @Test
    public void discipleAttackOrderSendsItsMode() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            StatusPanel orders = new StatusPanel(canvas);
            // The order button is found by its label, and every match is clicked, so a second
            // button with that label would send a second message.
            for (Actor actor : orders.buttonTable.getChildren()) {
                if (actor instanceof KeyButton && ((KeyButton) actor).label.equals("Tấn công")) {
                    click(actor);
                }
            }
            return null;
        });
        // Message 68 also carries the skill learn request with a first byte of 1; here the first
        // byte is 3 and the int 1 is the mode the test name refers to.
        Message order = sent(68, before);
        assertEquals(3, order.readByte());
        assertEquals(1, order.readInt());
    }

    @Test
    public void discipleOrdersAreDrawnWithTheirNames() throws Exception {
        StandInFixture.onApp(() -> {
            StatusPanel orders = new StatusPanel(canvas);
            // The third value of each order button is its mode (0 for "Đi theo"), not a font size.
            canvas.getBatch().begin();
            // end() runs even if a draw throws, since a batch left drawing refuses the next
            // begin(). The test passes when no draw throws; it makes no assertion.
            try {
                for (Actor actor : orders.buttonTable.getChildren()) {
                    actor.draw(canvas.getBatch(), 1f);
                }
            } finally {
                canvas.getBatch().end();
            }
            return null;
        });
    }

    @Test
    public void skillLearnButtonSendsTheChosenSkill() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            // One entry at level 1 is registered, and the binding below is for skill 77 at level
            // 0, which is why the button reads "Học kỹ năng" rather than "Nâng cấp".
            AvatarFrameType kamehameha = new AvatarFrameType(77, "Kamejoko", 0, "Chưởng", "icon/77");
            kamehameha.entries.add(new SpriteData2((byte) 1, 1f, 1f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Cấp 1", 0, 0, 0));
            AvatarFrameType.register(kamehameha);
            SkillPanel skills = new SkillPanel(canvas);
            PatchButton slot = (PatchButton) skills.slotPool.obtain();
            slot.setOwner(new KeyBinding(77, (byte) 0));
            click(slot);
            assertEquals("Học kỹ năng", skills.learnButton.caption);
            click(skills.learnButton);
            return null;
        });
        // Message 68 with first byte 1 is the learn request, followed by the skill id 77.
        Message learn = sent(68, before);
        assertEquals(1, learn.readByte());
        assertEquals(77, learn.readInt());
    }

    @Test
    public void theChosenSkillStaysChosenWhenTheListGrows() throws Exception {
        // The global Saiyan is saved so the finally block can put it back after this test replaces
        // it.
        Saiyan before = StandInFixture.onApp(Saiyan::getInstance);
        int sentBefore = mark();
        try {
            StandInFixture.onApp(() -> {
                Saiyan.setInstance(new Saiyan(3301, "Skills", new com.badlogic.gdx.math.Vector2(1f, 1f), 0, 0));
                // The new Saiyan's bindings are the list the panel builds its slots from, so
                // changing it and calling onScroll rebuilds the panel.
                com.badlogic.gdx.utils.Array skills = Saiyan.getInstance().typeCode.getBindings();
                for (int id = 78; id <= 80; id++) {
                    AvatarFrameType skill = new AvatarFrameType(id, "Skill " + id, 0, "Chưởng", "icon/77");
                    skill.entries.add(new SpriteData2((byte) 1, 1f, 1f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, "Cấp 1", 0, 0, 0));
                    AvatarFrameType.register(skill);
                    // All three skills are registered but only 78 and 79 are bound at first, so
                    // the list has two entries.
                    if (id < 80) {
                        skills.add(new KeyBinding(id, (byte) 0));
                    }
                }
                SkillPanel panel = new SkillPanel(canvas);
                panel.onScroll(0f);
                // Slot 1 of the list [78, 79] is skill 79.
                click(panel.getSlot(1));
                // A third skill is learned: the list comes again, one more long, and the panel is rebuilt.
                skills.clear();
                for (int id = 78; id <= 80; id++) {
                    skills.add(new KeyBinding(id, (byte) 0));
                }
                // The rebuilt list is [78, 79, 80]; the request read at the end must still name
                // 79, not whatever now sits in another slot.
                panel.onScroll(0f);
                click(panel.learnButton);
                return null;
            });
            Message learn = sent(68, sentBefore);
            assertEquals(1, learn.readByte());
            assertEquals(79, learn.readInt());
        } finally {
            // Runs even when an assertion fails, so later tests see the Saiyan they started with.
            StandInFixture.onApp(() -> Saiyan.sInstance = before);
        }
    }

    @Test
    public void theSkillsLineNamesWhatItsNextUpgradeCosts() throws Exception {
        // The fixture's connection plays a fresh character on the stub server, and its gold is
        // read first so the price of the upgrade is the difference afterwards.
        GameServerStub.Player served = StandInFixture.playAs("skills", 9230, "Skills");
        try {
            long gold = served.gold;
            // The stand-in's skill block, as the client loads it on connecting; the skill at level 1, with the books to raise it.
            SkillPanel skills = StandInFixture.onApp(() -> {
                GameDataLoader.loadVersionSkill(StubData.blocks()[3], false);
                SkillPanel panel = new SkillPanel(canvas);
                PatchButton slot = (PatchButton) panel.slotPool.obtain();
                slot.setOwner(new KeyBinding(12, (byte) 1));
                // The learn button checks this count against the next level's need, as the rules
                // test shows with 4 against 5; 99 meets any need here.
                GameState.fadeTimer = 99;
                panel.reload(slot);
                click(panel.learnButton);
                return panel;
            });
            // The upgrade goes through the server, so the test waits up to 10 seconds for the stub
            // to record level 2 before reading the label.
            StandInFixture.await(() -> served.skillLevel(12) == 2, 10000);
            String line = StandInFixture.onApp(() -> skills.descriptionLabel.storedText);
            // If the stub held 1000 gold before and 800 after, the line must end with "nâng cấp
            // tốn 200 vàng".
            assertTrue(line, line.endsWith("nâng cấp tốn " + (gold - served.gold) + " vàng"));
        } finally {
            // Reset to zero so later tests start with no books, even when this one fails.
            GameState.fadeTimer = 0;
            StandInFixture.leave(served);
        }
    }

    @Test
    public void questWindowShowsTheCurrentStepAndItsHint() throws Exception {
        String shown = StandInFixture.onApp(() -> {
            // The quest is global; its choices are cleared so the one step added is the only row,
            // which the choiceTable size check confirms.
            QueueState quest = GameState.quest;
            quest.tag = "Tìm ngọc rồng";
            quest.label = "Gặp ông Gohan";
            PageInfo2 step = new PageInfo2(quest, "Nói chuyện với ông Gohan", "Ông ở nhà", 1);
            quest.choices.clear();
            quest.choices.add(step);
            quest.stage = step;
            RewardScreen main = new RewardScreen(canvas);
            main.onScroll(0f);
            assertEquals(1, main.choiceTable.getChildren().size);
            return main.descLabel.storedText;
        });
        // The text must hold both the quest's tag and the step's hint, which the window writes
        // after "Gợi ý: ".
        assertTrue(shown, shown.contains("Tìm ngọc rồng") && shown.contains("Gợi ý: Ông ở nhà"));
    }

    @Test
    public void npcShopListsTheShopsTabs() throws Exception {
        StandInFixture.onApp(() -> {
            // Two tabs go into the shop, and the panel's table must show exactly two children
            // after onScroll.
            ItemSlotData shop = new ItemSlotData(1);
            shop.entries.add(new LayoutItem(shop, 0, "Áo"));
            shop.entries.add(new LayoutItem(shop, 1, "Quần"));
            GameState.shop = shop;
            ShopWindow window = (ShopWindow) DialogRegistry.show(16);
            window.getShopPanel().onScroll(0f);
            assertEquals(2, window.getShopPanel().table.getChildren().size);
            return null;
        });
    }

    @Test
    public void marketSaleSendsItemPriceAndDuration() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            SkeletonNode pants = item(4, 502, 2);
            GameState.saleItem = pants;
            GameState.tileRows.clear();
            // A single tile row, so the 24 read last from the sale message can only come from it.
            GameState.tileRows.add(new IntTriple(24, 24, 1000));
            SellItemPanel sale = new SellItemPanel(canvas);
            sale.onScroll(0f);
            sale.priceField.setText("1500");
            SellItemPanel.submitListing(sale);
            return null;
        });
        // Message 33 carries byte 1, then slot 4, quantity 2, the typed price 1500, and the 24
        // from the only tile row.
        Message sell = sent(33, before);
        assertEquals(1, sell.readByte());
        assertEquals(4, sell.readInt());
        assertEquals(2, sell.readInt());
        assertEquals(1500, sell.readInt());
        assertEquals(24, sell.readInt());
    }

    @Test
    public void tradeLockSendsTheGoldTypedAndTheItems() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            TileBoard offer = GameState.trade;
            offer.reset();
            offer.selectedIndex = 9;
            offer.addCell(item(5, 503, 1), 1);
            MainPanel trade = new MainPanel(canvas);
            // Feeds the gold prompt a typed "250" as if the player entered it; the value ends up
            // as the long in the lock message.
            new PageLoader(new GoldAmountPromptListener(trade.leftButton)).onResult("250", null);
            click(trade.actionButton);
            return null;
        });
        // Message 91 carries byte 3, the gold 250 as a long, then a byte 1 and the slot 5 of the
        // one item added.
        Message lock = sent(91, before);
        assertEquals(3, lock.readByte());
        assertEquals(250L, lock.readLong());
        assertEquals(1, lock.readByte());
        assertEquals(5, lock.readInt());
    }

    @Test
    public void friendMenuRemoveFriendSendsTheFriendsId() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            AvatarFrameButton friend = new AvatarFrameButton(canvas);
            friend.setAvatar(new ButtonSpec(42, "Vegeta", 0, 30, true));
            // Clicking the friend opens the menu whose static removeFriend row is clicked next;
            // message 67 then carries byte 7 and the friend's id 42 from its ButtonSpec.
            click(friend);
            click(GuildMenuWindow2.removeFriend);
            return null;
        });
        Message remove = sent(67, before);
        assertEquals(7, remove.readByte());
        assertEquals(42, remove.readInt());
    }

    @Test
    public void partyCreateAndAcceptSendTheirRequests() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            click(new TeamPanel(canvas).createTeamButton);
            return null;
        });
        // Creating a party sends message 10 with a first byte of 0.
        assertEquals(0, sent(10, before).readByte());
        // A second mark, so the accept request is looked for only after the create request.
        int invited = mark();
        StandInFixture.onApp(() -> {
            ItemCodec.register(new ItemCodec(1, "Trái Đất", "avatar/1", 0));
            GroupSelectDialog invite = new GroupSelectDialog(canvas);
            invite.setGroup(new ConfigData(12, "Nhóm Z", 1, 2, 0L));
            click(invite.acceptButton);
            return null;
        });
        // Accepting sends message 10 with byte 8 and the group id 12 from ConfigData, the same
        // shape Other.accept sends for a second player.
        Message accept = sent(10, invited);
        assertEquals(8, accept.readByte());
        assertEquals(12, accept.readInt());
    }
}
