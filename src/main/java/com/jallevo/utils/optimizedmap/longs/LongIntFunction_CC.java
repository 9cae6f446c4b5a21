/*
 * Each method takes the target function as _this and forwards the boxed-object call to it.
 */
package com.jallevo.utils.optimizedmap.longs;

/**
 * Static bodies of {@link LongIntFunction}'s default methods.
 */
public final class LongIntFunction_CC {
  @Deprecated
  public static Object $default$get(LongIntFunction _this, Object key) {
    // The key is passed on as an Object, uncast.
    return _this.get(key);
  }

  @Deprecated
  public static Object $default$put(LongIntFunction _this, Object key, Object value) {
    // The key is cast to Long and the value to Integer; a mismatched type throws
    // ClassCastException before the function is changed.
    return _this.put((Long) key, (Integer) value);
  }

  @Deprecated
  public static Object $default$remove(LongIntFunction _this, Object key) {
    return _this.remove(key);
  }
}
