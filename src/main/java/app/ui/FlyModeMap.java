/*
 * Maps EffectType ordinals to case numbers, FLY_UP to 1 and FLYING to 2, leaving every other slot
 * 0.
 */
package app.ui;

public abstract class FlyModeMap {
  public static final int[] flyStateOrdinals = new int[EffectType.values().length];
  static {
    // A missing constant leaves its slot 0 instead of failing initialization.
    try {
      flyStateOrdinals[EffectType.FLY_UP.ordinal()] = 1;
    } catch (NoSuchFieldError nse) {
      // ignore
    }
    try {
      flyStateOrdinals[EffectType.FLYING.ordinal()] = 2;
    } catch (NoSuchFieldError nse) {
      // ignore
    }
  }
}
