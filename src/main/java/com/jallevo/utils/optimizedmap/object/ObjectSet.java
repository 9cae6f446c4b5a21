package com.jallevo.utils.optimizedmap.object;

import java.util.Set;

/**
 * A {@link Set} whose iterator is an {@link ObjectIterator}.
 */
public interface ObjectSet<K> extends ObjectCollection<K>, Set<K> {
    @Override
    ObjectIterator<K> iterator();
}
