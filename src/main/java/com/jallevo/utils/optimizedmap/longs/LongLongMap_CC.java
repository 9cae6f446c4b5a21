/*
 * Each method takes the target map as _this and forwards to it, so these bodies hold no state of
 * their own.
 */
package com.jallevo.utils.optimizedmap.longs;

import java.util.Collection;
import java.util.Set;

/**
 * Static bodies of {@link LongLongMap}'s default methods.
 */
public final class LongLongMap_CC {
  @Deprecated
  public static Set $default$entrySet(LongLongMap _this) {
    return _this.entrySet();
  }

  @Deprecated
  public static Object $default$get(LongLongMap _this, Object key) {
    // Lookup and removal pass the Object key through uncast; only put converts its arguments.
    return _this.get(key);
  }

  public static Set $default$keySet(LongLongMap _this) {
    return _this.keySet();
  }

  @Deprecated
  public static Object $default$put(LongLongMap _this, Object key, Object value) {
    // Both the key and the value are cast to Long, so for example an Integer value throws
    // ClassCastException before the map is touched.
    return _this.put((Long) key, (Long) value);
  }

  @Deprecated
  public static Object $default$remove(LongLongMap _this, Object key) {
    return _this.remove(key);
  }

  /**
   * Returns whatever values() the map itself supplies.
   */
  public static Collection $default$values(LongLongMap _this) {
    return _this.values();
  }
}
