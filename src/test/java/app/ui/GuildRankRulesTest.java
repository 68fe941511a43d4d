package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The guild's member list tells the client its own rank (0 leader, 1 deputy, 2 member), and the
 * menu a tap on a member opens offers the leader's commands only to the leader.
 */
public class GuildRankRulesTest {
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
    }

    static SaveData2 member(int playerId, int rank) {
        SaveData2 member = new SaveData2();
        member.guildProsperity = playerId;
        member.type = (byte) rank;
        member.name = "P" + playerId;
        return member;
    }

    @Test
    public void memberMenuFollowsTheLocalPlayersRank() throws Exception {
        StandInFixture.onApp(() -> {
            Saiyan before = Saiyan.getInstance();
            SaveData guildBefore = GameState.myGuild;
            try {
                Saiyan me = new Saiyan(7, "Tôi", new Vector2(1f, 1f), 0, 0);
                Saiyan.setInstance(me);
                SaveData guild = new SaveData();
                SaveData2 mine = member(7, 0);
                guild.inventory.add(mine);
                guild.inventory.add(member(9, 2));
                GameState.myGuild = guild;
                GuildMemberPanel row = new GuildMemberPanel(canvas);
                row.member = guild.inventory.get(1);
                SelectionClickListener6 tap = new SelectionClickListener6(null, row);

                // The leader may promote, hand over the lead and expel, besides the three entries.
                tap.clicked(new InputEvent(), 0, 0);
                assertEquals(6, GuildMenuWindow2.getInstance().getChildren().size);

                mine.type = 2;
                tap.clicked(new InputEvent(), 0, 0);
                assertEquals(3, GuildMenuWindow2.getInstance().getChildren().size);

                // Outside the member list the player has no rank at all.
                GameState.myGuild = null;
                assertEquals(-1, me.guildRole());
            } finally {
                Saiyan.sInstance = before;
                GameState.myGuild = guildBefore;
            }
            return null;
        });
    }
}
