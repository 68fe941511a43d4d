/*
 * Reassembles byte payloads that arrive split across several messages. Each partial payload is
 * buffered in a static map under its id until its byte count reaches the announced total. Every
 * piece header is read as three ints: total size, offset and length, in that order.
 */
package app.ui;

import com.quasavik.io.msg.Message;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class BlockReader {

    /**
     * Keyed by the boxed id. An entry is removed once its payload completes or when a piece is
     * rejected.
     */
    public static final Map chunks = new HashMap();

    // Assembles a payload sent in pieces; returns it once complete, otherwise null.
    public static byte[] readChunk(Message message, int id)
            throws IOException {
        int fullSize = message.readInt();
        int offset = message.readInt();
        int chunkLength = message.readInt();
        Chunk item = (Chunk) chunks.get(id);
        // A zero offset or a changed total size starts a fresh buffer and discards earlier partial
        // data for that id. A negative total gives an empty buffer.
        if (offset == 0 || item == null || item.data.length != fullSize) {
            item = new Chunk(Math.max(0, fullSize));
            chunks.put(id, item);
        }
        // Pieces outside the buffer are rejected, e.g. total 100, offset 90, length 20 overruns.
        if (chunkLength < 0 || offset < 0 || offset + chunkLength > item.data.length) {
            chunks.remove(id);
            throw new IOException((new StringBuilder()).append("Khuc du lieu sai: tong=").append(fullSize).append(" offset=").append(offset).append(" len=").append(chunkLength).toString());
        }
        message.readFully(item.data, offset, chunkLength);
        item.received += chunkLength;
        // Completion is judged by the running byte sum, e.g. pieces of 4 and 6 bytes finish a
        // total of 10.
        if (item.received >= item.data.length) {
            chunks.remove(id);
            return item.data;
        } else {
            return null;
        }
    }

    public static final class Chunk {

        public final byte data[];
        public int received;

        public Chunk(int size) {
            data = new byte[size];
        }
    }
}
