package app.ui;

public abstract class MobTypeMap {
   // Maps EffectType ordinals to switch case indices
   public static final int[] soundEffectSwitchMap = new int[EffectType.values().length];

   /** The same table: dead mobs (1 and 2) get static bodies. */
   public static final int[] ordinalMap = soundEffectSwitchMap;
   static {
      // Each lookup is guarded separately, so a missing constant leaves only its own slot at zero.
      try {
         soundEffectSwitchMap[EffectType.MOB_DIE_1.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         soundEffectSwitchMap[EffectType.MOB_DIE_2.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
