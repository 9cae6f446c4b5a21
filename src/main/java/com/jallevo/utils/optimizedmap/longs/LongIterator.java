package com.jallevo.utils.optimizedmap.longs;

import java.util.Iterator;

/**
 * An {@link Iterator} over long elements.
 */
public interface LongIterator extends Iterator<Long> {
}
