package com.quasavik.stub;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Part of the game server's stand-in (see GameServerStub): the data it hands the client. The data
 * blocks are written in the layouts GameDataLoader parses, from the stand-in's own small catalogue;
 * the resource packs are zips of placeholder art, one plain solid shape per image, in colours that
 * tell the images apart; the captcha is a PNG of the code the player must type.
 */
public final class StubData {
    /** Item catalogue: id, name, price in gold, whether it stacks, kind (ItemDef.type: 1 to 4 the outfit pieces Áo, Quần, Găng, Giày). */
    public static final Object[][] ITEMS = {
            // Gold, what the shop's prices are paid in (its goods name item 0), is never sold.
            {0, "Vàng", 0, true, 31},
            {1, "Đậu thần", 10, true, 29},
            {2, "Áo vải", 100, false, 1},
            {3, "Quần vải", 100, false, 2},
            {4, "Găng vải", 80, false, 3},
            {5, "Giày vải", 80, false, 4},
            {6, "Đá nâng cấp", 50, true, 6},
            {7, "Cờ lệnh bang", 500, true, 30},
            // What the earring upgrade window takes: an earring (kind 102) and aurora stones (id 44).
            {8, "Bông tai Porata", 300, false, 102},
            {44, "Đá cực quang", 50, true, 44},
            // Inlay and transmute materials.
            // The gem inlay window's bag takes gems (kind 41); the removal window's takes anything, its talisman among
            // them; the transmute window's its charm (item 448); the equipment upgrade window's its insurance (item 33)
            // and, as its hint names them, blue aurora stones (item 16).
            {350, "Đá bảo thạch", 100, true, 41},
            {351, "Bùa", 50, true, 42},
            {448, "Bùa chuyển hóa", 200, true, 43},
            {33, "Bảo hiểm", 100, true, 45},
            {16, "Đá cực quang xanh", 50, true, 44},
            // Merge materials and products.
            // 21 merges aurora stone shards (kind 12) into aurora stones; 22 crystal stones (kind 21) into a higher one, a
            // protection stone (kind 7) keeping them when it fails; 23 dragon balls (kind 5) of N stars into one of N - 1;
            // 33 and 38 black-star (384) and Namek (296) fragments with magic water (297) into the dragon ball chosen.
            {300, "Mảnh đá cực quang", 10, true, 12},
            {301, "Đá pha lê", 20, true, 21},
            {302, "Đá bảo vệ", 50, true, 7},
            {303, "Đá pha lê cao cấp", 100, true, 21},
            {304, "Ngọc rồng 1 sao", 500, true, 5},
            {305, "Ngọc rồng 2 sao", 300, true, 5},
            {306, "Ngọc rồng 3 sao", 200, true, 5},
            {307, "Ngọc rồng 4 sao", 100, true, 5},
            {308, "Ngọc rồng 5 sao", 50, true, 5},
            {309, "Ngọc rồng 6 sao", 20, true, 5},
            {310, "Ngọc rồng 7 sao", 10, true, 5},
            {384, "Mảnh vỡ sao đen", 10, true, 8},
            {296, "Mảnh vỡ Namếc", 10, true, 8},
            {297, "Nước phép", 20, true, 8},
            {311, "Ngọc rồng sao đen 1 sao", 500, true, 8},
            {312, "Ngọc rồng sao đen 2 sao", 500, true, 8},
            {313, "Ngọc rồng sao đen 3 sao", 500, true, 8},
            {314, "Ngọc rồng sao đen 4 sao", 500, true, 8},
            {315, "Ngọc rồng sao đen 5 sao", 500, true, 8},
            {316, "Ngọc rồng sao đen 6 sao", 500, true, 8},
            {317, "Ngọc rồng sao đen 7 sao", 500, true, 8},
            {318, "Ngọc rồng Namếc 1 sao", 500, true, 8},
            {319, "Ngọc rồng Namếc 2 sao", 500, true, 8},
            {320, "Ngọc rồng Namếc 3 sao", 500, true, 8},
            {321, "Ngọc rồng Namếc 4 sao", 500, true, 8},
            {322, "Ngọc rồng Namếc 5 sao", 500, true, 8},
            {323, "Ngọc rồng Namếc 6 sao", 500, true, 8},
            {324, "Ngọc rồng Namếc 7 sao", 500, true, 8},
            // The crystal inlay window's bag takes crystals (item 278), the dragon-ball inlay window's its dragon balls
            // (kind 12, items 282 to 288), the soul window's costumes (kind 34) and souls (kind 6).
            {278, "Pha lê", 100, true, 7},
            {282, "Ngọc rồng thiêng", 100, true, 12},
            {260, "Cải trang Rồng Xanh", 300, false, 34},
            {261, "Cải trang Rồng Đỏ", 300, false, 34},
            {262, "Linh hồn rồng thiêng", 500, false, 6},
    };

    /**
     * The item options the stand-in writes (GameServerStub.writeItem), id and label ('#' stands for the value):
     * 3 an item's stars (the crystal window opens a slot per two), each stone inlaid in equipment by the stone's item id,
     * and each costume merged into a soul by the costume's item id.
     */
    public static final Object[][] OPTIONS = {{3, "Số sao: #"}, {350, "Đã khảm Đá bảo thạch"}, {278, "Đã khảm Pha lê"},
            {282, "Đã khảm Ngọc rồng thiêng"}, {260, "Đã ghép Cải trang Rồng Xanh"}, {261, "Đã ghép Cải trang Rồng Đỏ"}};

    /** The market's sale durations, by index: hours listed, and the gold the listing costs. */
    public static final int[][] SALE_DURATIONS = {{8, 5}, {24, 10}, {72, 20}};

    public static Object[] item(int id) {
        for (Object[] item : ITEMS) {
            if ((Integer) item[0] == id) {
                return item;
            }
        }
        return null;
    }

    public static boolean stacks(int id) {
        Object[] item = item(id);
        return item != null && (Boolean) item[3];
    }

    public static int price(int id) {
        Object[] item = item(id);
        return item == null ? 0 : (Integer) item[2];
    }

    private StubData() {
    }

    /** The six data blocks, by GameDataLoader kind: 0 resources, 1 item, 2 map, 3 skill, 4 character, 5 mob. */
    public static byte[][] blocks() throws IOException {
        return new byte[][]{resourcesBlock(), itemBlock(), mapBlock(), skillBlock(), characterBlock(), mobBlock()};
    }

    /** The version a block starts with. */
    public static int version(byte[] block) {
        return ((block[0] & 0xff) << 24) | ((block[1] & 0xff) << 16) | ((block[2] & 0xff) << 8) | (block[3] & 0xff);
    }

    private static byte[] itemBlock() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(4);
        out.writeInt(ITEMS.length);
        // ItemDef: id, kind, class (0 any), name, description, icon (icon/<id>), weight, stacks, level needed.
        for (Object[] item : ITEMS) {
            out.writeInt((Integer) item[0]);
            out.writeInt((Integer) item[4]);
            out.writeInt(0);
            out.writeUTF((String) item[1]);
            out.writeUTF((String) item[1] + ": " + item[2] + " vàng");
            out.writeInt((Integer) item[0]);
            out.writeInt(1);
            out.writeBoolean((Boolean) item[3]);
            out.writeInt(1);
        }
        // The option labels (CachedLabel), every option id the stand-in writes having one.
        out.writeInt(OPTIONS.length);
        for (Object[] option : OPTIONS) {
            out.writeInt((Integer) option[0]);
            out.writeUTF((String) option[1]);
        }
        // Every item has its entry (CachedEntry), without which the bag opens no popup for it.
        out.writeInt(ITEMS.length);
        for (Object[] item : ITEMS) {
            out.writeInt((Integer) item[0]);
            out.writeUTF((String) item[1]);
            out.writeByte(0);
            out.writeBoolean(false);
            out.writeBoolean(false);
        }
        return bytes.toByteArray();
    }

    private static byte[] resourcesBlock() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(4);
        out.writeUTF("");
        out.writeByte(0);
        // The character kinds: id, name, avatar image, animation set (characterBlock), no parts.
        out.writeByte(KINDS.length);
        for (int kind = 1; kind <= KINDS.length; kind++) {
            out.writeByte(kind);
            out.writeUTF(KINDS[kind - 1]);
            out.writeUTF("avatar" + kind);
            out.writeInt(animationSet(kind));
            out.writeInt(0);
        }
        for (int section = 0; section < 7; section++) {
            out.writeInt(0);
        }
        out.writeInt(1);
        out.writeByte(SALE_DURATIONS.length);
        for (int[] duration : SALE_DURATIONS) {
            out.writeInt(duration[0]);
            out.writeInt(duration[1]);
        }
        out.writeUTF("Thông báo");
        out.writeUTF("Chào mừng đến máy chủ thử nghiệm.");
        out.writeUTF("");
        out.writeInt(0);
        out.writeInt(0);
        out.writeUTF("");
        out.writeInt(0);
        out.writeInt(0);
        out.writeUTF("");
        // The animations (ItemType): the guild emblem, shown with the flag's icon.
        out.writeInt(1);
        out.writeInt(1);
        out.writeUTF("Cờ bang");
        out.writeByte(1);
        out.writeByte(1);
        out.writeInt(7);
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(0);
        out.writeInt(0);
        out.writeUTF("");
        return bytes.toByteArray();
    }

    /** The five character kinds a player picks from, by id 1 to 5. */
    public static final String[] KINDS = {"Võ sĩ", "Pháp sư", "Xạ thủ", "Hộ vệ", "Sát thủ"};
    /** The body animations every kind has; a skill the player uses plays its prepare and throw. */
    public static final String[] ACTIONS = {"idle", "run", "jump", "fall", "hurt", "fly_up", "fly_move", "melee_1", "melee_2",
            "melee_3", "melee_1_air", "melee_2_air", "melee_3_air", "kamejoko_prepare", "kamejoko_throw", "death"};

    /** The animation set (character data key) of a kind. */
    public static int animationSet(int kind) {
        return 10 + kind;
    }

    /** The image id of a kind's action frame, in the icon pack. */
    public static int frame(int kind, int action) {
        return 1000 + kind * 100 + action;
    }

    /** The character data block: per kind its animation set, each action one frame. */
    private static byte[] characterBlock() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(7);
        out.writeInt(KINDS.length);
        for (int kind = 1; kind <= KINDS.length; kind++) {
            out.writeInt(animationSet(kind));
            out.writeByte(ACTIONS.length);
            for (int action = 0; action < ACTIONS.length; action++) {
                out.writeUTF(ACTIONS[action]);
                out.writeByte(1);
                out.writeInt(frame(kind, action));
            }
        }
        return bytes.toByteArray();
    }

    /** The maps: id, name, size in tiles (32 px each), and the solid ground rectangle "centre x|centre y|w|h" in pixels. */
    public static final Object[][] MAPS = {{0, "Làng Aru", 40, 12, "640|32|1280|64"}, {1, "Đồi hoang", 40, 12, "640|32|1280|64"}};
    /** The village's hedge, in pixels: x, y, width and height. */
    public static final int[] HEDGE = {160, 40, 256, 64};
    /** Where a character stands on the ground, in pixels: the ground's top plus half the body's 135. */
    public static final int GROUND_Y = 64 + 68;
    /** Where a mob stands: the ground's top plus its body's radius (half its kind's size, 100). */
    public static final int MOB_Y = 64 + 50;
    /** The NPCs: map, id, dialog page, x (pixels). */
    public static final int[][] NPCS = {{0, 900, 0, 420}};
    /** The gates: map, id, name, map it leads to, x (pixels), and the x the player arrives at there. */
    public static final Object[][] GATES = {{0, 31, "Đồi hoang", 1, 1220, 220}, {1, 32, "Làng Aru", 0, 60, 1060}};
    /** The mobs: map, mob kind, x (pixels), health. */
    public static final int[][] MOBS = {{0, 1, 1000, 60}, {1, 1, 700, 60}, {1, 1, 1000, 60}};
    /** The mob kinds: id, name; each has one look (variant 0) in the mob data block. */
    public static final Object[][] MOB_KINDS = {{1, "Khủng long"}};
    /** The mob animations the client builds for every look. */
    public static final String[] MOB_ACTIONS = {"idle", "run", "attack_1", "attack_2", "hurt_1", "hurt_2", "die_1", "die_2"};

    public static Object[] map(int id) {
        for (Object[] map : MAPS) {
            if ((Integer) map[0] == id) {
                return map;
            }
        }
        return null;
    }

    /** The map block: the maps, the mob kinds with their looks, and the shopkeeper's dialog page. */
    private static byte[] mapBlock() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(8);
        out.writeInt(MAPS.length);
        for (Object[] map : MAPS) {
            out.writeInt((Integer) map[0]);
            out.writeUTF((String) map[1]);
            out.writeInt(32);
            out.writeInt(32);
            out.writeInt((Integer) map[2]);
            out.writeInt((Integer) map[3]);
            out.writeByte(1);
            // The tileset's tiles are numbered from 1, so 0 in the grid is air.
            out.writeUTF("village");
            out.writeInt(32);
            out.writeInt(32);
            out.writeInt(1);
            out.writeInt(1);
            out.writeByte(0);
            out.writeBoolean(true);
            out.writeUTF((String) map[4]);
            out.writeInt(0);
            out.writeInt(0);
            // The village's one foreground layer, which "Ẩn môi trường xung quanh" hides: a hedge on the ground, in front of the players.
            boolean hedge = (Integer) map[0] == 0;
            out.writeInt(hedge ? 1 : 0);
            if (hedge) {
                out.writeFloat(1f);
                out.writeFloat(1f);
                out.writeInt(1);
                out.writeUTF("hedge.png");
                out.writeFloat(HEDGE[0]);
                out.writeFloat(HEDGE[1]);
                out.writeInt(HEDGE[2]);
                out.writeInt(HEDGE[3]);
                out.writeBoolean(false);
                out.writeFloat(0f);
                out.writeBoolean(false);
            }
            out.writeByte(0);
            out.writeByte(0);
        }
        out.writeInt(MOB_KINDS.length);
        for (Object[] kind : MOB_KINDS) {
            out.writeInt((Integer) kind[0]);
            out.writeUTF((String) kind[1]);
            // On the ground (1), up to 100 at once, a body 100 px across, its image drawn at the body (no offset).
            out.writeInt(1);
            out.writeInt(100);
            out.writeInt(100);
            out.writeInt(0);
            out.writeInt(0);
            // One look: variant 0, its name, its animation set (mob data block), speed 1, no hit animation, a health bar.
            out.writeByte(1);
            out.writeInt(0);
            out.writeUTF((String) kind[1]);
            out.writeInt((Integer) kind[0]);
            out.writeInt(1);
            out.writeInt(0);
            out.writeByte(0);
        }
        out.writeInt(0);
        // The shopkeeper's page: its title and its one frame (an image of the icon pack).
        out.writeInt(1);
        out.writeInt(0);
        out.writeUTF("Thương nhân");
        out.writeByte(1);
        out.writeUTF("npc0");
        out.writeInt(0);
        out.writeInt(0);
        out.writeBoolean(false);
        out.writeBoolean(false);
        out.writeInt(0);
        out.writeByte(0);
        return bytes.toByteArray();
    }

    /** The image id of a mob look's action frame, in the icon pack. */
    public static int mobFrame(int kind, int action) {
        return 2000 + kind * 100 + action;
    }

    /** The mob data block: per mob kind its animation set, each action one frame. */
    private static byte[] mobBlock() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(7);
        out.writeInt(MOB_KINDS.length);
        for (Object[] kind : MOB_KINDS) {
            out.writeInt((Integer) kind[0]);
            out.writeByte(MOB_ACTIONS.length);
            for (int action = 0; action < MOB_ACTIONS.length; action++) {
                out.writeUTF(MOB_ACTIONS[action]);
                out.writeByte(1);
                out.writeInt(mobFrame((Integer) kind[0], action));
            }
        }
        return bytes.toByteArray();
    }

    /** The skills: id, name, kind (4: used at once, on the mobs in front), damage, cooldown in ms. */
    public static final Object[][] SKILLS = {{12, "Chưởng khí", 4, 25, 3000}};
    /** Each skill's levels: a level's damage is the skill's times the level; raising one costs SKILL_COST gold a level. */
    public static final int SKILL_LEVELS = 3, SKILL_COST = 200;

    /** The skill block: each skill with its levels. */
    private static byte[] skillBlock() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(6);
        out.writeInt(SKILLS.length);
        for (Object[] skill : SKILLS) {
            out.writeInt((Integer) skill[0]);
            out.writeUTF((String) skill[1]);
            out.writeInt((Integer) skill[2]);
            out.writeUTF((String) skill[1]);
            out.writeUTF("skill" + skill[0]);
            out.writeByte(SKILL_LEVELS);
            for (int level = 1; level <= SKILL_LEVELS; level++) {
            // Each level: kind, scale, alpha, source rectangle, frame, paddings, delay, cooldown, rows, text, flip, loops, books needed.
            out.writeByte(level);
            out.writeFloat(1f);
            out.writeFloat(1f);
            out.writeByte(0);
            out.writeInt(0);
            out.writeByte(0);
            out.writeInt(0);
            out.writeByte(0);
            out.writeByte(0);
            out.writeInt(0);
            out.writeInt(0);
            out.writeInt((Integer) skill[4]);
            out.writeInt(1);
            out.writeUTF("Cấp " + level + ": sát thương " + (Integer) skill[3] * level
                    + (level < SKILL_LEVELS ? ", nâng cấp tốn " + SKILL_COST * level + " vàng" : ""));
            out.writeInt(0);
            out.writeInt(1);
            out.writeInt(0);
            }
        }
        out.writeInt(0);
        out.writeInt(0);
        return bytes.toByteArray();
    }

    /** A map's tile grid, row by row from the top: air (0) above two rows of ground (tile 1). */
    public static int[] mapGrid(int id) {
        for (Object[] map : MAPS) {
            if ((Integer) map[0] == id) {
                int width = (Integer) map[2];
                int height = (Integer) map[3];
                int[] grid = new int[width * height];
                for (int i = (height - 2) * width; i < grid.length; i++) {
                    grid[i] = 1;
                }
                return grid;
            }
        }
        return null;
    }

    /** One file out of the packs, by its path in the zips; null when no pack holds it. */
    public static byte[] packFile(Map<String, byte[]> packs, String path) throws IOException {
        for (byte[] pack : packs.values()) {
            try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(pack))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().equals(path)) {
                        return zip.readAllBytes();
                    }
                }
            }
        }
        return null;
    }

    public static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }

    /** The resource packs, by name: each a zip of placeholder images under resources/. */
    public static Map<String, byte[]> packs() throws IOException {
        Map<String, byte[]> packs = new LinkedHashMap<>();
        Map<String, byte[]> icons = new LinkedHashMap<>();
        for (Object[] item : ITEMS) {
            int id = (Integer) item[0];
            icons.put("resources/icon/" + id + ".png", shape(32, 32, Color.getHSBColor(id / 7f, 0.8f, 0.9f), id % 2 == 0));
        }
        for (int kind = 1; kind <= KINDS.length; kind++) {
            Color color = Color.getHSBColor(kind / 5f, 0.7f, 0.85f);
            icons.put("resources/icon/avatar" + kind + ".png", shape(64, 64, color, true));
            for (int action = 0; action < ACTIONS.length; action++) {
                // A standing figure in the kind's colour; darker while hurt or fallen.
                boolean down = ACTIONS[action].equals("hurt") || ACTIONS[action].equals("death");
                icons.put("resources/icon/" + frame(kind, action) + ".png", figure(60, 120, FEET, down ? color.darker().darker() : color));
            }
        }
        for (Object[] kind : MOB_KINDS) {
            for (int action = 0; action < MOB_ACTIONS.length; action++) {
                // A low, wide beast in orange; darker while hurt or dying.
                boolean down = MOB_ACTIONS[action].startsWith("hurt") || MOB_ACTIONS[action].startsWith("die");
                icons.put("resources/icon/" + mobFrame((Integer) kind[0], action) + ".png", shape(110, 80, down ? new Color(0x8A4B12) : new Color(0xE07B22), false));
            }
        }
        icons.put("resources/icon/npc0.png", shape(70, 140, new Color(0x7A4FB5), false));
        for (Object[] skill : SKILLS) {
            icons.put("resources/icon/skill" + skill[0] + ".png", shape(64, 64, new Color(0x3FA7E0), true));
        }
        for (int tier = 0; tier < 5; tier++) {
            // The slot ground of an equipment with stars (ItemSlotButton2.frameIds: two star counts a tier), dark.
            icons.put("resources/icon/" + (11339 + tier) + ".png", shape(32, 32, Color.getHSBColor(tier / 5f, 0.6f, 0.35f), false));
        }
        for (int stars = 1; stars <= 10; stars++) {
            // Its star mark (frameGrid: a row per star count, four frames, all alike), over the icon's corner.
            byte[] mark = mark(Color.getHSBColor(stars / 10f, 0.9f, 1f));
            for (int frame = 0; frame < 4; frame++) {
                icons.put("resources/icon/" + (11231 + (stars - 1) * 4 + frame) + ".png", mark);
            }
        }
        packs.put(named("icon", icons), zip(icons));
        Map<String, byte[]> map = new LinkedHashMap<>();
        map.put("resources/tilesets/village.png", shape(32, 32, new Color(0x4C8A3A), false));
        map.put("resources/map/backgrounds/village.png", shape(128, 64, new Color(0x7EC8E3), false));
        map.put("resources/map/backgrounds/hedge.png", shape(HEDGE[2], HEDGE[3], new Color(0x1F4F1A), true));
        packs.put(named("map", map), zip(map));
        return packs;
    }

    /**
     * A pack's name as the client records it once downloaded: the name and a checksum of its files,
     * so that a pack whose files change is offered again.
     */
    private static String named(String name, Map<String, byte[]> files) {
        CRC32 crc = new CRC32();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            crc.update(file.getKey().getBytes(StandardCharsets.UTF_8));
            crc.update(file.getValue());
        }
        return String.format("%s-%08x", name, crc.getValue());
    }

    private static byte[] zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                zip.putNextEntry(new ZipEntry(file.getKey()));
                zip.write(file.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** One solid shape on a transparent ground: a circle, or a square filling the image. */
    public static byte[] shape(int width, int height, Color color, boolean circle) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        if (circle) {
            g.fillOval(1, 1, width - 2, height - 2);
        } else {
            g.fillRect(0, 0, width, height);
        }
        g.dispose();
        return png(image);
    }

    /**
     * How far below a character's feet its frames reach: the client draws a body frame from below
     * the body's bottom (ShooterState's hover offset), so the figure stands this much above the
     * frame's bottom edge, on clear ground.
     */
    public static final int FEET = 70;

    /** A solid upright figure with clear space under it. */
    public static byte[] figure(int width, int height, int below, Color color) throws IOException {
        BufferedImage image = new BufferedImage(width, height + below, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        return png(image);
    }

    /** A small solid dot at the top left of a slot drawn 1.55 times its size, the rest clear. */
    public static byte[] mark(Color color) throws IOException {
        BufferedImage image = new BufferedImage(62, 62, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillOval(13, 13, 12, 12);
        g.dispose();
        return png(image);
    }

    /** The captcha: the code in dark digits on a light ground. */
    public static byte[] captcha(String code) throws IOException {
        BufferedImage image = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xF2E6C9));
        g.fillRect(0, 0, 120, 44);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(new Color(0x562705));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        g.drawString(code, 16, 33);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
