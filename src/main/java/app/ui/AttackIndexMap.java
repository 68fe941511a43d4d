/*
 * Builds a lookup table that turns EffectType constants into small case numbers from 1 to 23, so
 * other code can branch on an int instead of on the enum. The table has one slot per EffectType
 * constant. It is filled once, in the static block, when the class is first initialized. Any
 * constant not assigned below keeps the default 0.
 */
package app.ui;

public abstract class AttackIndexMap {
  /**
   * The array is indexed by EffectType.ordinal(), and a slot of 0 marks a constant that received
   * no number. For example, ordinalMap[DANH_THUONG_2.ordinal()] is 3, while an unlisted constant
   * reads 0.
   */
  public static final int[] ordinalMap =
      new int[EffectType.values().length];

  static {
    // Each assignment sits in its own try block. If a named constant does not exist in the
    // EffectType present at run time, the NoSuchFieldError skips only that entry and leaves its
    // slot at 0, instead of aborting class initialization.
    try {
      ordinalMap[EffectType.DANH_THUONG_1.ordinal()] = 1;
    } catch (NoSuchFieldError localNoSuchFieldError) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_1_AIR.ordinal()] = 2;
    } catch (NoSuchFieldError localNoSuchFieldError1) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_2.ordinal()] = 3;
    } catch (NoSuchFieldError localNoSuchFieldError2) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_2_AIR.ordinal()] = 4;
    } catch (NoSuchFieldError localNoSuchFieldError3) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_3.ordinal()] = 5;
    } catch (NoSuchFieldError localNoSuchFieldError4) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_3_AIR.ordinal()] = 6;
    } catch (NoSuchFieldError localNoSuchFieldError5) {
    }
    try {
      // The numbers follow the order of these statements, not the enum's ordinals, so FLYING gets
      // 7, between the third ground/air pair and the crit pair.
      ordinalMap[EffectType.FLYING.ordinal()] = 7;
    } catch (NoSuchFieldError localNoSuchFieldError6) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_CRIT.ordinal()] = 8;
    } catch (NoSuchFieldError localNoSuchFieldError7) {
    }
    try {
      ordinalMap[EffectType.DANH_THUONG_CRIT_AIR.ordinal()] = 9;
    } catch (NoSuchFieldError localNoSuchFieldError8) {
    }
    try {
      ordinalMap[EffectType.TAIYOKEN.ordinal()] = 10;
    } catch (NoSuchFieldError localNoSuchFieldError9) {
    }
    try {
      ordinalMap[EffectType.TAIYOKEN_AIR.ordinal()] = 11;
    } catch (NoSuchFieldError localNoSuchFieldError10) {
    }
    try {
      ordinalMap[EffectType.KIENZAN_PREPARE.ordinal()] = 12;
    } catch (NoSuchFieldError localNoSuchFieldError11) {
    }
    try {
      ordinalMap[EffectType.KIENZAN_PREPARE_AIR.ordinal()] = 13;
    } catch (NoSuchFieldError localNoSuchFieldError12) {
    }
    try {
      ordinalMap[EffectType.GENKI_DAMA_PREPARE.ordinal()] = 14;
    } catch (NoSuchFieldError localNoSuchFieldError13) {
    }
    try {
      ordinalMap[EffectType.GENKI_DAMA_THROW.ordinal()] = 15;
    } catch (NoSuchFieldError localNoSuchFieldError14) {
    }
    try {
      ordinalMap[EffectType.FINAL_EXPLOSION_PREPARE.ordinal()] = 16;
    } catch (NoSuchFieldError localNoSuchFieldError15) {
    }
    try {
      ordinalMap[EffectType.FINAL_EXPLOSION_AIR_PREPARE.ordinal()] = 17;
    } catch (NoSuchFieldError localNoSuchFieldError16) {
    }
    try {
      ordinalMap[EffectType.ATOMIC_BLAST.ordinal()] = 18;
    } catch (NoSuchFieldError localNoSuchFieldError17) {
    }
    try {
      ordinalMap[EffectType.ATOMIC_BLAST_AIR.ordinal()] = 19;
    } catch (NoSuchFieldError localNoSuchFieldError18) {
    }
    try {
      ordinalMap[EffectType.MULTIPLE_EXPLOSION.ordinal()] = 20;
    } catch (NoSuchFieldError localNoSuchFieldError19) {
    }
    try {
      ordinalMap[EffectType.MULTIPLE_EXPLOSION_AIR.ordinal()] = 21;
    } catch (NoSuchFieldError localNoSuchFieldError20) {
    }
    try {
      ordinalMap[EffectType.GIANTIFY.ordinal()] = 22;
    } catch (NoSuchFieldError localNoSuchFieldError21) {
    }
    try {
      ordinalMap[EffectType.GIANTIFY_AIR.ordinal()] = 23;
    } catch (NoSuchFieldError localNoSuchFieldError22) {
    }
  }
}
