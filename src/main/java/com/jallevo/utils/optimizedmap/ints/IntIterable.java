package com.jallevo.utils.optimizedmap.ints;

/**
 * An {@link Iterable} of int elements.
 */
public interface IntIterable extends Iterable<Integer> {
}
