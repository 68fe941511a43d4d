package app.ui;

import static app.ui.StandInFixture.click;
import static app.ui.StandInFixture.mark;
import static app.ui.StandInFixture.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.quasavik.io.msg.Message;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules the in-game panels' jobs rest on: what they refuse to send, and what they show. */
public class PanelRulesTest {
    static Canvas canvas;

    @BeforeClass
    public static void client() throws Exception {
        canvas = StandInFixture.canvas();
    }

    /** Nothing with that command reaches the stand-in after the mark. */
    static void nothingSent(int command, int after) throws Exception {
        // The wait lets requests sent from the application thread arrive. A request arriving later
        // than 300 ms would not be caught.
        Thread.sleep(300);
        for (int i = after; i < StandInFixture.toServer.size(); i++) {
            assertTrue(StandInFixture.toServer.get(i).cmd != command);
        }
    }

    @Test
    public void mailWindowRules() throws Exception {
        int before = mark();
        boolean[] shown = StandInFixture.onApp(() -> {
            GameState.receivedMail.clear();
            // The last argument marks the mail as already claimed, and it is also marked selected.
            TreeNode claimed = new TreeNode(3, "An", "Bình", "Quà", "", 0L, true);
            claimed.selected = true;
            GameState.receivedMail.add(claimed);
            MailWindow2 mail = new MailWindow2(canvas);
            mail.onScroll(0f);
            // No mail open: deleting the open mail sends nothing.
            MailWindow2.clearSelection(mail);
            mail.showMail(claimed);
            // The refresh after opening the mail decides which buttons show: receive is hidden for
            // a claimed mail and delete stays visible.
            mail.onZoom(0f);
            boolean receive = mail.receiveButton.isVisible();
            // A mail already claimed is not claimed again.
            MailWindow2.markRead(mail);
            // Nothing checked: no delete goes out.
            MailWindow2.deleteChecked(mail);
            return new boolean[]{receive, mail.deleteButton.isVisible()};
        });
        assertFalse(shown[0]);
        assertTrue(shown[1]);
        nothingSent(60, before);
    }

    @Test
    public void rewardsAreClaimedOnlyWhenClaimable() throws Exception {
        int before = mark();
        StandInFixture.onApp(() -> {
            ClaimDialog row = new ClaimDialog(canvas);
            // Only the row whose last byte is 1 sends a claim, a byte 1 with its id 3. The rows
            // with bytes 0 and 2 send nothing. sent returns the first command 39 after the mark,
            // so an earlier claim would show up as id 1 or 2.
            row.setInfo(new ElementDescriptor(1, "Mốc 10.000", new SkeletonNode[0], (byte) 0));
            ClaimDialog.confirm(row);
            row.setInfo(new ElementDescriptor(2, "Mốc 20.000", new SkeletonNode[0], (byte) 2));
            ClaimDialog.confirm(row);
            row.setInfo(new ElementDescriptor(3, "Mốc 50.000", new SkeletonNode[0], (byte) 1));
            ClaimDialog.confirm(row);
            return null;
        });
        Message m = sent(39, before);
        assertEquals(1, m.readByte());
        assertEquals(3, m.readInt());
    }

    @Test
    public void refusedInputSendsNothing() throws Exception {
        int before = mark();
        String left = StandInFixture.onApp(() -> {
            // A donation that is not a number.
            new LongEventListener(null).onResult("nhiều", null);
            // A disabled merge button.
            GemMergeScreen merge = new GemMergeScreen(canvas);
            merge.mergeButton.setDisabled(true);
            new ToggleClickListener15(merge).clicked(new InputEvent(), 0, 0);
            // A gift code of blanks is wiped and not sent.
            GiftCodeScreen gift = new GiftCodeScreen(canvas);
            gift.setCodeText("   ");
            GiftCodeScreen.submitCode(gift);
            return gift.codeField.getText();
        });
        assertEquals("", left);
        // Command 95 is the guild request the donation would have used, 75 the gem merge and 44
        // the gift code.
        nothingSent(95, before);
        nothingSent(75, before);
        nothingSent(44, before);
    }

    @Test
    public void mailAttachmentQuantityStaysWithinTheStack() throws Exception {
        int[] kinds = StandInFixture.onApp(() -> {
            // Attaching happens in the open mail window, which is refreshed after each change.
            new MailWindow(GameApp.instance.getServices());
            GameState.mailAttachments.clear();
            // A stack whose third argument is 10. Asking for 11 adds nothing, asking for 3 adds
            // one entry, and asking for 5 replaces that entry's quantity rather than adding
            // another.
            SkeletonNode stack = new SkeletonNode(4, 0, 10, 0);
            QuantityInputListener attach = new QuantityInputListener(null);
            attach.onResult("11", stack);
            int afterTooMany = GameState.mailAttachments.size;
            attach.onResult("3", stack);
            attach.onResult("5", stack);
            return new int[]{afterTooMany, GameState.mailAttachments.size, GameState.mailAttachments.first().kind};
        });
        assertEquals(0, kinds[0]);
        assertEquals(1, kinds[1]);
        assertEquals(5, kinds[2]);
    }

    @Test
    public void levelTwoPasswordPageFollowsTheServerAnswer() throws Exception {
        int[] pages = StandInFixture.onApp(() -> {
            PagedGroup group = new PagedGroup(canvas);
            // Without the unlock the group shows page 1, and once unlocked it shows page 0, each
            // read after a refresh.
            GameState.passwordUnlocked = false;
            group.onScroll(0f);
            int without = group.visiblePage;
            GameState.passwordUnlocked = true;
            group.onScroll(0f);
            return new int[]{without, group.visiblePage};
        });
        assertEquals(1, pages[0]);
        assertEquals(0, pages[1]);
    }
}
