package com.jallevo.utils.optimizedmap.longs;

/**
 * An {@link Iterable} whose iterator is a {@link LongIterator}.
 */
public interface LongIterable extends Iterable<Long> {
  @Override
  LongIterator iterator();
}
