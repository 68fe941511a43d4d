package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.files.FileHandle;
import com.quasavik.io.msg.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Inflater;

/**
 * Reads each server message, field by field in wire order, and updates the state the client's
 * screens and panels read. MessageDispatcher calls one method per command number.
 */
public final class MessageHandler {
    public static MessageHandler instance;

    public static MessageHandler getInstance() {
        if (instance == null) {
            instance = new MessageHandler();
        }
        return instance;
    }

    // ---- Start, account and data ----

    /** 0: a line of text the server wants shown over the current screen (a refusal, a result). */
    public final void onServerText(Message message) throws IOException {
        showText(message.readUTF());
    }

    /** 9: a message box: UTF text. */
    public final void readAndShowMessage(Message message) throws IOException {
        InputDialog.getInstance().showMessage(message.readUTF(), null, null);
    }

    /** 34: the session starts: the player's record (ObjectPacket), then the game screen opens. */
    public final void handleSessionStart(Message message) {
        ObjectPacket packet = new ObjectPacket(message);
        Saiyan player = packet.createInfo();
        Saiyan.setInstance(player);
        GameState.isLoaded = false;
        Gdx.app.postRunnable(new ScreenSwitchRunnable(this, GameScreen2.class));
    }

    /** 77: the account has no character yet: open character creation. */
    public static void sendNewPlayerEvent() {
        ScreenManager.getInstance().showScreen(Screen2.NEW_PLAYER);
    }

    /** 81: this client's version is out of date: UTF home page URL, then the update screen. */
    public static void handleUpdateVersion(Message message) throws IOException {
        GameDataLoader.text = message.readUTF();
        ScreenManager.getInstance().showScreen(Screen2.UPDATE_VERSION);
    }

    /**
     * 36: the resource packs: UTF base URL, int count, then per pack UTF upPath, UTF downPath,
     * long size. Opens the download screen when a pack is not yet in versionText.
     */
    public final void readSyncBlock(Message message) throws IOException {
        GameDataLoader.label = message.readUTF();
        GameDataLoader.versionKey.clear();
        int count = message.readInt();
        boolean missing = false;
        for (int i = 0; i < count; i++) {
            ImageFrames pack = new ImageFrames(message.readUTF(), message.readUTF(), message.readLong());
            GameDataLoader.versionKey.add(pack);
            missing |= !(";" + GameDataLoader.versionText).contains(";" + pack.upPath + ";");
        }
        if (missing) {
            ScreenManager.getInstance().showScreen(Screen2.DATA_DOWNLOAD);
        }
    }

    /**
     * 55: a data block, deflated and sent in pieces: byte kind (0 resources, 1 item, 2 map,
     * 3 skill, 4 character data, 5 mob data), then one BlockReader chunk. A complete block is
     * parsed and stored by GameDataLoader.
     */
    public final void readCompressedPayload(Message message) throws IOException {
        byte kind = message.readByte();
        byte[] packed = BlockReader.readChunk(message, kind);
        if (packed == null) {
            return;
        }
        byte[] block = inflate(packed);
        switch (kind) {
            case 0:
                GameDataLoader.loadResourcesVersion(block, true);
                break;
            case 1:
                GameDataLoader.loadVersionItem(block, true);
                break;
            case 2:
                GameDataLoader.loadVersionMap(block, true);
                break;
            case 3:
                GameDataLoader.loadVersionSkill(block, true);
                break;
            case 4:
                GameDataLoader.loadVersionCharacterData(block, true);
                break;
            case 5:
                GameDataLoader.loadVersionMobData(block, true);
                break;
        }
    }

    /** 58: the server list: byte count, then per server UTF name, UTF ip, int port. */
    public static void loadItemData(Message message) throws IOException {
        GameDataLoader.serverList.clear();
        int count = message.readByte();
        for (int i = 0; i < count; i++) {
            GameDataLoader.serverList.add(new EffectEntry(message.readUTF(), message.readUTF(), message.readInt()));
        }
        GameDataLoader.saveServerList();
    }

    /** 72: a captcha image: int length, then the PNG bytes. */
    public static void readRawBytes(Message message) throws IOException {
        byte[] png = new byte[message.readInt()];
        message.readFully(png, 0, png.length);
        CachedTextureRegion captcha = new CachedTextureRegion("captcha");
        captcha.loadFromBytes(png);
        if (GameState.inputListener != null && GameState.inputListener.region != null) {
            GameState.inputListener.region.getTexture().dispose();
        }
        GameState.inputListener = captcha;
    }

    /**
     * 21: a file the client asked for (a map background, a tileset): UTF path under the data
     * folder, then one BlockReader chunk; the complete file is written there.
     */
    public final void readBlob(Message message) throws IOException {
        String path = message.readUTF();
        byte[] data = BlockReader.readChunk(message, path.hashCode());
        String safePath = GameFiles.sanitizePath(path);
        if (data != null && safePath != null) {
            GameFiles.writeBytes2("resources/" + safePath, data);
        }
    }

    /** Unzips a downloaded pack into the data folder and deletes it; false when that fails. */
    public static boolean extractResource(String downPath, FileHandle file) {
        try {
            GameFiles.extractZip(file);
            file.delete();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** 45: the server ends the session's state (log out, map reset). */
    public final void clearState() {
        GameState.reset();
    }

    /** 69: the server's clock: long milliseconds. */
    public final void readTimeSync(Message message) throws IOException {
        GameState.startTimeMillis = message.readLong();
    }

    // ---- helpers ----

    /** Shows a line over the current screen. */
    public static void showText(String text) {
        Screen screen = GameApp.instance.getScreen();
        if (screen instanceof MessageScreen) {
            ((MessageScreen) screen).queueMessage(text);
        }
    }

    public static byte[] inflate(byte[] packed) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream(packed.length * 4);
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) {
                    throw new IOException("Khoi du lieu bi cat ngang");
                }
                out.write(buffer, 0, n);
            }
        } catch (java.util.zip.DataFormatException e) {
            throw new IOException(e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }
}
