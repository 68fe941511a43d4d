package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasavik.io.msg.Message;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;

/** Server messages reach their MessageHandler method through MessageDispatcher and change what it feeds. */
public class MessageDispatcherTest {

    @BeforeClass
    public static void connect() throws Exception {
        StandInFixture.start();
    }

    /**
     * Lets a lambda write fields while throwing IOException, which the java.util.function types do
     * not allow.
     */
    private interface Fields {
        void write(DataOutputStream out) throws IOException;
    }

    private static Message message(int command, Fields fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(bytes));
        // The payload is exactly the written bytes. No length or command is added to them.
        return new Message(command, bytes.toByteArray());
    }

    private static Message chat(String text) throws IOException {
        // A chat line is a byte 0, an int 7, the sender and the text. The tests find the text in
        // PageConfig.imagePath and the sender in title.
        return message(5, out -> {
            out.writeByte(0);
            out.writeInt(7);
            out.writeUTF("Goku");
            out.writeUTF(text);
        });
    }

    @Test
    public void aDispatchedChatLineReachesItsChannel() throws Exception {
        MessageDispatcher.getInstance().dispatch(chat("xin chào"));

        // The wait matches the exact text, not just a non-empty list, because earlier tests may
        // have left lines in globalChat.
        StandInFixture.await(() -> GameState.globalChat.size > 0
                && "xin chào".equals(((PageConfig) GameState.globalChat.peek()).imagePath), 5000);
        assertEquals("Goku", ((PageConfig) GameState.globalChat.peek()).title);
    }

    @Test
    public void theServerListIsKeptInLocalStorage() throws Exception {
        // The list holds a count byte of 1 and then one entry: name, host and port. The port 7777
        // comes back as EffectEntry.order.
        Message list = message(58, out -> {
            out.writeByte(1);
            out.writeUTF("Máy chủ 2");
            out.writeUTF("127.0.0.1");
            out.writeInt(7777);
        });
        StandInFixture.onApp(() -> {
            MessageDispatcher.getInstance().handleMessage(list);
            // Clearing the in-memory list before loadAll shows that the entry is read back from
            // local storage, not left over from the handler.
            GameDataLoader.serverList.clear();
            GameDataLoader.loadAll();
            return null;
        });
        EffectEntry server = (EffectEntry) GameDataLoader.serverList.first();
        assertEquals("Máy chủ 2", server.name);
        assertEquals(7777, server.order);
    }

    @Test
    public void aMalformedMessageIsCaughtAndTheNextOneIsHandled() throws Exception {
        // The reader gets the byte 0 and then needs four bytes for the int, but only two are left,
        // so the read runs out mid-message.
        Message truncated = new Message(5, new byte[]{0, 0, 0});
        int before = GameState.globalChat.size;
        StandInFixture.onApp(() -> {
            MessageDispatcher.getInstance().handleMessage(truncated);
            MessageDispatcher.getInstance().handleMessage(chat("sau lỗi"));
            return null;
        });
        assertEquals("sau lỗi", ((PageConfig) GameState.globalChat.peek()).imagePath);
        // The chat keeps at most 30 lines. With 30 already there, the count stays at 30, and
        // otherwise it grows by one.
        assertTrue(GameState.globalChat.size == Math.min(before + 1, 30));
    }

    @Test
    public void duringTheCountdownMessagesWaitInOrder() throws Exception {
        StandInFixture.onApp(() -> {
            // A non-zero frameCountdown makes handleMessage queue messages instead of handling
            // them. Each processQueue call then handles one, oldest first.
            GameApp.frameCountdown = 5;
            try {
                MessageDispatcher.getInstance().handleMessage(chat("một"));
                MessageDispatcher.getInstance().handleMessage(chat("hai"));
                assertEquals(2, MessageDispatcher.getInstance().queue.size);
                GameApp.frameCountdown = 0;
                MessageDispatcher.getInstance().processQueue();
                assertEquals("một", ((PageConfig) GameState.globalChat.peek()).imagePath);
                MessageDispatcher.getInstance().processQueue();
                assertEquals("hai", ((PageConfig) GameState.globalChat.peek()).imagePath);
            } finally {
                // Resetting in finally keeps a failed assertion from leaving later tests with
                // their messages queued.
                GameApp.frameCountdown = 0;
            }
            return null;
        });
    }

    @Test
    public void aDataBlockSentInPiecesIsParsedAndStored() throws Exception {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        DataOutputStream block = new DataOutputStream(raw);
        // The first int, 41, becomes GameDataLoader.itemVersion, and the third, 9, is the item id
        // that is looked up with its name "Bùa".
        block.writeInt(41);
        block.writeInt(1);
        block.writeInt(9);
        block.writeInt(1);
        block.writeInt(20);
        block.writeUTF("Bùa");
        block.writeUTF("Bùa hộ mệnh");
        block.writeInt(1);
        block.writeInt(1);
        block.writeBoolean(false);
        block.writeInt(100);
        block.writeInt(0);
        block.writeInt(0);
        byte[] packed = com.quasavik.stub.StubData.deflate(raw.toByteArray());
        // For a 101-byte packed block, half is 50, so the pieces are bytes 0 to 49 (length 50) and
        // 50 to 100 (length 51).
        int half = packed.length / 2;
        StandInFixture.onApp(() -> {
            for (int offset : new int[]{0, half}) {
                // The second piece takes the remainder, so an odd length is still fully covered.
                int length = offset == 0 ? half : packed.length - half;
                // Each piece carries a byte 1, the total packed length, its offset, its length and
                // then its bytes. The block is parsed only once both have arrived.
                MessageDispatcher.getInstance().handleMessage(message(55, out -> {
                    out.writeByte(1);
                    out.writeInt(packed.length);
                    out.writeInt(offset);
                    out.writeInt(length);
                    out.write(packed, offset, length);
                }));
            }
            return null;
        });
        assertEquals(41, GameDataLoader.itemVersion);
        assertEquals("Bùa", ItemDef.get(9).name);
        // The block is also written to the "version-item" file.
        assertTrue(GameFiles.readBytes("version-item").length > 0);
    }
}
