/*
 * Table that maps EffectType ordinals to the small indices 1 to 4; any constant not listed keeps
 * index 0.
 */
package app.ui;

public abstract class ChainStateMap {
   public static final int[] STATE_INDEX = new int[EffectType.values().length];

   static {
      // Each entry sits in its own try so that, if a constant does not exist, its NoSuchFieldError
      // is swallowed and the rest of the table still fills in.
      try {
         STATE_INDEX[EffectType.LIEN_HOAN_CHUONG_PREPARE_1.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         STATE_INDEX[EffectType.LIEN_HOAN_CHUONG_THROW_1.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         STATE_INDEX[EffectType.LIEN_HOAN_CHUONG_PREPARE_2.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         STATE_INDEX[EffectType.LIEN_HOAN_CHUONG_THROW_2.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
