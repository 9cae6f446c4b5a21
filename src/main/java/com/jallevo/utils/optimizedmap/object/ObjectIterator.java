package com.jallevo.utils.optimizedmap.object;

import java.util.Iterator;

/**
 * A type-specific {@link Iterator} over object elements.
 */
public interface ObjectIterator<K> extends Iterator<K> {
}
