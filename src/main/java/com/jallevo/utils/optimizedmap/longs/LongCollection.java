package com.jallevo.utils.optimizedmap.longs;

import java.util.Collection;

/**
 * A {@link Collection} of long elements whose iterator is a {@link LongIterator}.
 */
public interface LongCollection extends Collection<Long>, LongIterable {
  @Override
  LongIterator iterator();
}
