package app.ui;

import com.badlogic.gdx.physics.box2d.Filter;
import com.badlogic.gdx.utils.Array;

public final class CollisionFilter extends Filter {

  public Array excludedBits = new Array();

  public CollisionFilter (short group, short bits) {
    this.groupIndex = group;
    this.categoryBits = bits;
  }

  /**
   * The first bit replaces maskBits and later ones are OR'ed in, so {0x0002, 0x0004} on a fresh
   * filter gives 0x0006.
   */
  public static void excludeBits(CollisionFilter filter, short[] bits) {

    for (short s : bits) {
      if (filter.excludedBits.isEmpty()) {
        filter.maskBits  = s;
      } else if (!filter.excludedBits.contains(s, true)) {
        filter.maskBits |= s;
      }
      filter.excludedBits.add(s);
    }
  }

  /** The name the collision roles call excludeBits by. */
  public static void excludedBits(CollisionFilter filter, short[] bits) {
    excludeBits(filter, bits);
  }

  // the group argument is ignored; the group index is always 0
  public CollisionFilter (short group, short bits, byte marker) {
    this((short) 0, bits);
  }
}
