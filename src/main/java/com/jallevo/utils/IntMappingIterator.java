/*
 * Iterator that passes each Integer from its delegate through a stored function; rangeTransform
 * pairs it with IntRangeIterator.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.function.Function;

class IntMappingIterator extends Collections.MappedIterator {
    final Function mapFunction;

    public IntMappingIterator(Iterator iterator, Function function) {
        super(iterator);
        this.mapFunction = function;
    }

    @Override // com.jallevo.utils.Collections.MappedIterator
    public Object transform(Object from) {
        // A non-Integer element fails this cast with ClassCastException.
        return transform((Integer) from);
    }

    public Object transform(Integer from) {
        return this.mapFunction.apply(from);
    }
}
