/*
 * The first test drives an attached-item mail end to end through the real mail window. Two players
 * are logged in through StandInFixture, the client composes and sends as the sender, and it then
 * reads and claims as the receiver. Before each action it records how many messages have flowed,
 * then waits for the expected command number after that point, so an earlier message of the same
 * number is never taken for the reply. The second test checks that the inbox row text contrasts
 * enough with both row background images.
 */
package app.ui;

import static app.ui.StandInFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.quasavik.stub.GameServerStub;
import com.quasavik.stub.StubData;
import org.junit.Test;

/**
 * Mail with an attached item on the stand-in, through the mail window's own
 * tabs: the sender attaches part of a stack from the compose screen's bag and sends it; the
 * receiver opens the mail and claims the item into the bag.
 */
public class MailJobOnStandInTest {

    @Test
    public void anAttachedItemReachesTheReceiverWhoClaimsItIntoTheBag() throws Exception {
        Canvas canvas = StandInFixture.canvas();
        GameServerStub.Player receiver = StandInFixture.playAs("nguoinhan", 3202, "Người nhận");
        GameServerStub.Player sender = StandInFixture.playAs("nguoigui", 3201, "Người gửi");
        synchronized (StandInFixture.stub) {
            // Three of item 350 are given. Two are attached below, so one should remain with the
            // sender.
            sender.give(350, 3);
        }
        // Read on the app thread so the finally block can put the same local player back.
        Saiyan before = StandInFixture.onApp(Saiyan::getInstance);
        try {
            MailWindow window = StandInFixture.onApp(() -> {
                GameDataLoader.loadVersionItem(StubData.blocks()[1], false);
                // The local player is replaced only when there is none or it has no timer.
                if (before == null || before.timer == null) {
                    Saiyan.setInstance(new Saiyan(3201, "Người gửi", new Vector2(1f, 1f), 0, 0));
                }
                // Clicking child 1 switches the mail window to the compose screen, which is cast
                // to MessageComposeScreen below.
                MailWindow shown = (MailWindow) DialogRegistry.show(7);
                shown.act(1f);
                click(shown.getChildAt(1));
                return shown;
            });
            // The bag's "Sắp xếp": the stand-in sends the bag.
            int received = StandInFixture.toClient.size();
            // The count is taken first so next waits for a command 41 that arrives after this
            // ping.
            GameSender.getInstance().sendPing75();
            StandInFixture.next(StandInFixture.toClient, 41, received);
            MessageComposeScreen compose = StandInFixture.onApp(() -> (MessageComposeScreen) window.getContentPanel());
            SkeletonNode gems = StandInFixture.onApp(() -> {
                // Clearing the attachments and refreshing the side menu from the bag lets the
                // search find an active cell of item 350. It returns null when there is none.
                GameState.mailAttachments.clear();
                compose.onScroll(0f);
                for (ItemSlotButton2 cell : compose.sideMenu.items) {
                    if (!cell.getItem().isInactive() && cell.getItem().skeleton.id == 350) {
                        click(cell);
                        return cell.getItem();
                    }
                }
                return null;
            });
            StandInFixture.tapTooltip(gems, ItemTooltip.BTN_ATTACH);
            // Marked before the send, so sent(60, sent) matches only an outgoing 60 from this
            // step.
            int sent = StandInFixture.mark();
            StandInFixture.onApp(() -> {
                // Quantity 2 is typed and confirmed through cancelButton, which should leave
                // exactly one attachment row.
                InputDialog.getInstance().inputField.setText("2");
                click(InputDialog.getInstance().cancelButton);
                assertEquals(1, compose.messageListTable.getChildren().size);
                compose.recipientField.setText("Người nhận");
                compose.subjectField.setText("Quà");
                compose.bodyField.setText("Tặng bạn hai viên đá");
                for (com.badlogic.gdx.scenes.scene2d.Actor actor : compose.contentTable.getChildren()) {
                    if (actor instanceof ImageTabButton && "Gửi thư".equals(((ImageTabButton) actor).label.storedText)) {
                        click(actor);
                    }
                }
                return null;
            });
            StandInFixture.sent(60, sent);
            StandInFixture.await(() -> receiver.mail.size() == 1, 5000);
            // 3 given minus 2 attached leaves 1. The gold drops from 1000 by the stub's MAIL_FEE.
            assertEquals(1, held(sender, 350));
            assertEquals(1000 - GameServerStub.MAIL_FEE, sender.gold);

            // The receiver opens the mailbox, reads the mail and claims its item.
            synchronized (StandInFixture.stub) {
                // The client's only connection is the sender's. Pointing that session at the
                // receiver's account lets the same client read the receiver's mailbox.
                GameServerStub.Session session = StandInFixture.stub.sessions.get(sender.connection);
                session.account = StandInFixture.stub.accounts.get("nguoinhan");
            }
            received = StandInFixture.toClient.size();
            GameSender.getInstance().sendPing90();
            StandInFixture.next(StandInFixture.toClient, 60, received);
            StandInFixture.await(() -> GameState.receivedMail.size == 1, 5000);
            int claim = StandInFixture.mark();
            StandInFixture.onApp(() -> {
                // Child 0 switches to the inbox. The first received mail is opened and refreshed
                // with onZoom, and the claim button should show for an item not yet claimed.
                click(window.getChildAt(0));
                MailWindow2 inbox = (MailWindow2) window.getContentPanel();
                inbox.showMail((TreeNode) GameState.receivedMail.first());
                inbox.onZoom(0f);
                assertTrue(inbox.receiveButton.isVisible());
                click(inbox.receiveButton);
                return null;
            });
            StandInFixture.sent(60, claim);
            // The receiver's two stones arrive only after the claim's command 60 is handled.
            StandInFixture.await(() -> held(receiver, 350) == 2, 5000);
            assertTrue(receiver.mail.get(0).claimed);

            // The receiver checks the mail; the list refreshes, and "Xoá đã chọn" still deletes it.
            int delete = StandInFixture.mark();
            StandInFixture.onApp(() -> {
                MailWindow2 inbox = (MailWindow2) window.getContentPanel();
                // The row's action button checks the mail. After the refresh, deleteChecked must
                // still send the delete.
                click(((MailRow) inbox.inboxList.getChild(0)).actionButton);
                inbox.onScroll(0f);
                MailWindow2.deleteChecked(inbox);
                return null;
            });
            StandInFixture.sent(60, delete);
            StandInFixture.await(() -> receiver.mail.isEmpty(), 5000);
        } finally {
            // Restored on the app thread before both players leave.
            StandInFixture.onApp(() -> Saiyan.sInstance = before);
            StandInFixture.leave(sender);
            StandInFixture.leave(receiver);
        }
    }

    @Test
    public void theInboxRowsTextReadsOnBothRowBackgrounds() throws Exception {
        // MailRow: a white title, date and "(Chưa đọc)" and a dark "Đã nhận", on mainimg/46, or on 45 while the mail is open.
        for (String row : new String[] {"46", "45"}) {
            // Each background's centre pixel stands for the row colour.
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(MailRow.class.getResource("/images/mainimg/" + row + ".png"));
            double ground = luminance(image.getRGB(image.getWidth() / 2, image.getHeight() / 2));
            // 1.05 is white's luminance of 1 plus 0.05, so this is the white text's contrast ratio
            // against the background, which must be at least 2.5.
            assertTrue(row, 1.05 / (ground + 0.05) >= 2.5);
            // The background must be lighter than the dark text colour 0x562705 by the same ratio.
            assertTrue(row, (ground + 0.05) / (luminance(0x562705) + 0.05) >= 2.5);
        }
    }

    /** The relative luminance of an sRGB colour, as contrast ratios are taken. */
    private static double luminance(int rgb) {
        // Weights for red, green and blue in that order.
        double[] weights = {0.2126, 0.7152, 0.0722};
        double luminance = 0;
        for (int i = 0; i < 3; i++) {
            // The shift picks red at i=0, green at 1 and blue at 2. For 0x562705, red is 0x56 =
            // 86, giving c ≈ 0.337.
            double c = (rgb >> (16 - 8 * i) & 0xFF) / 255.0;
            // Values above 0.03928 take the power curve. For c = 0.337 that is
            // ((0.337+0.055)/1.055)^2.4 ≈ 0.093.
            luminance += weights[i] * (c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return luminance;
    }

    private static int held(GameServerStub.Player player, int itemId) {
        // Bag entries hold the item id at [1] and the count at [2]. The first matching entry's
        // count is returned, or 0 when the item is absent.
        for (int[] item : player.bag()) {
            if (item[1] == itemId) {
                return item[2];
            }
        }
        return 0;
    }
}
