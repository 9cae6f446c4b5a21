/*
 * Each method takes the target function as _this and forwards the boxed-object call to it.
 */
package com.jallevo.utils.optimizedmap.longs;

/**
 * Static bodies of {@link LongLongFunction}'s default methods.
 */
public final class LongLongFunction_CC {
  @Deprecated
  public static Object $default$get(LongLongFunction _this, Object key) {
    // The key is passed on as an Object, uncast.
    return _this.get(key);
  }

  @Deprecated
  public static Object $default$put(LongLongFunction _this, Object key, Object value) {
    // Both key and value are cast to Long; any other type throws ClassCastException before the
    // function is changed.
    return _this.put((Long) key, (Long) value);
  }

  @Deprecated
  public static Object $default$remove(LongLongFunction _this, Object key) {
    return _this.remove(key);
  }
}
