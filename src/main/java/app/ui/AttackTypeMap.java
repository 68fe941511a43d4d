package app.ui;

/**
 * Lookup from EffectType ordinal to the atomic-blast step BlastThrower switches on: the first
 * wind-up (1, 2 in the air), the first throw (3, 4), the second wind-up (5, 6) and the second
 * throw (7, 8). Every other constant keeps 0.
 */
public abstract class AttackTypeMap {
    public static final int[] ordinalMap = new int[EffectType.values().length];

    static {
        ordinalMap[EffectType.ATOMIC_BLAST_PREPARE_1.ordinal()] = 1;
        ordinalMap[EffectType.ATOMIC_BLAST_PREPARE_1_AIR.ordinal()] = 2;
        ordinalMap[EffectType.ATOMIC_BLAST_THROW_1.ordinal()] = 3;
        ordinalMap[EffectType.ATOMIC_BLAST_THROW_1_AIR.ordinal()] = 4;
        ordinalMap[EffectType.ATOMIC_BLAST_PREPARE_2.ordinal()] = 5;
        ordinalMap[EffectType.ATOMIC_BLAST_PREPARE_2_AIR.ordinal()] = 6;
        ordinalMap[EffectType.ATOMIC_BLAST_THROW_2.ordinal()] = 7;
        ordinalMap[EffectType.ATOMIC_BLAST_THROW_2_AIR.ordinal()] = 8;
    }
}
