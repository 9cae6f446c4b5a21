package com.jallevo.utils.optimizedmap.longs;

import java.util.Map;

/**
 * A {@link Map} from long keys to long values, read and written without boxing.
 */
public interface LongLongMap extends LongLongFunction, Map<Long, Long> {
  @Override
  LongSet keySet();

  /**
   * Declared again so that one put(Long, Long) stands for both supertypes' forms.
   */
  @Deprecated
  @Override
  Long put(Long key, Long value);
}
