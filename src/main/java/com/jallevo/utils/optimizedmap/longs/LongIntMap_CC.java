/*
 * Each method takes the target map as _this and forwards to it, so these bodies hold no state of
 * their own.
 */
package com.jallevo.utils.optimizedmap.longs;

import java.util.Collection;
import java.util.Set;

/**
 * Static bodies of {@link LongIntMap}'s default methods.
 */
public final class LongIntMap_CC {
  @Deprecated
  public static Set $default$entrySet(LongIntMap _this) {
    return _this.entrySet();
  }

  @Deprecated
  public static Object $default$get(LongIntMap _this, Object key) {
    // Lookup and removal pass the Object key through uncast; only put converts its arguments.
    return _this.get(key);
  }

  public static Set $default$keySet(LongIntMap _this) {
    return _this.keySet();
  }

  @Deprecated
  public static Object $default$put(LongIntMap _this, Object key, Object value) {
    // The key is cast to Long and the value to Integer, so for example a String key throws
    // ClassCastException before the map is touched.
    return _this.put((Long) key, (Integer) value);
  }

  @Deprecated
  public static Object $default$remove(LongIntMap _this, Object key) {
    return _this.remove(key);
  }

  /**
   * Returns whatever values() the map itself supplies.
   */
  public static Collection $default$values(LongIntMap _this) {
    return _this.values();
  }
}
