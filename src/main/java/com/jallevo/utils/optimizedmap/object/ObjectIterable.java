package com.jallevo.utils.optimizedmap.object;

/**
 * An {@link Iterable} whose iterator is an {@link ObjectIterator}.
 */
public interface ObjectIterable<K> extends Iterable<K> {
    @Override
    ObjectIterator<K> iterator();
}
