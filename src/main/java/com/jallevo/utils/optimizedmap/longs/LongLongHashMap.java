/*
 * Stores long-to-long entries in a boxed java.util.HashMap. The primitive accessors replace a
 * missing entry with defRetValue, which starts at 0 and is changed through
 * defaultReturnValue(long). The deprecated boxed forms return null instead. keySet returns a
 * LongKeySet view over the same keys.
 */
package com.jallevo.utils.optimizedmap.longs;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * A hash map from long keys to long values.
 */
public class LongLongHashMap extends AbstractMap<Long, Long> implements LongLongMap {
  private final HashMap<Long, Long> map;
  private long defRetValue;

  public LongLongHashMap() {
    map = new HashMap<>();
  }

  /**
   * @param expected the number of entries the map is expected to hold.
   */
  public LongLongHashMap(int expected) {
    // Keeps the table large enough for the expected count at load factor 0.75. For example, 12
    // gives ceil(16.0) = 16, and anything up to 12 also gives 16.
    map = new HashMap<>(Math.max(16, (int) Math.ceil(expected / 0.75)));
  }

  @Override
  public long get(long key) {
    Long value = map.get(key);
    // A missing key, or one mapped to null through the boxed put, reads as defRetValue.
    return value != null ? value : defRetValue;
  }

  @Override
  public long put(long key, long value) {
    Long previous = map.put(key, value);
    // Returns defRetValue for a key that had no entry before.
    return previous != null ? previous : defRetValue;
  }

  @Override
  public long defaultReturnValue() {
    return defRetValue;
  }

  @Override
  public void defaultReturnValue(long rv) {
    defRetValue = rv;
  }

  @Override
  public Long get(Object key) {
    return map.get(key);
  }

  @Override
  public Long put(Long key, Long value) {
    return map.put(key, value);
  }

  @Override
  public Long remove(Object key) {
    return map.remove(key);
  }

  @Override
  public boolean containsKey(Object key) {
    return map.containsKey(key);
  }

  @Override
  public int size() {
    return map.size();
  }

  @Override
  public void clear() {
    map.clear();
  }

  @Override
  public LongSet keySet() {
    return new LongKeySet(map.keySet());
  }

  @Override
  public Set<Entry<Long, Long>> entrySet() {
    return map.entrySet();
  }
}
