/*
 * Untyped iterator that hands each element from its delegate to a stored function and returns the
 * result; the Iterable overload of transform builds a new one for each iteration.
 */
package com.jallevo.utils;

import java.util.Iterator;
import java.util.function.Function;

class MappingIterator extends Collections.MappedIterator {
    final Function mapFunction;

    public MappingIterator(Iterator iterator, Function function) {
        super(iterator);
        this.mapFunction = function;
    }

    @Override // com.jallevo.utils.Collections.MappedIterator
    public Object transform(Object input) {
        return this.mapFunction.apply(input);
    }
}
