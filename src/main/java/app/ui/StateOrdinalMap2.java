/*
 * Maps EffectType constants to case numbers 1 to 9 by ordinal for switch lookups; constants not
 * listed stay 0.
 */
package app.ui;

public abstract class StateOrdinalMap2 {
  /**
   * Sized from the enum's constant count at class load, so every ordinal is a valid index.
   */
  public static final int[] ordinalMap = new int[app.ui.EffectType.values().length];
  static {
    // Each entry has its own try, so a constant missing at run time skips only that entry, leaving
    // it 0 while the later entries still fill.
    try {
      ordinalMap[app.ui.EffectType.FLYING.ordinal()] = 1;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.FLY_UP.ordinal()] = 2;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.FALL.ordinal()] = 3;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.IDLE.ordinal()] = 4;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.MOVE.ordinal()] = 5;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.JUMP.ordinal()] = 6;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.HURT.ordinal()] = 7;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.TRANSFORM_MONKEY.ordinal()] = 8;
    } catch (NoSuchFieldError ignore) {}
    try {
      ordinalMap[app.ui.EffectType.TRANSFORM_MONKEY_AIR.ordinal()] = 9;
    } catch (NoSuchFieldError ignore) {}
}}
