/*
 * Checks two UI rules on the app thread through StandInFixture.onApp. The first is which entries
 * the other player's menu gets when a LevelProgressPanel is clicked. The second is the friend
 * page's invitation label and the red-dot condition. Both tests change static state on GameState
 * and Saiyan, then empty or restore it so later tests start clean.
 */
package app.ui;

import static app.ui.StandInFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

/**
 * The rules the friend, party and guild jobs rest on: the other player's menu offers the party
 * invitation to the party's leader alone, and the "Bạn bè" page counts and flags the requests
 * received, not the ones sent.
 */
public class FriendPartyGuildRulesTest {

    @Test
    public void thePlayerMenuOffersThePartyInvitationToTheLeaderAlone() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        // The current Saiyan instance and the guild are saved first and put back in finally, so
        // they are restored even when an assertion fails; myParty is cleared, not restored.
        StandInFixture.onApp(() -> {
            Saiyan before = Saiyan.getInstance();
            SaveData guild = GameState.myGuild;
            GameState.myGuild = null;
            try {
                Saiyan me = new Saiyan(31, "Tôi", new Vector2(1f, 1f), 0, 0);
                Saiyan.setInstance(me);
                LevelProgressPanel target = new LevelProgressPanel(canvas);
                target.setLevelInfo(new Saiyan(32, "Bạn", new Vector2(2f, 1f), 0, 0));
                // The party's first record uses id 31, the current player's own id, so the menu
                // finds the current player in their own party.
                InviteRegistry party = new InviteRegistry(31, "Tôi");
                RecordData mine = new RecordData(31, "Tôi", (byte) 0, 0, 0L, 0);
                mine.level = 12;
                party.items.add(mine);
                GameState.myParty = party;
                click(target);
                assertTrue(GuildMenuWindow2.getInstance().getChildren().contains(GuildMenuWindow2.inviteToGuild, true));
                // Only the record's type changes between the two clicks. The entry's presence
                // therefore follows the type alone: present at 0 and gone at 1.
                mine.type = 1;
                click(target);
                assertFalse(GuildMenuWindow2.getInstance().getChildren().contains(GuildMenuWindow2.inviteToGuild, true));
            } finally {
                Saiyan.sInstance = before;
                GameState.myGuild = guild;
                GameState.myParty = null;
            }
            return null;
        });
    }

    @Test
    public void theInvitationCountAndRedDotFollowTheRequestsReceived() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        StandInFixture.onApp(() -> {
            GameState.friendRequests.clear();
            GameState.sentFriendRequests.clear();
            GameState.partyRequests.clear();
            // A sent request alone must leave the label at 0 and the condition inactive.
            GameState.sentFriendRequests.add(new ItemSlot2(41, "Đã mời", 1, 3));
            InvitePanel friends = new InvitePanel(canvas);
            // The tab text is read only after onScroll(0f) has run on the changed lists, which is
            // how the label gets recomputed here.
            friends.onScroll(0f);
            assertEquals("Lời mời (0)", friends.inviteTab.text);
            assertFalse(new HasItemsCondition(null).isActive());
            GameState.friendRequests.add(new ItemData2(42, "Mời tôi", 1, 42));
            friends.onScroll(0f);
            assertEquals("Lời mời (1)", friends.inviteTab.text);
            assertTrue(new HasItemsCondition(null).isActive());
            // The lists are static and shared with other tests, so they are emptied again here.
            GameState.friendRequests.clear();
            GameState.sentFriendRequests.clear();
            return null;
        });
    }
}
