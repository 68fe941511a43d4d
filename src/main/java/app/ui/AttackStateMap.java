/*
 * Builds a lookup table that turns each EffectType constant into a fixed small integer, so other
 * code can branch on a plain int instead of on the enum itself. The table is filled once, in the
 * static initializer, when the class is first initialized. Its index is a constant's ordinal and
 * its value is a case number from 1 to 106; any slot not assigned keeps 0. Each assignment is
 * guarded on its own, so a constant that cannot be resolved at runtime leaves its slot at 0
 * instead of stopping class initialization.
 */
package app.ui;

/**
 * Declared abstract and holding only static state, so it cannot be instantiated directly and is
 * read through AttackStateMap.stateIndexMap.
 */
public abstract class AttackStateMap {

    /** Switch case index for each EffectType, looked up by ordinal. */
    public static final int[] stateIndexMap;

    static {
        // The array is sized from the enum's constant count at run time, so every ordinal is a
        // valid index. Java zero-fills new int arrays, so 0 means "no case number". Any EffectType
        // constant not listed below stays at 0 until a line for it is added here.
        stateIndexMap = new int[EffectType.values().length];
        // Each line reads EffectType.X inside its own try. If that constant cannot be resolved at
        // runtime, NoSuchFieldError is thrown, caught and ignored, so only that slot stays 0 and
        // the remaining lines still run. Example: if FLYING had ordinal 0, stateIndexMap[0] would
        // become 1, and stateIndexMap[EffectType.FLYING.ordinal()] would then yield 1.
        try { stateIndexMap[EffectType.FLYING.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FLY_UP.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FALL.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.IDLE.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MOVE.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.JUMP.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.HURT.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        // Case numbers follow the order of these lines, not the ordinal order. DEFAULT gets 8 here
        // whatever its position in the enum is.
        try { stateIndexMap[EffectType.DEFAULT.ordinal()] = 8; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATTACK_1.ordinal()] = 9; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATTACK_2.ordinal()] = 10; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATTACK_3.ordinal()] = 11; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.SKILL_1.ordinal()] = 12; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.SKILL_2.ordinal()] = 13; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.SKILL_3.ordinal()] = 14; } catch (NoSuchFieldError e) {}
        // DIE closes the general states at 15. Across the whole block the numbers run 1 to 106
        // with no gaps and no repeats, so two constants never share a value.
        try { stateIndexMap[EffectType.DIE.ordinal()] = 15; } catch (NoSuchFieldError e) {}

        // From here the numbers continue at 16 in groups. A ground constant and its _AIR
        // counterpart usually get adjacent numbers, as DANH_THUONG_1 is 17 and DANH_THUONG_1_AIR
        // is 20 within one group of eight.
        try { stateIndexMap[EffectType.SUMMONING_WATER.ordinal()] = 16; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_1.ordinal()] = 17; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_2.ordinal()] = 18; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_3.ordinal()] = 19; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_1_AIR.ordinal()] = 20; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_2_AIR.ordinal()] = 21; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_3_AIR.ordinal()] = 22; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_CRIT.ordinal()] = 23; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DANH_THUONG_CRIT_AIR.ordinal()] = 24; } catch (NoSuchFieldError e) {}

        // Within a PREPARE/THROW group the two ground entries come first and the two air entries
        // follow. Here that gives 25 and 26 for the prepares and 27 and 28 for the throws.
        try { stateIndexMap[EffectType.KAMEJOKO_PREPARE.ordinal()] = 25; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KAMEJOKO_PREPARE_AIR.ordinal()] = 26; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KAMEJOKO_THROW.ordinal()] = 27; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KAMEJOKO_THROW_AIR.ordinal()] = 28; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.TAIYOKEN.ordinal()] = 29; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.TAIYOKEN_AIR.ordinal()] = 30; } catch (NoSuchFieldError e) {}

        // This group orders the numbers as 1, 2, then 1_AIR, 2_AIR, unlike the preceding groups,
        // which alternate ground and air.
        try { stateIndexMap[EffectType.GOD_BIND_1.ordinal()] = 31; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GOD_BIND_2.ordinal()] = 32; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GOD_BIND_1_AIR.ordinal()] = 33; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GOD_BIND_2_AIR.ordinal()] = 34; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.KIENZAN_PREPARE.ordinal()] = 35; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KIENZAN_PREPARE_AIR.ordinal()] = 36; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KIENZAN_THROW.ordinal()] = 37; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KIENZAN_THROW_AIR.ordinal()] = 38; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.KAIOKEN.ordinal()] = 39; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KAIOKEN_AIR.ordinal()] = 40; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.GALICK_HO_PREPARE.ordinal()] = 41; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GALICK_HO_PREPARE_AIR.ordinal()] = 42; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GALICK_HO.ordinal()] = 43; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GALICK_HO_AIR.ordinal()] = 44; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.GENKI_DAMA_THROW.ordinal()] = 45; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GENKI_DAMA_GO_UP.ordinal()] = 46; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.FINAL_FLASH_PREPARE.ordinal()] = 47; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FINAL_FLASH_PREPARE_AIR.ordinal()] = 48; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FINAL_FLASH.ordinal()] = 49; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FINAL_FLASH_AIR.ordinal()] = 50; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.BIG_BANG_ATTACK_PREPARE.ordinal()] = 51; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.BIG_BANG_ATTACK_PREPARE_AIR.ordinal()] = 52; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.BIG_BANG_ATTACK_THROW.ordinal()] = 53; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.BIG_BANG_ATTACK_THROW_AIR.ordinal()] = 54; } catch (NoSuchFieldError e) {}

        // This group has three entries. FINAL_EXPLOSION, at 57, has no air counterpart here, so
        // the next group starts at 58.
        try { stateIndexMap[EffectType.FINAL_EXPLOSION_PREPARE.ordinal()] = 55; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FINAL_EXPLOSION_AIR_PREPARE.ordinal()] = 56; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.FINAL_EXPLOSION.ordinal()] = 57; } catch (NoSuchFieldError e) {}

        // The ten entries in this group run 58 to 67. The two plain blasts come first, then the
        // ground prepare and throw steps, then the same four steps with _AIR.
        try { stateIndexMap[EffectType.ATOMIC_BLAST.ordinal()] = 58; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_AIR.ordinal()] = 59; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_PREPARE_1.ordinal()] = 60; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_PREPARE_2.ordinal()] = 61; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_THROW_1.ordinal()] = 62; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_THROW_2.ordinal()] = 63; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_PREPARE_1_AIR.ordinal()] = 64; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_PREPARE_2_AIR.ordinal()] = 65; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_THROW_1_AIR.ordinal()] = 66; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ATOMIC_BLAST_THROW_2_AIR.ordinal()] = 67; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.MASENKO_PREPARE.ordinal()] = 68; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MASENKO_PREPARE_AIR.ordinal()] = 69; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MASENKO_THROW.ordinal()] = 70; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MASENKO_THROW_AIR.ordinal()] = 71; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.MULTIPLE_EXPLOSION.ordinal()] = 72; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MULTIPLE_EXPLOSION_AIR.ordinal()] = 73; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.SHIELD.ordinal()] = 74; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.SHIELD_AIR.ordinal()] = 75; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.KI_BLAST_PREPARE.ordinal()] = 76; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KI_BLAST_PREPARE_AIR.ordinal()] = 77; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KI_BLAST_THROW.ordinal()] = 78; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.KI_BLAST_THROW_AIR.ordinal()] = 79; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.HEALING.ordinal()] = 80; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.HEALING_AIR.ordinal()] = 81; } catch (NoSuchFieldError e) {}

        // Names that place AIR before PREPARE, as here and in MAKANKOSAPPO_AIR_PREPARE, are listed
        // exactly as the enum spells them. Renaming the constant without updating this line would
        // leave its slot at 0.
        try { stateIndexMap[EffectType.DEMON_WAVE_PREPARE.ordinal()] = 82; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DEMON_WAVE_AIR_PREPARE.ordinal()] = 83; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DEMON_WAVE.ordinal()] = 84; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.DEMON_WAVE_AIR.ordinal()] = 85; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.MULTI_KI_BLAST.ordinal()] = 86; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MULTI_KI_BLAST_AIR.ordinal()] = 87; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.ENERGY_RECOVERY.ordinal()] = 88; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.ENERGY_RECOVERY_AIR.ordinal()] = 89; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.MAKANKOSAPPO_PREPARE.ordinal()] = 90; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MAKANKOSAPPO_AIR_PREPARE.ordinal()] = 91; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MAKANKOSAPPO.ordinal()] = 92; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.MAKANKOSAPPO_AIR.ordinal()] = 93; } catch (NoSuchFieldError e) {}

        // This group interleaves its entries as prepare 1, throw 1, prepare 2, throw 2, giving 94
        // to 97 in that order.
        try { stateIndexMap[EffectType.LIEN_HOAN_CHUONG_PREPARE_1.ordinal()] = 94; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.LIEN_HOAN_CHUONG_THROW_1.ordinal()] = 95; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.LIEN_HOAN_CHUONG_PREPARE_2.ordinal()] = 96; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.LIEN_HOAN_CHUONG_THROW_2.ordinal()] = 97; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.GIANTIFY.ordinal()] = 98; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.GIANTIFY_AIR.ordinal()] = 99; } catch (NoSuchFieldError e) {}
        // EYES_LASER takes 100 on its own, with no air variant, right after the GIANTIFY pair.
        try { stateIndexMap[EffectType.EYES_LASER.ordinal()] = 100; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.BURNING_ATTACK_PREPARE.ordinal()] = 101; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.BURNING_ATTACK_PREPARE_AIR.ordinal()] = 102; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.BURNING_ATTACK_THROW.ordinal()] = 103; } catch (NoSuchFieldError e) {}
        try { stateIndexMap[EffectType.BURNING_ATTACK_THROW_AIR.ordinal()] = 104; } catch (NoSuchFieldError e) {}

        try { stateIndexMap[EffectType.TRANSFORM_MONKEY.ordinal()] = 105; } catch (NoSuchFieldError e) {}
        // 106 is the highest number assigned. Code that branches on these values should treat 1 to
        // 106 as mapped and 0 as unmapped. To add a constant without changing the meaning of
        // existing numbers, give it 107 or higher rather than renumbering lines above.
        try { stateIndexMap[EffectType.TRANSFORM_MONKEY_AIR.ordinal()] = 106; } catch (NoSuchFieldError e) {}
    }
}
