/*
 * Plays two or three accounts against GameServerStub at once. The client acts as one player
 * through its panels and GuildMenuWindow2 menu items. StandInFixture.Other connections act as the
 * others: they write raw commands with send and answer invitations with accept. Before each test
 * both players are created with fresh ids from nextId, and the client's Saiyan is set to the
 * first. After each test, the other connection closes and guilds holding either player are
 * removed. GameState's party, guild and chats are then cleared, and the test waits until a single
 * session is left. Each step is a request, then await on GameState or on the server's player
 * records, then a panel refreshed with onScroll and read.
 */
package app.ui;

import static app.ui.StandInFixture.await;
import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.onApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.quasavik.io.msg.Message;
import com.quasavik.stub.GameServerStub;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Friends, party and guild between two players on the stand-in: the
 * client plays one through its own panels, a second connection plays the other and writes its
 * requests as GameSender writes them.
 */
public class FriendPartyGuildJobsTest {
    /**
     * Shared by all tests and increased for every account, so each test's players get ids and
     * account names that no earlier test used.
     */
    static int nextId = 8100;
    Canvas canvas;
    GameServerStub.Player me;
    StandInFixture.Other other;
    Saiyan before;

    @Before
    public void players() throws Exception {
        canvas = StandInFixture.canvas();
        // nextId++ in the arguments gives me and other consecutive ids, for example 8100 and 8101
        // in the first test.
        me = StandInFixture.playAs("tk" + nextId, nextId++, "Ốc");
        other = new StandInFixture.Other("tk" + nextId, nextId++, "Quy");
        onApp(() -> {
            ItemCodec.register(new ItemCodec(1, "Trái Đất", "avatar/1", 0));
            // The previous Saiyan is saved here, on the app thread, and restored by leave().
            before = Saiyan.getInstance();
            Saiyan.setInstance(new Saiyan(me.id, me.name, new Vector2(1f, 1f), 0, 0));
            return null;
        });
    }

    @After
    public void leave() throws Exception {
        // The other connection closes first, then the stub's guilds are pruned under its lock.
        other.close();
        synchronized (StandInFixture.stub) {
            // The players leave the stand-in altogether, with the guilds they stood in.
            StandInFixture.stub.guilds.values().removeIf(g -> g.members.contains(me.id) || g.members.contains(other.player.id));
        }
        StandInFixture.leave(me);
        onApp(() -> {
            Saiyan.sInstance = before;
            // Party, guild and chat state lives in static GameState fields, so it is cleared for
            // the next test.
            GameState.myParty = null;
            GameState.myGuild = null;
            GameState.teamChat.clear();
            GameState.privateChats.clear();
            return null;
        });
        // The fixture's playAs takes the one connection left.
        await(() -> StandInFixture.stub.sessions.size() == 1, 5000);
    }

    /**
     * The cast is unchecked: the caller's target type decides it. A wrong type fails with
     * ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    static <T extends Actor> T child(com.badlogic.gdx.scenes.scene2d.Group group, int index) {
        return (T) group.getChildren().get(index);
    }

    @Test
    public void friendRequestCardAcceptsOnceAndRefusesOnce() throws Exception {
        StandInFixture.Other third = new StandInFixture.Other("tk" + nextId, nextId++, "Rùa");
        try {
            // Command 67 with byte 0 and my id is a friend request from other to me.
            other.send(67, out -> {
                out.writeByte(0);
                out.writeInt(me.id);
            });
            await(() -> GameState.friendRequests.size == 1, 5000);
            InvitePanel panel = onApp(() -> {
                InvitePanel friends = new InvitePanel(canvas);
                click(friends.inviteTab);
                friends.onScroll(0f);
                // The invite tab's title counts the pending requests.
                assertEquals("Lời mời (1)", friends.inviteTab.text);
                LevelUpPanel card = child(friends.invitePage.table, 0);
                assertEquals("Quy", card.target.label);
                // The card's "Cấp độ" line shows the sender's level.
                assertEquals(other.player.level, card.target.level);
                // Child 1 of the card accepts and child 0 refuses, as the two halves of this test
                // use them.
                click(child(card, 1));
                return friends;
            });
            // Accepting clears the request on the client and makes the friendship mutual on the
            // server.
            await(() -> me.friends.contains(other.player.id) && GameState.friendRequests.size == 0 && GameState.friends.size == 1, 5000);
            assertTrue(other.player.friends.contains(me.id));

            third.send(67, out -> {
                out.writeByte(0);
                out.writeInt(me.id);
            });
            await(() -> GameState.friendRequests.size == 1, 5000);
            onApp(() -> {
                panel.onScroll(0f);
                LevelUpPanel card = child(panel.invitePage.table, 0);
                assertEquals("Rùa", card.target.label);
                click(child(card, 0));
                return null;
            });
            // Refusing empties the request lists on both sides without adding a friend.
            await(() -> me.requestsIn.isEmpty() && GameState.friendRequests.size == 0, 5000);
            assertTrue(third.player.requestsOut.isEmpty());
            assertFalse(me.friends.contains(third.player.id));
            onApp(() -> {
                click(panel.listTab);
                panel.onScroll(0f);
                assertEquals("Lời mời (0)", panel.inviteTab.text);
                // Only the accepted friend is listed; the avatar's order field holds that player's
                // id.
                assertEquals(1, panel.listPage.list.getChildren().size);
                AvatarFrameButton friend = child(panel.listPage.list, 0);
                assertEquals(other.player.id, friend.avatar.order);
                return null;
            });
        } finally {
            third.close();
        }
    }

    @Test
    public void friendRequestSentIsListedUntilWithdrawnAndAFriendIsListed() throws Exception {
        onApp(() -> {
            // forPlayer gives the menu item for that player id; clicking it sends the friend
            // request.
            click(GuildMenuWindow2.addFriend.forPlayer(other.player.id));
            return null;
        });
        await(() -> other.player.requestsIn.contains(me.id) && GameState.sentFriendRequests.size == 1, 5000);
        InvitePanel panel = onApp(() -> {
            InvitePanel friends = new InvitePanel(canvas);
            click(friends.sentTab);
            friends.onScroll(0f);
            PlayerInfoPanel sent = child(friends.sentPage.contentTable, 0);
            assertEquals("Quy", sent.frameDrawable.label);
            // Child 0 of the sent-request row withdraws the request.
            click(child(sent, 0));
            return friends;
        });
        await(() -> other.player.requestsIn.isEmpty() && GameState.sentFriendRequests.size == 0, 5000);
        assertTrue(me.requestsOut.isEmpty());

        onApp(() -> {
            click(GuildMenuWindow2.addFriend.forPlayer(other.player.id));
            return null;
        });
        await(() -> other.player.requestsIn.contains(me.id), 5000);
        // Command 95 with byte 17 and my id is other accepting the request. That turns it into a
        // friendship and empties the sent list.
        other.send(95, out -> {
            out.writeByte(17);
            out.writeInt(me.id);
        });
        await(() -> GameState.friends.size == 1 && GameState.sentFriendRequests.size == 0, 5000);
        onApp(() -> {
            click(panel.listTab);
            panel.onScroll(0f);
            AvatarFrameButton friend = child(panel.listPage.list, 0);
            assertEquals("Quy", friend.avatar.label);
            assertTrue(friend.avatar.visible);
            return null;
        });
    }

    @Test
    public void partyIsCreatedJoinedByTheInvitedLeftAndDisbanded() throws Exception {
        InventoryPanel hudParty = onApp(() -> {
            // The HUD's side panel is put on its team tab now, so the later check sees it update
            // with no further clicks.
            MissionDialog side = GameApp.instance.getServices().getHud().actionBar;
            click(side.teamTab);
            return side.teamList;
        });
        SettingsPanel3 partyPage = onApp(() -> {
            SettingsPanel3 page = new SettingsPanel3(canvas);
            page.onScroll(0f);
            // With no party, the page shows its overlay, whose button creates one.
            assertTrue(page.loadingOverlay.isVisible());
            click(page.loadingOverlay.createTeamButton);
            return page;
        });
        await(() -> GameState.myParty != null, 5000);
        onApp(() -> {
            partyPage.onScroll(0f);
            GroupScreen party = partyPage.messageBanner;
            // As leader, the page shows disband and hides leave.
            assertTrue(party.isVisible() && party.disbandButton.isVisible() && !party.leaveButton.isVisible());
            AvatarWidget leader = child(party.overlay.itemTable, 0);
            assertEquals("Ốc", leader.item.label);
            // type 0 marks the leader here, and type 1 the member checked below.
            assertEquals(0, leader.item.type);
            // This menu item sends the invitation that other.accept() answers below.
            click(GuildMenuWindow2.inviteToGuild.forPlayer(other.player.id));
            return null;
        });
        other.accept();
        await(() -> GameState.myParty.items.size == 2, 5000);
        onApp(() -> {
            partyPage.onScroll(0f);
            AvatarWidget member = child(partyPage.messageBanner.overlay.itemTable, 1);
            assertEquals("Quy", member.item.label);
            assertEquals(1, member.item.type);
            // The HUD's side panel, on its "Tổ đội" tab, lists both without being touched.
            assertEquals(2, hudParty.table.getChildren().size);
            return null;
        });
        // Command 10 with byte 6 is other leaving the party. The client's list shrinks to one and
        // the server clears other's party.
        other.send(10, out -> out.writeByte(6));
        await(() -> GameState.myParty.items.size == 1, 5000);
        assertNull(other.player.party);
        onApp(() -> {
            click(partyPage.messageBanner.disbandButton);
            return null;
        });
        await(() -> GameState.myParty == null, 5000);
        onApp(() -> {
            partyPage.onScroll(0f);
            assertTrue(partyPage.loadingOverlay.isVisible());
            return null;
        });
        assertNull(me.party);
    }

    @Test
    public void guildIsJoinedFromItsListOnceTheLeaderAccepts() throws Exception {
        // Item 7 is given to whoever creates a guild in these tests.
        other.player.give(7, 1);
        // Command 95 with byte 0 and a name has other create the guild "Rồng Lửa".
        other.send(95, out -> {
            out.writeByte(0);
            out.writeUTF("Rồng Lửa");
        });
        await(() -> other.player.guild != null, 5000);
        PagedContainer list = onApp(() -> {
            PagedContainer guilds = new PagedContainer(canvas);
            // The search text is a single lower-case word of the name; the wait below shows the
            // server still finds the guild.
            guilds.searchPanel.searchField.setText("lửa");
            click(guilds.searchPanel.searchButton);
            return guilds;
        });
        await(() -> GameState.foundGuilds.size == 1, 5000);
        onApp(() -> {
            // Clearing the list first shows that the refresh button alone fetches it again.
            GameState.foundGuilds.clear();
            click(list.searchPanel.refreshButton);
            return null;
        });
        await(() -> GameState.foundGuilds.size >= 1, 5000);
        onApp(() -> {
            list.searchPanel.onScroll(0f);
            for (Actor row : list.searchPanel.itemTable.getChildren()) {
                // The matching row has its leader label checked and is clicked, which selects it
                // before applyJoin sends the request.
                if (((GuildListItem) row).getGuild().playerName.equals("Rồng Lửa")) {
                    assertEquals("Bang chủ: Quy", ((GuildListItem) row).leaderLabel.storedText);
                    click(row);
                }
            }
            click(GuildMenuWindow2.applyJoin);
            return null;
        });
        other.accept();
        // myGuild.inventory reaches two entries once other, as leader, accepts.
        await(() -> GameState.myGuild != null && GameState.myGuild.inventory.size == 2, 5000);
        assertEquals("Rồng Lửa", GameState.myGuild.playerName);
        assertEquals(2, onApp(() -> Saiyan.getInstance().guildRole()).intValue());
    }

    @Test
    public void guildRanksKickAndDonationShowInTheGuildWindow() throws Exception {
        me.give(7, 1);
        onApp(() -> {
            GuildCreatePanel create = new GuildCreatePanel(canvas);
            create.guildNameField.setText("Mây Trắng");
            // The listener is called directly with an empty event to submit the creation form.
            new CopyLinkListener(create).clicked(new InputEvent(), 0, 0);
            return null;
        });
        await(() -> GameState.myGuild != null, 5000);
        // Command 97 with byte 4 and the guild's rename field is other asking to join. It arrives
        // on the client as one entry in quests.
        other.send(97, out -> {
            out.writeByte(4);
            out.writeInt(GameState.myGuild.rename);
        });
        await(() -> GameState.myGuild.quests.size == 1, 5000);
        onApp(() -> {
            ItemListScreen requests = new ItemListScreen(canvas);
            requests.onScroll(0f);
            // The first request row's accept button lets other in.
            click(((GroupSelectDialog) child(requests.itemTable, 0)).acceptButton);
            return null;
        });
        await(() -> GameState.myGuild.inventory.size == 2, 5000);
        CellListTable members = new CellListTable(canvas);
        // Each action is applied in turn to row 1, which is other. after[] holds the type expected
        // afterwards, with -1 meaning other is gone: promotion gives 1, demotion 2, and the kick
        // leaves one member.
        String[] ranks = {"Phong phó bang", "Cắt chức phó bang", "Đuổi"};
        int[] after = {1, 2, -1};
        for (int step = 0; step < ranks.length; step++) {
            String rank = ranks[step];
            onApp(() -> {
                members.onScroll(0f);
                // Clicking the member row fills GuildMenuWindow2 with actions; the one whose text
                // matches this step is clicked.
                click(child(members.table, 1));
                for (Actor row : GuildMenuWindow2.getInstance().getChildren()) {
                    if (((PressableButton2) row).text.equals(rank)) {
                        click(row);
                    }
                }
                return null;
            });
            int expected = after[step];
            await(() -> expected == -1 ? GameState.myGuild.inventory.size == 1 : GameState.myGuild.inventory.get(1).type == expected, 5000);
        }
        assertNull(other.player.guild);

        onApp(() -> {
            // Submits "100" through the listener's onResult. The guild's elapsed field, the emblem
            // value and my contribution label then show 100.
            new LongEventListener(null).onResult("100", null);
            return null;
        });
        await(() -> GameState.myGuild.elapsed == 100, 5000);
        onApp(() -> {
            MenuScreen info = new MenuScreen(canvas);
            info.onScroll(0f);
            assertEquals(100, info.emblemButtonLeft.value);
            members.onScroll(0f);
            GuildMemberPanel mine = child(members.table, 0);
            assertTrue(mine.contributionLabel.storedText.contains("100"));
            return null;
        });
        assertEquals(900, me.gold);
    }

    @Test
    public void guildInvitationFromTheMenuIsAcceptedInTheRequestDialog() throws Exception {
        me.give(7, 1);
        onApp(() -> {
            GuildCreatePanel create = new GuildCreatePanel(canvas);
            create.guildNameField.setText("Sao Băng");
            new CopyLinkListener(create).clicked(new InputEvent(), 0, 0);
            return null;
        });
        await(() -> GameState.myGuild != null, 5000);
        onApp(() -> {
            // The target's menu offers "Mời vào bang" to the leader, for a player outside the guild.
            LevelProgressPanel target = GameApp.instance.getServices().hud.resultDialog;
            target.setLevelInfo(new Saiyan(other.player.id, "Quy", new Vector2(2f, 1f), 0, 0));
            LevelProgressPanel.buildLayout(target, 0f, 0f);
            assertTrue(GuildMenuWindow2.getInstance().getChildren().contains(GuildMenuWindow2.inviteMember, true));
            click(GuildMenuWindow2.inviteMember);
            // Clears the target afterwards so this Saiyan does not linger on the HUD.
            target.setLevelInfo(null);
            return null;
        });
        other.accept();
        await(() -> GameState.myGuild.inventory.size == 2, 5000);
        assertEquals("Quy", GameState.myGuild.inventory.get(1).name);
        assertEquals(me.guild, other.player.guild);
    }

    @Test
    public void partyChatReachesTheMembersOnlyWithItsRedDot() throws Exception {
        StandInFixture.Other outsider = new StandInFixture.Other("tk" + nextId, nextId++, "Rua");
        try {
            ChatDialog chat = onApp(() -> (ChatDialog) DialogRegistry.get(10));
            // mark() notes where the sent-message list stands, so sent() below looks only at later
            // messages.
            int before = StandInFixture.mark();
            // The "Tổ đội" tab, with no party yet: the line is dropped, as the guild tab drops one with no guild.
            onApp(() -> {
                // Tab index 3 is the party tab.
                chat.input.setCheckedIndex(3);
                chat.input.getInputField().setText("chưa có nhóm");
                // This line is sent before any party exists. sent(5, before) below returns "chào
                // nhóm" as the first command 5 only if this line was dropped.
                ChatPanel2.submitInput((ChatPanel2) chat.input.getCheckedSubGroup());
                click(new SettingsPanel3(canvas).loadingOverlay.createTeamButton);
                return null;
            });
            await(() -> GameState.myParty != null, 5000);
            onApp(() -> {
                click(GuildMenuWindow2.inviteToGuild.forPlayer(other.player.id));
                return null;
            });
            other.accept();
            await(() -> GameState.myParty.items.size == 2, 5000);
            onApp(() -> {
                chat.input.getInputField().setText("chào nhóm");
                ChatPanel2.submitInput((ChatPanel2) chat.input.getCheckedSubGroup());
                return null;
            });
            Message line = StandInFixture.sent(5, before);
            // My own line goes out as byte 4 with the text. The member receives it as byte 5 with
            // an int, my name and the text.
            assertEquals(4, line.readByte());
            assertEquals("chào nhóm", line.readUTF());
            line = StandInFixture.next(other.received, 5, 0);
            assertEquals(5, line.readByte());
            line.readInt();
            assertEquals("Ốc", line.readUTF());
            assertEquals("chào nhóm", line.readUTF());
            // The member's line reaches the client's party tab and the HUD's chat box, with the dots lit until the tab shows it.
            other.send(5, out -> {
                out.writeByte(4);
                out.writeUTF("chào Ốc");
            });
            await(() -> GameState.teamChat.size == 2, 5000);
            onApp(() -> {
                // peek gives the newest party line; its text is held in imagePath.
                PageConfig last = GameState.teamChat.peek();
                assertEquals("chào Ốc", last.imagePath);
                assertTrue(GameState.recentChat.contains(last, true));
                ItemListChecker tabDot = new ItemListChecker(chat.input);
                ReadyStateChecker hudDot = GameApp.instance.getServices().hud.pauseButton.labelPool;
                assertTrue(tabDot.isActive() && hudDot.isActive());
                // The tab shows as its window draws it.
                chat.input.getItem(3).refreshVisibility();
                chat.input.onScroll(0f);
                // Showing the tab turns both dots off.
                assertFalse(tabDot.isActive() || hudDot.isActive());
                return null;
            });
            // The outsider, who is not in the party, received no command 5 at all.
            assertFalse(outsider.received.stream().anyMatch(m -> m.cmd == 5));
        } finally {
            outsider.close();
        }
    }

    @Test
    public void privateChatFromThePlayerMenuOpensThePrivateTabForThatPlayer() throws Exception {
        onApp(() -> {
            // Clicking the item switches the chat dialog to its private panel, with "/Quy:"
            // already in the input field.
            click(GuildMenuWindow2.privateChat.forPlayer(other.player.id));
            return null;
        });
        ChatDialog chat = onApp(() -> (ChatDialog) DialogRegistry.get(10));
        await(() -> chat.input.getCheckedSubGroup() == chat.input.chatPanel
                && chat.input.chatPanel.inputField.getText().equals("/Quy:"), 5000);
        onApp(() -> {
            // Typed where the caret stands, and sent with Enter.
            Stage stage = chat.getStage();
            assertEquals(chat.input.chatPanel.inputField, stage.getKeyboardFocus());
            // Each character goes through the stage to the focused field; the trailing \r is Enter
            // and sends the line.
            for (char c : "chào\r".toCharArray()) {
                stage.keyTyped(c);
            }
            return null;
        });
        Message line = StandInFixture.next(other.received, 5, 0);
        // Other receives it as byte 2, with an int, my name and the text.
        assertEquals(2, line.readByte());
        line.readInt();
        assertEquals("Ốc", line.readUTF());
        assertEquals("chào", line.readUTF());
    }
}
