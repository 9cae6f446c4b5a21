package com.jallevo.utils.optimizedmap.longs;

import java.util.List;

/**
 * A {@link List} of long elements whose iterator is a {@link LongIterator}.
 */
public interface LongList extends List<Long>, LongCollection {
  @Override
  LongIterator iterator();
}
