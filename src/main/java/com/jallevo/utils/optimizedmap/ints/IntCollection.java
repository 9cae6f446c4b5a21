package com.jallevo.utils.optimizedmap.ints;

import java.util.Collection;

/**
 * A {@link Collection} of int elements.
 */
public interface IntCollection extends Collection<Integer>, IntIterable {
}
