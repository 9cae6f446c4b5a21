package com.jallevo.utils.optimizedmap.longs;

import java.util.Map;

/**
 * A {@link Map} from long keys to int values, read and written without boxing.
 */
public interface LongIntMap extends LongIntFunction, Map<Long, Integer> {
  @Override
  LongSet keySet();

  /**
   * Declared again so that one put(Long, Integer) stands for both supertypes' forms.
   */
  @Deprecated
  @Override
  Integer put(Long key, Integer value);
}
