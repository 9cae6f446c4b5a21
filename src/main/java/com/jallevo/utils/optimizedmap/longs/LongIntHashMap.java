/*
 * Long keys map to int values through a java.util.HashMap of boxed entries. The primitive get and
 * put turn an absent key into the default return value, while the boxed get, put and remove report
 * absence as null. keySet wraps the backing key set in a live LongKeySet.
 */
package com.jallevo.utils.optimizedmap.longs;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * A hash map from long keys to int values.
 */
public class LongIntHashMap extends AbstractMap<Long, Integer> implements LongIntMap {
  private final HashMap<Long, Integer> map;
  private int defRetValue;

  public LongIntHashMap() {
    map = new HashMap<>();
  }

  /**
   * @param expected the number of entries the map is expected to hold.
   */
  public LongIntHashMap(int expected) {
    // The capacity is sized so that expected entries fit under HashMap's 0.75 load factor. For
    // example, 100 gives ceil(133.33) = 134, which HashMap rounds up to 256, while 0 or a negative
    // count gives 16.
    map = new HashMap<>(Math.max(16, (int) Math.ceil(expected / 0.75)));
  }

  @Override
  public int get(long key) {
    Integer value = map.get(key);
    // A key stored with a null value through the boxed put also reads as the default here.
    return value != null ? value : defRetValue;
  }

  @Override
  public int put(long key, int value) {
    Integer previous = map.put(key, value);
    // A new key returns the default, so callers can't tell an absent key from one that held the
    // default value.
    return previous != null ? previous : defRetValue;
  }

  @Override
  public int defaultReturnValue() {
    return defRetValue;
  }

  @Override
  public void defaultReturnValue(int rv) {
    defRetValue = rv;
  }

  @Override
  public Integer get(Object key) {
    return map.get(key);
  }

  @Override
  public Integer put(Long key, Integer value) {
    return map.put(key, value);
  }

  @Override
  public Integer remove(Object key) {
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
  public Set<Entry<Long, Integer>> entrySet() {
    return map.entrySet();
  }
}
