/*
 * Presents a map's key set as a LongSet by forwarding iteration, size, contains, remove and clear
 * to the backing set. Changes therefore act on the backing map. add is not overridden, so
 * AbstractCollection's add throws UnsupportedOperationException.
 */
package com.jallevo.utils.optimizedmap.longs;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The key set of a long-keyed hash map: a live view, removals reach the map.
 */
final class LongKeySet extends AbstractSet<Long> implements LongSet {
  private final Set<Long> keys;

  LongKeySet(Set<Long> keys) {
    this.keys = keys;
  }

  /**
   * A fresh adapter is created on each call. Its remove forwards to the backing iterator, so it
   * deletes that entry from the map.
   */
  @Override
  public LongIterator iterator() {
    final Iterator<Long> iterator = keys.iterator();
    return new LongIterator() {
      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public Long next() {
        return iterator.next();
      }

      @Override
      public void remove() {
        iterator.remove();
      }
    };
  }

  @Override
  public int size() {
    return keys.size();
  }

  @Override
  public boolean contains(Object o) {
    return keys.contains(o);
  }

  @Override
  public boolean remove(Object o) {
    return keys.remove(o);
  }

  @Override
  public void clear() {
    keys.clear();
  }
}
