package com.jallevo.utils.optimizedmap.longs;

/**
 * A function from long keys to long values. A key without a value reads as the default return
 * value (0 unless set); the boxed forms read an absent key as null.
 */
public interface LongLongFunction {
  long get(long key);

  /**
   * Returns the previous value, or the default return value when the key had none.
   */
  long put(long key, long value);

  long defaultReturnValue();

  void defaultReturnValue(long rv);

  @Deprecated
  Long get(Object key);

  @Deprecated
  Long put(Long key, Long value);

  @Deprecated
  Long remove(Object key);
}
