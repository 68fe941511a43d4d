/*
 * Builds a lookup table that turns an EffectType ordinal into a case number from 1 to 71, filled
 * once when the class is first initialized. The array is sized from EffectType.values() in its
 * field initializer. Java runs static initializers in textual order, so that sizing happens before
 * the static block writes into the array. Each assignment is wrapped on its own, so a constant
 * missing from the EffectType loaded at run time leaves only its own slot at 0 and does not abort
 * the rest of the table. Reading stateOrdinals[type.ordinal()] gives the case number, or 0 for a
 * constant with no assignment below.
 */
package app.ui;

/**
 * Maps each CharacterAction ordinal to its switch case index.
 */
public abstract class StateOrdinalMap {
	/**
	 * Its length equals the number of EffectType constants, so every ordinal() is a valid index
	 * and no write below can go out of bounds. Slots that are never assigned keep Java's default
	 * 0, which is outside the 1 to 71 range used here.
	 */
	public static final int stateOrdinals[] = new int[EffectType.values().length];
	
	static {
        // Each lookup sits in its own try block. A NoSuchFieldError, thrown when the loaded
        // EffectType lacks the named constant, is swallowed for that entry alone, and the
        // following entries still run.
        try {
        	// For example, if IDLE has ordinal 0, slot 0 becomes 1, so a read for IDLE returns
        	// case 1. The ordinal only picks the slot, and the fixed number on the right is what
        	// callers get back.
        	stateOrdinals[EffectType.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        // Case numbers rise by one per entry in source order, from 1 up to 71 at the end, so no
        // two listed constants share a number.
        try {
        	stateOrdinals[EffectType.FLYING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.FLY_UP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MOVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.JUMP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.FALL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DIE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}

        try {
        	// From here on, most states come in ground and _AIR pairs with consecutive numbers,
        	// ground first. For example, DANH_THUONG_1 gets 8 and DANH_THUONG_1_AIR gets 9.
        	stateOrdinals[EffectType.DANH_THUONG_1.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DANH_THUONG_1_AIR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DANH_THUONG_2.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DANH_THUONG_2_AIR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DANH_THUONG_3.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DANH_THUONG_3_AIR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KAMEJOKO_PREPARE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KAMEJOKO_PREPARE_AIR.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KAIOKEN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KAIOKEN_AIR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.TAIYOKEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.TAIYOKEN_AIR.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GOD_BIND_1.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GOD_BIND_1_AIR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GOD_BIND_2.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GOD_BIND_2_AIR.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}

        // GENKI_DAMA_GO_UP and GENKI_DAMA_PREPARE are two separate states rather than a ground and
        // air pair, so they take 24 and 25 with no _AIR entry.
        try {
        	stateOrdinals[EffectType.GENKI_DAMA_GO_UP.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GENKI_DAMA_PREPARE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.FINAL_FLASH_PREPARE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.FINAL_FLASH_PREPARE_AIR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.TRANSFORM_MONKEY.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.TRANSFORM_MONKEY_AIR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.BIG_BANG_ATTACK_PREPARE.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.BIG_BANG_ATTACK_PREPARE_AIR.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.FINAL_EXPLOSION_PREPARE.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}

        // This air prepare state puts AIR before PREPARE in its name, unlike the FINAL_FLASH pair
        // above. The constant has to be referenced with this exact spelling.
        try {
        	stateOrdinals[EffectType.FINAL_EXPLOSION_AIR_PREPARE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}

        // FINAL_EXPLOSION has no air counterpart here, so the pairing shifts by one. The next
        // ground state, MAKANKOSAPPO_PREPARE, gets the odd number 35.
        try {
        	stateOrdinals[EffectType.FINAL_EXPLOSION.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MAKANKOSAPPO_PREPARE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MAKANKOSAPPO_AIR_PREPARE.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.HEALING.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.HEALING_AIR.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GIANTIFY.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GIANTIFY_AIR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}

        // EYES_LASER is another unpaired state at 41. Pairs then resume with MULTIPLE_EXPLOSION at
        // 42 and its air form at 43.
        try {
        	stateOrdinals[EffectType.EYES_LASER.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MULTIPLE_EXPLOSION.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MULTIPLE_EXPLOSION_AIR.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DEMON_WAVE_PREPARE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DEMON_WAVE_AIR_PREPARE.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}

        // DEMON_WAVE and its air form come after their two prepare states, as 46 and 47, while the
        // prepare states take 44 and 45.
        try {
        	stateOrdinals[EffectType.DEMON_WAVE.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.DEMON_WAVE_AIR.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MASENKO_PREPARE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MASENKO_PREPARE_AIR.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.SHIELD.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.SHIELD_AIR.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KI_BLAST_PREPARE.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KI_BLAST_PREPARE_AIR.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MULTI_KI_BLAST.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.MULTI_KI_BLAST_AIR.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GALICK_HO_PREPARE.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.GALICK_HO_PREPARE_AIR.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ENERGY_RECOVERY.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ENERGY_RECOVERY_AIR.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.BURNING_ATTACK_PREPARE.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.BURNING_ATTACK_PREPARE_AIR.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KIENZAN_PREPARE.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.KIENZAN_PREPARE_AIR.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}

        // The ATOMIC_BLAST entries form four ground and air pairs, two prepare stages and then two
        // throw stages, numbered 64 through 71.
        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_PREPARE_1.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_PREPARE_1_AIR.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_PREPARE_2.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_PREPARE_2_AIR.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_THROW_1.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_THROW_1_AIR.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}

        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_THROW_2.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}

        // This is the last entry. Any EffectType constant that has no line in this block keeps the
        // value 0 in its slot.
        try {
        	stateOrdinals[EffectType.ATOMIC_BLAST_THROW_2_AIR.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
	}
}
