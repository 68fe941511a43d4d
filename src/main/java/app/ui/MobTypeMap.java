package app.ui;

public abstract class MobTypeMap {
   // Maps SoundEffect ordinals to switch case indices
   public static final int[] soundEffectSwitchMap = new int[SoundEffect.values().length];

   static {
      // Each lookup is guarded separately, so a missing constant leaves only its own slot at zero.
      try {
         soundEffectSwitchMap[SoundEffect.MOB_DIE_1.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         soundEffectSwitchMap[SoundEffect.MOB_DIE_2.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
   }
}
