package com.jallevo.utils.optimizedmap.object;

import java.util.Collection;

/**
 * A {@link Collection} whose iterator is an {@link ObjectIterator}.
 */
public interface ObjectCollection<K> extends Collection<K>, ObjectIterable<K> {
    @Override
    ObjectIterator<K> iterator();
}
