package com.jallevo.utils.optimizedmap.longs;

/**
 * A function from long keys to int values. A key without a value reads as the default return
 * value (0 unless set); the boxed forms read an absent key as null.
 */
public interface LongIntFunction {
  int get(long key);

  /**
   * Returns the previous value, or the default return value when the key had none.
   */
  int put(long key, int value);

  int defaultReturnValue();

  void defaultReturnValue(int rv);

  @Deprecated
  Integer get(Object key);

  @Deprecated
  Integer put(Long key, Integer value);

  @Deprecated
  Integer remove(Object key);
}
