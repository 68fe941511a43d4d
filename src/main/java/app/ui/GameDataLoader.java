/*
 * Reads the game's cached binary data files and rebuilds the static registries from them, with one
 * loader per section file. Each loader first clears the registries it owns, then reads a leading
 * int version followed by count-prefixed records from a DataInputStream in a fixed order, and
 * registers each record. On any exception a loader stops reading and sets its version field to -1.
 * When called with save true, a loader then writes the given bytes back under the same file name,
 * so a later loadAll reads them again. loadAll reads every file through GameFiles and calls the
 * loaders with save false, while saveServerList writes serverList in the same length-prefixed
 * layout that loadAll reads.
 */
package app.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Every member is static. Each version field below holds the first int read from its section file,
 * or -1 after a failed parse of that section.
 */
public abstract class GameDataLoader {
    /**
     * Set by loadVersionItem from the first int of version-item.
     */
    public static int itemVersion = 0;
    public static volatile float scaleFactor;
    /**
     * Set by loadResourcesVersion. It becomes -1 if either the main sections or the newer trailing
     * sections fail to parse.
     */
    public static int resourcesVersion = 0;
    public static volatile boolean loaded = false;
    /**
     * Set by loadVersionMobData from the first int of version-mob-data.
     */
    public static int mobDataVersion = 0;
    public static long clientTime = 0;
    public static long serverTime = 0;
    /**
     * Set by loadVersionMap from the first int of version-map, not by loadVersionSkill.
     */
    public static int skillVersion = 0;
    /**
     * The UTF string read second in resources-version. It is reset to "" when that load fails, and
     * printed when the bytes are saved.
     */
    public static String isDebugMode;
    /**
     * Set by loadVersionCharacterData from the first int of version-character-data.
     */
    public static int characterVersion = 0;
    public static long mapTimestamp = 0;
    /**
     * Set by loadVersionSkill from the first int of version-skill.
     */
    public static int lastSaveTime = 0;
    public static long spawnCounter = 0;
    public static Array analyticsQueue = new Array();

    static {
        new ObjectMap();
    }

    public static String label = "";
    public static String text = "";
    /** Resource packs the server offers (ImageFrames: upPath, downPath, size); label is their base URL. */
    public static Array versionKey = new Array();
    /** Packs already downloaded, as "upPath;" entries; kept in "version-text" from one start to the next. */
    public static String versionText = "";
    /**
     * EffectEntry records read from "server-list" by loadAll and written back by saveServerList.
     */
    public static Array serverList = new Array();

    /**
     * The server list is parsed inside its own try, so a missing or malformed file leaves
     * serverList empty or holding only the entries read before the failure. Each section loader
     * that follows catches its own parse errors, so one bad file does not stop the others from
     * loading.
     */
    public static void loadAll() {
        try {
            byte[] fileData = GameFiles.readBytes("server-list");
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(fileData));
            // The list is cleared before reading, so entries from an earlier call never mix with
            // the file's entries.
            serverList.clear();
            // The count is a signed byte, so the loop runs for 0 to 127 entries. A stored value of
            // 128 or more reads as negative, and then no entries load.
            byte count = dis.readByte();
            for (int i = 0; i < count; i++) {
                int length = dis.readInt();
                byte[] encodedData = new byte[length];
                dis.readFully(encodedData);
                // Each entry is a length-prefixed block. It is passed through
                // GameUtils.decodeWithKey, read as UTF-8 and split on '|'. For example, "a|b|3"
                // gives three parts and becomes EffectEntry("a", "b", 3).
                String[] parts = new String(GameUtils.decodeWithKey(encodedData), StandardCharsets.UTF_8).split("\\|");
                // Entries that do not split into exactly three fields are skipped. A third field
                // that is not an integer throws, which ends the loop and keeps only the entries
                // already added.
                if (parts.length == 3) {
                    serverList.add(new EffectEntry(parts[0], parts[1], Integer.parseInt(parts[2])));
                }
            }
            dis.close();
        } catch (Exception ignored) {
        }

        versionText = new String(GameFiles.readBytes("version-text"), StandardCharsets.UTF_8);

        loadResourcesVersion(GameFiles.readBytes("resources-version"), false);
        loadVersionItem(GameFiles.readBytes("version-item"), false);
        loadVersionMap(GameFiles.readBytes("version-map"), false);
        loadVersionSkill(GameFiles.readBytes("version-skill"), false);
        loadVersionCharacterData(GameFiles.readBytes("version-character-data"), false);
        loadVersionMobData(GameFiles.readBytes("version-mob-data"), false);

        // Runs once all six sections are parsed, after the large temporary byte arrays and streams
        // have gone out of use.
        GameUtils.requestGarbageCollection();
    }

    /**
     * The six map registries are cleared before anything is read. A failure partway through
     * therefore leaves them holding only the records registered before it, with skillVersion set
     * to -1.
     */
    public static void loadVersionMap(byte[] bytes, boolean save) {
        try {
            TileSetEntry.clear();
            ServerEntry2.clearEntries();
            IdRegistry.clearAll();
            PageInfo.clearCache();
            ItemRegistry3.clearCache();
            ItemRegistry4.clearItems();

            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));

            skillVersion = dis.readInt();
            int tileSetCount = dis.readInt();
            for (int i = 0; i < tileSetCount; i++) {
                int id = dis.readInt();
                String name = dis.readUTF();
                int tileWidth = dis.readInt();
                int tileHeight = dis.readInt();
                int rowCount = dis.readInt();
                int cp1 = dis.readInt();
                // This count and the other byte-sized counts are signed. Values above 127 read as
                // negative, and then the loop does not run.
                int itemCount = dis.readByte();
                Array tileSets = new Array();
                for (int j = 0; j < itemCount; j++) {
                    // Java evaluates constructor arguments left to right, so the four reads
                    // consume the stream in the order the record was written. The same holds for
                    // every multi-read call in this file.
                    tileSets.add(new TileSet(dis.readUTF(), dis.readInt(), dis.readInt(), dis.readInt()));
                }
                int boundCount = dis.readInt();
                Array bounds = new Array();

                for (int j = 0; j < boundCount; j++) {
                    // The shape byte is mapped to a BubbleShape, and the switch map then turns its
                    // ordinal into case 1, 2 or 3.
                    BubbleShape bubbleShape = BubbleShape.fromOrdinal(dis.readByte());
                    boolean filled = dis.readBoolean();
                    String label = dis.readUTF();

                    Bound bound = null;
                    // Any other case leaves bound null, and that record is dropped. Its filled
                    // flag and label have already been read, so the stream stays aligned for the
                    // next record.
                    switch (ShapeTypeIndexMap.shapeSwitchMap[bubbleShape.ordinal()]) {
                        case 1:
                            bound = new RectangleShape(filled);
                            break;
                        case 2:
                            bound = new EllipseShapeWidget(filled);
                            break;
                        case 3:
                            bound = new PolygonShape2(filled);
                            break;
                    }
                    if (bound != null) {
                        bound.setLabel(label);
                        bounds.add(bound);
                    }
                }
                // The front, back and side groups share one layout. Each group holds two floats,
                // an int count, and then that many SpriteSpec records of string, two floats, two
                // ints, boolean, float and boolean.
                int frontCount = dis.readInt();
                Array frontShakers = new Array();
                for (int j = 0; j < frontCount; j++) {
                    Shaker shaker = new Shaker(dis.readFloat(), dis.readFloat());
                    int itemCount1 = dis.readInt();
                    for (int k = 0; k < itemCount1; k++) {
                        shaker.items.add(new SpriteSpec(dis.readUTF(), dis.readFloat(), dis.readFloat(), dis.readInt(), dis.readInt(), dis.readBoolean(), dis.readFloat(), dis.readBoolean()));
                    }
                    frontShakers.add(shaker);
                }
                int backCount = dis.readInt();
                Array backShakers = new Array();
                for (int j = 0; j < backCount; j++) {
                    Shaker shaker = new Shaker(dis.readFloat(), dis.readFloat());
                    int itemCount2 = dis.readInt();
                    for (int k = 0; k < itemCount2; k++) {
                        shaker.items.add(new SpriteSpec(dis.readUTF(), dis.readFloat(), dis.readFloat(), dis.readInt(), dis.readInt(), dis.readBoolean(), dis.readFloat(), dis.readBoolean()));
                    }
                    backShakers.add(shaker);
                }
                int sideCount = dis.readInt();
                Array sideShakers = new Array();
                for (int j = 0; j < sideCount; j++) {
                    Shaker shaker = new Shaker(dis.readFloat(), dis.readFloat());
                    int itemCount3 = dis.readInt();
                    for (int k = 0; k < itemCount3; k++) {
                        shaker.items.add(new SpriteSpec(dis.readUTF(), dis.readFloat(), dis.readFloat(), dis.readInt(), dis.readInt(), dis.readBoolean(), dis.readFloat(), dis.readBoolean()));
                    }
                    sideShakers.add(shaker);
                }
                int moveGroupCount = dis.readByte();
                // Move groups are kept by the order they were read, so index j is the j-th group
                // in the file.
                Array[] moveParams = new Array[moveGroupCount];
                for (int j = 0; j < moveGroupCount; j++) {
                    moveParams[j] = new Array();
                    int moveCount = dis.readByte();
                    for (int k = 0; k < moveCount; k++) {
                        moveParams[j].add(new MoveParams(dis.readInt(), dis.readFloat(), dis.readFloat()));
                    }
                }
                Array layoutSpecs = new Array();
                int layoutCount1 = dis.readByte();
                for (int j = 0; j < layoutCount1; j++) {
                    layoutSpecs.add(new LayoutSpec(dis.readUTF(), dis.readByte(), dis.readByte(), dis.readFloat(), dis.readFloat()));
                }
                // All the parts read for one tile set are handed over in a single register call,
                // only after the whole record has parsed.
                TileSetEntry.register(id, name, tileWidth, tileHeight, rowCount, cp1, tileSets, bounds, frontShakers, backShakers, sideShakers, moveParams, layoutSpecs);
            }
            int serverCount = dis.readInt();
            for (int i = 0; i < serverCount; i++) {
                ServerEntry2 srv = new ServerEntry2(dis.readInt(), dis.readUTF(), dis.readInt(), dis.readInt(), dis.readInt(), dis.readInt(), dis.readInt());
                int inviteCount = dis.readByte();
                for (int j = 0; j < inviteCount; j++) {
                    // Each InviteData gets a reference to the ServerEntry2 that owns it, and is
                    // added to that server's items before the server is registered.
                    srv.items.add(new InviteData(srv, dis.readInt(), dis.readUTF(), dis.readInt(), dis.readInt(), dis.readInt(), dis.readByte()));
                }
                ServerEntry2.register(srv);
            }
            int idRegistryCount = dis.readInt();
            for (int i = 0; i < idRegistryCount; i++) {
                int cp1 = dis.readInt();
                int cp2 = dis.readInt();
                int cp3 = dis.readInt();
                int cp4 = dis.readByte();
                // cp4 is a byte count of the ints that follow.
                int[] cp5 = new int[cp4];
                for (int j = 0; j < cp4; j++) {
                    cp5[j] = dis.readInt();
                }
                IdRegistry.register(new IdRegistry(cp1, cp2, cp3, cp5));
            }
            int pageCount = dis.readInt();
            for (int i = 0; i < pageCount; i++) {
                int key = dis.readInt();
                String title = dis.readUTF();
                int tagLength = dis.readByte();
                String[] tags = new String[tagLength];
                for (int j = 0; j < tagLength; j++) {
                    tags[j] = dis.readUTF();
                }
                // The last four fields (two ints and two booleans) are read as arguments after the
                // tag strings.
                PageInfo.register(key, title, tags, dis.readInt(), dis.readInt(), dis.readBoolean(), dis.readBoolean());
            }
            int slotCount = dis.readInt();
            for (int i = 0; i < slotCount; i++) {
                int cp1 = dis.readInt();
                int cp2 = dis.readInt();
                int cp3 = dis.readByte();
                String[] cp4 = new String[cp3];
                for (int j = 0; j < cp3; j++) {
                    cp4[j] = dis.readUTF();
                }
                // The second int read (cp2) is passed as the last constructor argument, after the
                // string array.
                ItemRegistry3.register(new ItemRegistry3(cp1, cp4, cp2));
            }
            // Unlike the other top-level counts in this file, this count is a single byte.
            int cacheCount = dis.readByte();
            for (int i = 0; i < cacheCount; i++) {
                int key = dis.readInt();
                String path = dis.readUTF();
                int cp1 = dis.readInt();
                Array items = new Array();
                int itemCount = dis.readByte();
                for (int j = 0; j < itemCount; j++) {
                    items.add(new RewardItem(dis.readUTF(), dis.readInt(), dis.readFloat(), dis.readFloat()));
                }
                ItemRegistry4.addItem(new ItemRegistry4(key, path, cp1, items));
            }
            dis.close();
        } catch (Exception e) {
            // The version is marked invalid. Registries keep whatever was registered before the
            // exception.
            skillVersion = -1;
        }

        // The save check sits after the try, so the bytes are written whether or not the parse
        // succeeded.
        if (save) GameFiles.writeBytes2("version-map", bytes);
    }

    public static void loadResourcesVersion(byte[] bytes, boolean save) {
        try {

            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            DataInputStream dis = new DataInputStream(bais);
            // The version and the string are read before any registry is cleared. A stream too
            // short for these two fields therefore throws before any registry is touched.
            resourcesVersion = dis.readInt();
            isDebugMode = dis.readUTF();
            ItemCodec.clearRegistry();
            ItemRegistry2.reset();
            PageCache.clearCache();
            SlotData.items.clear();
            ImageCache.clearAll();
            ObjectRegistry.clearAll();
            ItemType.clearRegistry();
            IdCache.clear();
            ItemDefinition.clearRegistry();
            byte itemCount = dis.readByte();
            for (int i = 0; i < itemCount; i++) {
                // ItemRegistry2 entries are registered first, because the slot records below look
                // them up by their byte id.
                ItemRegistry2.register(dis.readByte(), dis.readUTF(), dis.readInt(), dis.readUTF());
            }
            byte slotCount = dis.readByte();
            for (int i = 0; i < slotCount; i++) {
                byte slotId = dis.readByte();
                String slotName = dis.readUTF();
                String slotPath = dis.readUTF();
                int slotCoords = dis.readInt();
                ItemCodec slotRegistry = new ItemCodec(slotId, slotName, slotPath, slotCoords);
                ItemCodec.register(slotRegistry);
                int itemCount1 = dis.readInt();
                for (int j = 0; j < itemCount1; j++) {
                    byte itemId = dis.readByte();
                    // This resolves the byte id against the entries registered just above.
                    ItemRegistry2 item = ItemRegistry2.lookup(itemId);
                    byte slotCount1 = dis.readByte();
                    ButtonConfig lastSlot = null;
                    for (int k = 0; k < slotCount1; k++) {
                        byte characterId = dis.readByte();
                        String slotPath1 = dis.readUTF();
                        int slotCoords1 = dis.readInt();
                        int posIndex = dis.readInt();
                        // Configs for one item within a slot are chained forward. With reads A, B,
                        // C, A.config becomes B and B.config becomes C, while C's config is left
                        // as constructed.
                        ButtonConfig slotData = lastSlot;
                        lastSlot = new ButtonConfig(item, characterId, slotPath1, slotCoords1, posIndex);
                        slotRegistry.addItem(item, lastSlot);
                        if (slotData != null) slotData.config = lastSlot;
                    }
                }
            }
            int pageCount = dis.readInt();
            for (int i = 0; i < pageCount; i++) {
                int pageId = dis.readInt();
                byte itemCount1 = dis.readByte();
                int[] items = new int[itemCount1];
                for (int j = 0; j < itemCount1; j++) {
                    items[j] = dis.readInt();
                }
                byte flagCount = dis.readByte();
                int[] flags = new int[flagCount];
                for (int j = 0; j < flagCount; j++) {
                    flags[j] = dis.readInt();
                }
                int componentCount = dis.readInt();
                int alignmentCount = dis.readInt();
                int counterBonus = dis.readInt();
                int highestNumber = dis.readInt();
                // Each page record holds two byte-counted int arrays followed by four ints.
                PageCache.cachePage(new PageCache(pageId, items, flags, componentCount, alignmentCount, counterBonus, highestNumber));
            }
            int animCount = dis.readInt();
            for (int i = 0; i < animCount; i++) {
                int animId = dis.readInt();
                byte layerCount = dis.readByte();
                int[] layerIds = new int[layerCount];
                for (int j = 0; j < layerCount; j++) {
                    layerIds[j] = dis.readInt();
                }
                byte opacity = dis.readByte();
                ImageCache.register(new ImageCache(animId, layerIds, opacity));
            }
            int groupCount = dis.readInt();
            for (int i = 0; i < groupCount; i++) {
                int groupId = dis.readInt();
                byte memberCount = dis.readByte();
                int[] members = new int[memberCount];
                for (int j = 0; j < memberCount; j++) {
                    members[j] = dis.readInt();
                }
                // The trailing byte is read as the third argument, after the member ints.
                IdRegistry2.register(new IdRegistry2(groupId, members, dis.readByte()));
            }
            int linkCount = dis.readInt();
            for (int i = 0; i < linkCount; i++) {
                ItemIndex.register(new ItemIndex(dis.readInt(), dis.readUTF(), dis.readInt(), dis.readUTF()));
            }
            int slotDataCount = dis.readInt();
            for (int i = 0; i < slotDataCount; i++) {
                int slotDataId = dis.readInt();
                long timestamp = dis.readLong();
                // SlotData.items is appended to. It was cleared above, so it holds only this
                // file's entries.
                SlotData.items.add(new SlotData(slotDataId, timestamp));
            }
            int objectCount = dis.readInt();
            for (int i = 0; i < objectCount; i++) {
                int objectId = dis.readInt();
                byte partCount = dis.readByte();
                int[] parts = new int[partCount];
                for (int j = 0; j < partCount; j++) {
                    parts[j] = dis.readInt();
                }
                byte objectType = dis.readByte();
                float offsetX = dis.readFloat();
                float offsetY = dis.readFloat();
                ObjectRegistry.register(new ObjectRegistry(objectId, parts, objectType, offsetX, offsetY));
            }
            int recipeCount = dis.readInt();
            for (int i = 0; i < recipeCount; i++) {
                int recipeId = dis.readInt();
                byte inputCount = dis.readByte();
                int[] inputs = new int[inputCount];
                for (int j = 0; j < inputCount; j++) {
                    inputs[j] = dis.readInt();
                }
                byte inputType = dis.readByte();
                byte outputCount = dis.readByte();
                int[] outputs = new int[outputCount];
                for (int j = 0; j < outputCount; j++) {
                    outputs[j] = dis.readInt();
                }
                // A record holds a byte-counted input list, a type byte, a byte-counted output
                // list and a trailing byte, read in that order.
                ChapterData.register(new ChapterData(recipeId, inputs, inputType, outputs, dis.readByte()));
            }
            // Newer sections; a failure here only invalidates the version
            try {
                // If these sections fail, isDebugMode and every record from the earlier sections
                // stay in place. Only resourcesVersion becomes -1.
                GameConfig.configVersion = dis.readInt();
                GameConfig.tiers.clear();
                byte tierCount = dis.readByte();
                for (int i = 0; i < tierCount; i++) {
                    int threshold = dis.readInt();
                    int reward = dis.readInt();
                    // The loop index becomes the first value of each triple, so the second tier
                    // read becomes IntTriple(1, threshold, reward).
                    GameConfig.tiers.add(new IntTriple(i, threshold, reward));
                }
                // The notice, reward and first-event fields are written straight into the existing
                // GameConfig objects, replacing their previous values.
                GameConfig.notice.title = dis.readUTF();
                GameConfig.notice.body = dis.readUTF();
                GameConfig.notice.footer = dis.readUTF();
                GameConfig.reward.value = dis.readInt();
                GameConfig.reward.count = dis.readInt();
                GameConfig.reward.message = dis.readUTF();
                GameConfig.firstEvent.amount = dis.readInt();
                GameConfig.firstEvent.limit = dis.readInt();
                GameConfig.firstEvent.text = dis.readUTF();
                int itemTypeCount = dis.readInt();
                for (int i = 0; i < itemTypeCount; i++) {
                    int typeId = dis.readInt();
                    String typeName = dis.readUTF();
                    byte category = dis.readByte();
                    byte valueCount = dis.readByte();
                    int[] values = new int[valueCount];
                    for (int j = 0; j < valueCount; j++) {
                        values[j] = dis.readInt();
                    }
                    ItemType.register(new ItemType(typeId, typeName, category, values));
                }
                int idCount = dis.readInt();
                for (int i = 0; i < idCount; i++) {
                    int key = dis.readInt();
                    int value = dis.readInt();
                    IdCache.register(new IdCache(key, value));
                }
                int definitionCount = dis.readInt();
                for (int i = 0; i < definitionCount; i++) {
                    int definitionId = dis.readInt();
                    String definitionName = dis.readUTF();
                    int definitionType = dis.readInt();
                    byte valueCount = dis.readByte();
                    int[] values = new int[valueCount];
                    for (int j = 0; j < valueCount; j++) {
                        values[j] = dis.readInt();
                    }
                    int cost = dis.readInt();
                    boolean enabled = dis.readBoolean();
                    ItemDefinition.register(new ItemDefinition(definitionId, definitionName, definitionType, values, cost, enabled));
                }
                // The second event's three fields are the final values read from the stream.
                GameConfig.secondEvent.amount = dis.readInt();
                GameConfig.secondEvent.limit = dis.readInt();
                GameConfig.secondEvent.text = dis.readUTF();
            } catch (Exception e) {
                resourcesVersion = -1;
            }
            dis.close();
        } catch (Exception e) {
            // A failure in the main sections clears the string, marks the version invalid and
            // prints the stack trace.
            isDebugMode = "";
            resourcesVersion = -1;
            e.printStackTrace();
        }

       	// The bytes are saved regardless of how the parse ended, and the string read from the
       	// stream is printed.
       	if(save) {
            GameFiles.writeBytes2("resources-version", bytes);
            System.out.println("save "+isDebugMode);
        }
    }

    /**
     * Clears its three registries first. The leading int goes into lastSaveTime, and that field is
     * set to -1 on failure.
     */
    public static void loadVersionSkill(byte[] bytes, boolean save) {
        try {
            AvatarFrameType.clearRegistry();
            LevelSlot.clearAll();
            ResourceEntry.clearCache();
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));

            lastSaveTime = dis.readInt();
            int avCount = dis.readInt();
            for (int i = 0; i < avCount; i++) {
                AvatarFrameType av = new AvatarFrameType(dis.readInt(), dis.readUTF(), dis.readInt(), dis.readUTF(), dis.readUTF());
                // The avatar is registered before its frames are read. If a frame read fails, the
                // avatar stays registered with only the frames read so far.
                AvatarFrameType.register(av);
                byte frameCount = dis.readByte();
                SpriteData2 last = null;
                for (int j = 0; j < frameCount; j++) {
                    // A frame is made of seventeen fields, read in constructor argument order.
                    SpriteData2 frame = new SpriteData2(dis.readByte(), dis.readFloat(), dis.readFloat(), dis.readByte(), dis.readInt(), dis.readByte(), dis.readInt(), dis.readByte(), dis.readByte(), dis.readInt(), dis.readInt(), dis.readInt(), dis.readInt(), dis.readUTF(), dis.readInt(), dis.readInt(), dis.readInt());
                    av.entries.add(frame);
                    // Frames are chained in file order through next. The last frame of each avatar
                    // keeps the next value it was constructed with.
                    if (last != null) last.next = frame;
                    last = frame;
                }
            }
            int levelCount = dis.readInt();
            for (int i = 0; i < levelCount; i++) {
                // A level slot is an int and a byte, followed by a byte-counted list of strings.
                LevelSlot lv = new LevelSlot(dis.readInt(), dis.readByte());
                int itemCount = dis.readByte();
                for (int j = 0; j < itemCount; j++) {
                    lv.items.add(dis.readUTF());
                }
                LevelSlot.register(lv);
            }
            int resourceCount = dis.readInt();
            for (int i = 0; i < resourceCount; i++) {
                // Each resource entry is made of an int, a string, an int and a string.
                ResourceEntry.register(new ResourceEntry(dis.readInt(), dis.readUTF(), dis.readInt(), dis.readUTF()));
            }
            dis.close();
        } catch (Exception e) {
            lastSaveTime = -1;
        }

        if (save) GameFiles.writeBytes2("version-skill", bytes);
    }

    /**
     * Clears its three registries, then reads three int-counted record lists in a fixed order.
     */
    public static void loadVersionItem(byte[] bytes, boolean save) {
        try {
            ItemDef.clear();
            CachedLabel.clearCache();
            CachedEntry.clearRegistry();
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));
            itemVersion = dis.readInt();
            int itemCount = dis.readInt();

            for (int i = 0; i < itemCount; i++) {
                // Each item definition is made of nine fields, passed straight to
                // ItemDef.register.
                ItemDef.register(dis.readInt(), dis.readInt(), dis.readInt(), dis.readUTF(), dis.readUTF(), dis.readInt(), dis.readInt(), dis.readBoolean(), dis.readInt());
            }

            int labelCount = dis.readInt();
            for (int i = 0; i < labelCount; i++) {
                // Labels are int-and-string pairs.
                CachedLabel.register(dis.readInt(), dis.readUTF());
            }

            int cacheCount = dis.readInt();
            for (int i = 0; i < cacheCount; i++) {
                // Each cached entry holds an int, a string, a byte and two booleans.
                CachedEntry.register(new CachedEntry(dis.readInt(), dis.readUTF(), dis.readByte(), dis.readBoolean(), dis.readBoolean()));
            }
            dis.close();
        } catch (Exception e) {
            itemVersion = -1;
        }
        if (save) GameFiles.writeBytes2("version-item", bytes);
    }

    /**
     * Writes the count byte and then, for each entry, an int length followed by that many encoded
     * bytes, matching the layout loadAll reads.
     */
    public static void saveServerList() {
        byte[] serverData = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            DataOutputStream dos = new DataOutputStream(baos);

            // Only the low 8 bits of the size are written, which loadAll reads back as a signed
            // byte.
            dos.writeByte(serverList.size);
            for (Array.ArrayIterator it = serverList.iterator(); it.hasNext(); ) {
                EffectEntry server = (EffectEntry) it.next();
                // Fields are joined with '|'. A name or path that itself contains '|' splits into
                // more than three parts when read back, and loadAll then skips that entry.
                byte[] encodedData = GameUtils.encodeWithRandomKey((server.name + "|" + server.path + "|" + server.order).getBytes(StandardCharsets.UTF_8));

                dos.writeInt(encodedData.length);
                dos.write(encodedData);
            }

            dos.flush();
            dos.close();
            // The array is taken only after flush and close, so the buffer holds every entry
            // written.
            serverData = baos.toByteArray();
            baos.close();
        } catch (Exception ignored) {
        }

        GameFiles.writeBytes2("server-list", serverData);
    }

    /**
     * Clears the scene registry, then reads the version and an int count of scenes.
     */
    public static void loadVersionMobData(byte[] bytes, boolean save) {
        try {
            SceneRegistry.clearAll();
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));

            mobDataVersion = dis.readInt();

            int spritePacks = dis.readInt();
            for (int i = 0; i < spritePacks; i++) {
                SceneRegistry scene = new SceneRegistry();
                scene.sceneId = dis.readInt();

                scene.sceneMap = new ObjectMap();
                // Parse Frames
                byte spriteCount = dis.readByte();
                for (int j = 0; j < spriteCount; j++) {
                    SpriteData sprite = new SpriteData();
                    sprite.label = dis.readUTF();
                    byte frameCount = dis.readByte();
                    sprite.frameIndices = new int[frameCount];
                    for (int k = 0; k < sprite.frameIndices.length; k++) {
                        sprite.frameIndices[k] = dis.readInt();
                    }
                    // Sprites are keyed by label, so a repeated label within one scene replaces
                    // the earlier sprite.
                    scene.sceneMap.put(sprite.label, sprite);
                }
                // A scene is registered only after all its sprites parse, so a failure partway
                // through a scene leaves that scene out.
                SceneRegistry.register(scene);
            }
        } catch (Exception e) {
            // Scenes registered before the failure remain in the registry.
            mobDataVersion = -1;
        }
        if (save) GameFiles.writeBytes2("version-mob-data", bytes);
    }

    /**
     * Has the same shape as loadVersionMobData. Each entry has an int key and a byte count of
     * actions, and each action is a UTF key plus a byte-length int array.
     */
    public static void loadVersionCharacterData(byte[] bytes, boolean save) {
        try {
            EntryRegistry.clearAll();
            DataInputStream dis = new DataInputStream(new ByteArrayInputStream(bytes));

            characterVersion = dis.readInt();

            int characterCount = dis.readInt();
            for (int i = 0; i < characterCount; i++) {
                EntryRegistry entry = new EntryRegistry();
                entry.key = dis.readInt();

                entry.instances = new ObjectMap();
                // Parse Actions
                byte operation = dis.readByte();
                for (int j = 0; j < operation; j++) {
                    KeyedIntArray action = new KeyedIntArray();
                    action.key = dis.readUTF();

                    byte length = dis.readByte();
                    action.values = new int[length];
                    for (int k = 0; k < action.values.length; k++) {
                        action.values[k] = dis.readInt();
                    }
                    // Actions are keyed by their string key, so a duplicate key within one entry
                    // keeps only the last action read.
                    entry.instances.put(action.key, action);
                }
                // Registered only after all its actions are read, so an entry that fails partway
                // is left out.
                EntryRegistry.register(entry);
            }
        } catch (Exception e) {
            // Entries registered before the failure remain in the registry.
            characterVersion = -1;
        }

        // The save check sits after the try, so the bytes are saved whether or not parsing
        // succeeded.
        if (save) GameFiles.writeBytes2("version-character-data", bytes);
    }

}
