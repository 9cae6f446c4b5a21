/*
 * Iterator that passes each Long from its delegate through a stored function; rangeTransform pairs
 * it with LongRangeIterator.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.function.Function;

class LongMappingIterator extends Collections.MappedIterator {
    final Function mapFunction;

    public LongMappingIterator(Iterator iterator, Function function) {
        super(iterator);
        this.mapFunction = function;
    }

    @Override // com.jallevo.utils.Collections.MappedIterator
    public Object transform(Object from) {
        // A non-Long element fails this cast with ClassCastException.
        return transform((Long) from);
    }

    public Object transform(Long from) {
        return this.mapFunction.apply(from);
    }
}
