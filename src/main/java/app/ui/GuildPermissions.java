/*
 * Builds CollisionFilter constants, each constructed with zero, a distinct power-of-two short from
 * 1 to 128, and a zero byte; ROLE_1_ALT repeats ROLE_1's arguments. Five of them are then passed
 * to CollisionFilter.excludedBits with arrays of other constants' values.
 */
package app.ui;

public abstract class GuildPermissions {
  public static final CollisionFilter ROLE_1 =
      new CollisionFilter((short) 0, (short) 1, (byte) 0);
  public static final CollisionFilter ROLE_2 =
      new CollisionFilter((short) 0, (short) 2, (byte) 0);
  public static final CollisionFilter ROLE_4 =
      new CollisionFilter((short) 0, (short) 4, (byte) 0);
  public static final CollisionFilter ROLE_8 =
      new CollisionFilter((short) 0, (short) 8, (byte) 0);
  public static final CollisionFilter ROLE_16 =
      new CollisionFilter((short) 0, (short) 16, (byte) 0);
  public static final CollisionFilter ROLE_32 =
      new CollisionFilter((short) 0, (short) 32, (byte) 0);
  public static final CollisionFilter ROLE_64 =
      new CollisionFilter((short) 0, (short) 64, (byte) 0);
  public static final CollisionFilter ROLE_128 =
      new CollisionFilter((short) 0, (short) 128, (byte) 0);
  public static final CollisionFilter ROLE_1_ALT =
      new CollisionFilter((short) 0, (short) 1, (byte) 0);
  static {
    // Runs once at class initialization, after the field initializers above, so each filter passed
    // here already exists; every array entry matches another constant's second argument.
    CollisionFilter.excludedBits(ROLE_2, new short[]{1, 8, 16, 128});
    CollisionFilter.excludedBits(ROLE_4, new short[]{1, 16, 128});
    CollisionFilter.excludedBits(ROLE_32, new short[]{16, 1});
    CollisionFilter.excludedBits(ROLE_16, new short[]{2, 4, 32, 64});
    CollisionFilter.excludedBits(ROLE_128, new short[]{2, 4});
  }
}
