package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.utils.Array;
import com.quasavik.io.msg.Message;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client's requests cross a real KryoNet connection on loopback and read back field for field. */
public class NetworkLayerTest {

    @BeforeClass
    public static void connect() throws Exception {
        StandInFixture.start();
    }

    @Test
    public void mailRequestReadsBackFieldForField() throws Exception {
        SkeletonNode attachment = new SkeletonNode();
        attachment.index = 3;
        attachment.skeleton = new ItemDef(6, 1, 50, "Đá nâng cấp", "", 99, 1, true, 100);
        attachment.kind = 2;
        Array<SkeletonNode> attachments = new Array<>();
        attachments.add(attachment);
        int before = StandInFixture.toServer.size();

        GameSender.getInstance().sendPartyMembers("Bạn", "Chủ đề", "Nội dung thư", attachments);

        Message m = StandInFixture.next(StandInFixture.toServer, 60, before);
        // After a leading byte 1 come the recipient, subject and body, then the attachment count 1
        // and each attachment's index 3, item id 6 and kind 2.
        assertEquals(1, m.readByte());
        assertEquals("Bạn", m.readUTF());
        assertEquals("Chủ đề", m.readUTF());
        assertEquals("Nội dung thư", m.readUTF());
        assertEquals(1, m.readByte());
        assertEquals(3, m.readInt());
        assertEquals(6, m.readInt());
        assertEquals(2, m.readInt());
    }

    @Test
    public void loggingInWithAWrongPasswordIsRefused() throws Exception {
        // The account exists with another password, so the refusal comes from the password and not
        // from a missing name.
        StandInFixture.stub.register("lan", "mat-khau", "");
        int before = StandInFixture.toClient.size();

        GameSender.getInstance().sendPing115("lan", "sai");

        // The refusal arrives as command 0, carrying only the text.
        Message refusal = StandInFixture.next(StandInFixture.toClient, 0, before);
        assertEquals("Sai tài khoản hoặc mật khẩu", refusal.readUTF());
        // The wait gives late replies time to arrive. None of them may be command 34 or 77.
        Thread.sleep(200);
        for (int i = before; i < StandInFixture.toClient.size(); i++) {
            assertTrue(StandInFixture.toClient.get(i).cmd != 34 && StandInFixture.toClient.get(i).cmd != 77);
        }
    }

    @Test
    public void registeringTakesTheShownCaptchaAndRefusesATakenName() throws Exception {
        int before = StandInFixture.toClient.size();
        // Asking for a captcha is answered with command 72. The test then reads the captcha from
        // the stub's first session, which works only while there is one session.
        GameSender.getInstance().sendPing45();
        StandInFixture.next(StandInFixture.toClient, 72, before);
        StandInFixture.await(() -> GameState.captchaImage != null, 5000);
        String captcha = StandInFixture.stub.sessions.values().iterator().next().captcha;

        before = StandInFixture.toClient.size();
        GameSender.getInstance().sendChangePassword("minh", "mk-minh", captcha);
        assertEquals("Đăng ký thành công", StandInFixture.next(StandInFixture.toClient, 0, before).readUTF());

        before = StandInFixture.toClient.size();
        GameSender.getInstance().sendPing45();
        StandInFixture.next(StandInFixture.toClient, 72, before);
        captcha = StandInFixture.stub.sessions.values().iterator().next().captcha;
        before = StandInFixture.toClient.size();
        // "Minh" differs from the registered "minh" only in case and is still refused, so the stub
        // compares names without regard to case.
        GameSender.getInstance().sendChangePassword("Minh", "khac", captcha);
        assertEquals("Tài khoản đã tồn tại", StandInFixture.next(StandInFixture.toClient, 0, before).readUTF());
    }
}
