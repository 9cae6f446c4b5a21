package com.jallevo.utils.optimizedmap.longs;

import java.util.Set;

/**
 * A {@link Set} of long elements whose iterator is a {@link LongIterator}.
 */
public interface LongSet extends LongCollection, Set<Long> {
  @Override
  LongIterator iterator();
}
