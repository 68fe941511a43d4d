/*
 * Catalogs the game's audio files as enum constants, each pairing a file path with the libGDX
 * asset class it is tagged with, Music or Sound. Each literal path goes through
 * GameFiles.resolvePath once, when the enum class is initialized, and the result is stored in the
 * public final path field next to assetType. allValues hands out every constant in declaration
 * order. Callers read path and assetType directly from a constant.
 */
package app.ui;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

/**
 * The paths are resolved in the enum's static initializer. If GameFiles.resolvePath throws for any
 * one entry, the whole enum fails to initialize with ExceptionInInitializerError, and later uses
 * of any constant get NoClassDefFoundError.
 */
public enum AudioAsset {
    /**
     * Only the first two constants are tagged Music.class and every other constant is Sound.class,
     * so code that branches on assetType takes the Music path for just these two.
     */
    MUSIC_HOME(GameFiles.resolvePath("resources/musics/ding_dong_ching_chong.mp3"), Music.class),
    MUSIC_INGAME(GameFiles.resolvePath("resources/musics/DAN DAN Kokoro Hikareteru.mp3"), Music.class),
    /**
     * Files under sounds/main are named by number, so the constant name is the only label in code
     * that ties a numbered file to its use.
     */
    SOUND_CLICK(GameFiles.resolvePath("resources/sounds/main/45.mp3"), Sound.class),
    SOUND_MENU_OPEN(GameFiles.resolvePath("resources/sounds/main/47.mp3"), Sound.class),
    SOUND_MENU_CLOSE(GameFiles.resolvePath("resources/sounds/main/48.mp3"), Sound.class),
    SOUND_CHEST_OPEN(GameFiles.resolvePath("resources/sounds/main/0.mp3"), Sound.class),
    SOUND_CHEST_CLOSE(GameFiles.resolvePath("resources/sounds/main/1.mp3"), Sound.class),
    SOUND_LEVEL_UP(GameFiles.resolvePath("resources/sounds/main/4.mp3"), Sound.class),
    SOUND_GET_REWARD(GameFiles.resolvePath("resources/sounds/main/41.mp3"), Sound.class),
    SOUND_SPACE_SHIP(GameFiles.resolvePath("resources/sounds/main/42.mp3"), Sound.class),
    SOUND_ENHANCE(GameFiles.resolvePath("resources/sounds/main/44.mp3"), Sound.class),
    SOUND_ENHANCE_SUCCESS(GameFiles.resolvePath("resources/sounds/main/43.mp3"), Sound.class),
    SOUND_ENHANCE_FAIL(GameFiles.resolvePath("resources/sounds/main/46.mp3"), Sound.class),
    SOUND_LUCKY_WHEEL(GameFiles.resolvePath("resources/sounds/main/49.mp3"), Sound.class),
    SOUND_XSMB(GameFiles.resolvePath("resources/sounds/main/xsmb.mp3"), Sound.class),
    COMMON_CHARGING_UP(GameFiles.resolvePath("resources/sounds/common_charging_up.mp3"), Sound.class),
    SOUND_RUN(GameFiles.resolvePath("resources/sounds/main/2.mp3"), Sound.class),
    CHARACTER_JUMP(GameFiles.resolvePath("resources/sounds/char_jump.mp3"), Sound.class),
    SOUND_FLY(GameFiles.resolvePath("resources/sounds/main/50.mp3"), Sound.class),
    CHARACTER_FALL(GameFiles.resolvePath("resources/sounds/char_fall.mp3"), Sound.class),
    SOUND_EAT_PEA(GameFiles.resolvePath("resources/sounds/main/15.mp3"), Sound.class),
    SOUND_RESURRECT(GameFiles.resolvePath("resources/sounds/main/9.mp3"), Sound.class),
    SOUND_PICK_UP_ITEM(GameFiles.resolvePath("resources/sounds/main/20.mp3"), Sound.class),
    SOUND_BOOM_SMALL(GameFiles.resolvePath("resources/sounds/main/19.mp3"), Sound.class),
    SOUND_BOOM_BIG(GameFiles.resolvePath("resources/sounds/main/21.mp3"), Sound.class),
    SOUND_PUNCH_NORMAL_1(GameFiles.resolvePath("resources/sounds/main/5.mp3"), Sound.class),
    SOUND_PUNCH_NORMAL_2(GameFiles.resolvePath("resources/sounds/main/6.mp3"), Sound.class),
    SOUND_PUNCH_NORMAL_3(GameFiles.resolvePath("resources/sounds/main/7.mp3"), Sound.class),
    CHARACTER_PUNCH_CRITICAL(GameFiles.resolvePath("resources/sounds/char_punch_crit.mp3"), Sound.class),
    SOUND_KAMEJOKO(GameFiles.resolvePath("resources/sounds/main/22.mp3"), Sound.class),
    SOUND_KAIOKEN_ACTIVATE(GameFiles.resolvePath("resources/sounds/main/17.mp3"), Sound.class),
    SOUND_KAIOKEN_IN_ACTIVE(GameFiles.resolvePath("resources/sounds/main/30.mp3"), Sound.class),
    CHARACTER_KAIOKEN_PUNCH(GameFiles.resolvePath("resources/sounds/char_kaioken_punch.mp3"), Sound.class),
    SOUND_SSJ_ACTIVATE(GameFiles.resolvePath("resources/sounds/main/27.mp3"), Sound.class),
    SOUND_SSJ_IN_ACTIVE(GameFiles.resolvePath("resources/sounds/main/28.mp3"), Sound.class),
    SOUND_SSJ_DEACTIVATE(GameFiles.resolvePath("resources/sounds/main/29.mp3"), Sound.class),
    SOUND_TAIYOKEN(GameFiles.resolvePath("resources/sounds/main/18.mp3"), Sound.class),
    SOUND_GOD_BIND(GameFiles.resolvePath("resources/sounds/main/16.mp3"), Sound.class),
    CHARACTER_GOD_BIND_1(GameFiles.resolvePath("resources/sounds/char_god_bind_1.mp3"), Sound.class),
    CHARACTER_GOD_BIND_2(GameFiles.resolvePath("resources/sounds/char_god_bind_2.mp3"), Sound.class),
    CHARACTER_GENKI_DAMA_GO_UP(GameFiles.resolvePath("resources/sounds/char_genki_dama_go_up.mp3"), Sound.class),
    SOUND_GENKI_DAMA_CHARGE(GameFiles.resolvePath("resources/sounds/main/12.mp3"), Sound.class),
    /**
     * main/14.mp3 is also the path of SOUND_FINAL_EXPLOSION_BLAST and SOUND_DEMON_WAVE_BLAST, so
     * replacing this file changes all three sounds. Several other numbered files below are shared
     * the same way.
     */
    SOUND_GENKI_DAMA_BLAST(GameFiles.resolvePath("resources/sounds/main/14.mp3"), Sound.class),
    CHARACTER_GENKI_DAMA_ABSORB(GameFiles.resolvePath("resources/sounds/char_genki_dama_absorb.mp3"), Sound.class),
    SOUND_FINAL_FLASH(GameFiles.resolvePath("resources/sounds/main/23.mp3"), Sound.class),
    SOUND_OZARU(GameFiles.resolvePath("resources/sounds/main/25.mp3"), Sound.class),
    SOUND_BIG_BANG_ATTACK(GameFiles.resolvePath("resources/sounds/main/24.mp3"), Sound.class),
    SOUND_LIEN_HOAN_CHUONG(GameFiles.resolvePath("resources/sounds/main/3.mp3"), Sound.class),
    SOUND_FINAL_EXPLOSION_CHARGE(GameFiles.resolvePath("resources/sounds/main/26.mp3"), Sound.class),
    SOUND_FINAL_EXPLOSION_BLAST(GameFiles.resolvePath("resources/sounds/main/14.mp3"), Sound.class),
    SOUND_MAKANKOSAPPO(GameFiles.resolvePath("resources/sounds/main/31.mp3"), Sound.class),
    SOUND_HEALING(GameFiles.resolvePath("resources/sounds/main/32.mp3"), Sound.class),
    CHARACTER_HEALED(GameFiles.resolvePath("resources/sounds/char_healed.mp3"), Sound.class),
    /**
     * Same file as SOUND_OZARU (main/25.mp3). The two are distinct enum values with equal path
     * strings, so any lookup keyed by path rather than by constant cannot tell them apart.
     */
    SOUND_GIANTIFY(GameFiles.resolvePath("resources/sounds/main/25.mp3"), Sound.class),
    CHARACTER_GIANTIFY_RUN(GameFiles.resolvePath("resources/sounds/char_giantify_run.mp3"), Sound.class),
    CHARACTER_GIANTIFY_PUNCH_NORMAL(GameFiles.resolvePath("resources/sounds/char_giantify_punch_normal.mp3"), Sound.class),
    CHARACTER_GIANTIFY_PUNCH_CRIT(GameFiles.resolvePath("resources/sounds/char_giantify_punch_crit.mp3"), Sound.class),
    SOUND_LAZE_IN_ACTIVE(GameFiles.resolvePath("resources/sounds/main/34.mp3"), Sound.class),
    SOUND_LAZE_BLAST(GameFiles.resolvePath("resources/sounds/main/33.mp3"), Sound.class),
    /**
     * Shares main/22.mp3 with SOUND_KAMEJOKO and SOUND_GALICK_HO.
     */
    SOUND_MULTIPLE_EXPLOSION(GameFiles.resolvePath("resources/sounds/main/22.mp3"), Sound.class),
    /**
     * Shares main/26.mp3 with SOUND_FINAL_EXPLOSION_CHARGE.
     */
    SOUND_DEMON_WAVE_CHARGE(GameFiles.resolvePath("resources/sounds/main/26.mp3"), Sound.class),
    SOUND_DEMON_WAVE_BLAST(GameFiles.resolvePath("resources/sounds/main/14.mp3"), Sound.class),
    SOUND_MASENKO(GameFiles.resolvePath("resources/sounds/main/23.mp3"), Sound.class),
    SOUND_ENERGY_SHIELD(GameFiles.resolvePath("resources/sounds/main/35.mp3"), Sound.class),
    /**
     * main/24.mp3 backs SOUND_BIG_BANG_ATTACK, this constant and SOUND_BURNING_ATTACK. main/23.mp3
     * is likewise shared by SOUND_FINAL_FLASH and SOUND_MASENKO.
     */
    SOUND_KI_BLAST(GameFiles.resolvePath("resources/sounds/main/24.mp3"), Sound.class),
    SOUND_THE_FLASH(GameFiles.resolvePath("resources/sounds/main/8.mp3"), Sound.class),
    /**
     * Reuses main/12.mp3 from SOUND_GENKI_DAMA_CHARGE, and the next constant reuses main/3.mp3
     * from SOUND_LIEN_HOAN_CHUONG.
     */
    SOUND_MULTI_KI_BLAST_IN_ACTIVE(GameFiles.resolvePath("resources/sounds/main/12.mp3"), Sound.class),
    SOUND_MULTI_KI_BLAST_THROW(GameFiles.resolvePath("resources/sounds/main/3.mp3"), Sound.class),
    SOUND_GALICK_HO(GameFiles.resolvePath("resources/sounds/main/22.mp3"), Sound.class),
    SOUND_ENERGY_RECOVERY(GameFiles.resolvePath("resources/sounds/main/36.mp3"), Sound.class),
    SOUND_BURNING_ATTACK(GameFiles.resolvePath("resources/sounds/main/24.mp3"), Sound.class),
    SOUND_KIENZAN(GameFiles.resolvePath("resources/sounds/main/37.mp3"), Sound.class),
    CHARACTER_KIENZAN_CHARGE(GameFiles.resolvePath("resources/sounds/char_kienzan_prepare.mp3"), Sound.class),
    CHARACTER_KIENZAN_THROW(GameFiles.resolvePath("resources/sounds/char_kienzan_throw.mp3"), Sound.class),
    SOUND_ATOMIC_BLAST(GameFiles.resolvePath("resources/sounds/main/38.mp3"), Sound.class),
    CHARACTER_ATOMIC_BLAST_PREPARE(GameFiles.resolvePath("resources/sounds/char_atomic_blast_prepare.mp3"), Sound.class),
    CHARACTER_ATOMIC_BLAST_THROW_1(GameFiles.resolvePath("resources/sounds/char_atomic_blast_throw_1.mp3"), Sound.class),
    CHARACTER_ATOMIC_BLAST_THROW_2(GameFiles.resolvePath("resources/sounds/char_atomic_blast_throw_2.mp3"), Sound.class),
    SOUND_MOB_PUNCH(GameFiles.resolvePath("resources/sounds/main/39.mp3"), Sound.class),
    SOUND_MOB_SHOOT(GameFiles.resolvePath("resources/sounds/main/40.mp3"), Sound.class),
    /**
     * Same file as SOUND_BOOM_SMALL (main/19.mp3).
     */
    SOUND_MOB_SHOOT_BOOM(GameFiles.resolvePath("resources/sounds/main/19.mp3"), Sound.class),
    MOB_FLY(GameFiles.resolvePath("resources/sounds/mob_fly.mp3"), Sound.class),
    MOB_SLASH(GameFiles.resolvePath("resources/sounds/mob_slash.mp3"), Sound.class),
    MOB_BITE(GameFiles.resolvePath("resources/sounds/mob_bite.mp3"), Sound.class),
    MOB_DIE(GameFiles.resolvePath("resources/sounds/mob_die.mp3"), Sound.class),
    /**
     * Any constant added to this list must also be written into the array in allValues. Otherwise
     * that method leaves it out while values() still includes it.
     */
    SOUND_WEATHER_RAIN(GameFiles.resolvePath("resources/sounds/main/51.mp3"), Sound.class);

    /**
     * Holds whatever GameFiles.resolvePath returned for the literal, not the literal itself. It is
     * final and set once per constant.
     */
    public final String path;
    /**
     * Declared as a raw Class, so there is no compile-time link between this field and the object
     * a caller loads with it. Each constant here passes either Music.class or Sound.class.
     */
    public final Class assetType;

    /**
     * Enum constructors run only during class initialization, once per constant in declaration
     * order. All 86 paths are therefore resolved before any constant can be used.
     */
    AudioAsset(String path, Class assetType) {
        this.path = path;
        this.assetType = assetType;
    }

    /**
     * Returns a newly allocated array on every call, so a caller can reorder or overwrite its copy
     * without affecting other callers. The contents are written out by hand rather than taken from
     * values().
     */
    public static AudioAsset[] allValues() {
        // Lists all 86 constants in the same order as their declarations, matching what values()
        // returns. For example, index 0 is MUSIC_HOME, index 1 is MUSIC_INGAME and index 85 is
        // SOUND_WEATHER_RAIN.
        return new AudioAsset[]{
                MUSIC_HOME, MUSIC_INGAME, SOUND_CLICK, SOUND_MENU_OPEN, SOUND_MENU_CLOSE, SOUND_CHEST_OPEN,
                SOUND_CHEST_CLOSE, SOUND_LEVEL_UP, SOUND_GET_REWARD, SOUND_SPACE_SHIP, SOUND_ENHANCE,
                SOUND_ENHANCE_SUCCESS, SOUND_ENHANCE_FAIL, SOUND_LUCKY_WHEEL, SOUND_XSMB, COMMON_CHARGING_UP,
                SOUND_RUN, CHARACTER_JUMP, SOUND_FLY, CHARACTER_FALL, SOUND_EAT_PEA, SOUND_RESURRECT,
                SOUND_PICK_UP_ITEM, SOUND_BOOM_SMALL, SOUND_BOOM_BIG, SOUND_PUNCH_NORMAL_1, SOUND_PUNCH_NORMAL_2,
                SOUND_PUNCH_NORMAL_3, CHARACTER_PUNCH_CRITICAL, SOUND_KAMEJOKO, SOUND_KAIOKEN_ACTIVATE,
                SOUND_KAIOKEN_IN_ACTIVE, CHARACTER_KAIOKEN_PUNCH, SOUND_SSJ_ACTIVATE, SOUND_SSJ_IN_ACTIVE,
                SOUND_SSJ_DEACTIVATE, SOUND_TAIYOKEN, SOUND_GOD_BIND, CHARACTER_GOD_BIND_1, CHARACTER_GOD_BIND_2,
                CHARACTER_GENKI_DAMA_GO_UP, SOUND_GENKI_DAMA_CHARGE, SOUND_GENKI_DAMA_BLAST, CHARACTER_GENKI_DAMA_ABSORB,
                SOUND_FINAL_FLASH, SOUND_OZARU, SOUND_BIG_BANG_ATTACK, SOUND_LIEN_HOAN_CHUONG,
                SOUND_FINAL_EXPLOSION_CHARGE, SOUND_FINAL_EXPLOSION_BLAST, SOUND_MAKANKOSAPPO, SOUND_HEALING,
                CHARACTER_HEALED, SOUND_GIANTIFY, CHARACTER_GIANTIFY_RUN, CHARACTER_GIANTIFY_PUNCH_NORMAL,
                CHARACTER_GIANTIFY_PUNCH_CRIT, SOUND_LAZE_IN_ACTIVE, SOUND_LAZE_BLAST, SOUND_MULTIPLE_EXPLOSION,
                SOUND_DEMON_WAVE_CHARGE, SOUND_DEMON_WAVE_BLAST, SOUND_MASENKO, SOUND_ENERGY_SHIELD, SOUND_KI_BLAST,
                SOUND_THE_FLASH, SOUND_MULTI_KI_BLAST_IN_ACTIVE, SOUND_MULTI_KI_BLAST_THROW, SOUND_GALICK_HO,
                SOUND_ENERGY_RECOVERY, SOUND_BURNING_ATTACK, SOUND_KIENZAN, CHARACTER_KIENZAN_CHARGE, CHARACTER_KIENZAN_THROW,
                SOUND_ATOMIC_BLAST, CHARACTER_ATOMIC_BLAST_PREPARE, CHARACTER_ATOMIC_BLAST_THROW_1,
                CHARACTER_ATOMIC_BLAST_THROW_2, SOUND_MOB_PUNCH, SOUND_MOB_SHOOT, SOUND_MOB_SHOOT_BOOM,
                MOB_FLY, MOB_SLASH, MOB_BITE, MOB_DIE, SOUND_WEATHER_RAIN
        };
    }
}
