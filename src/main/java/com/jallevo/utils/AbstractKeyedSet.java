package com.jallevo.utils;

import kotlin.collections.AbstractSet;

/**
 * Base of the keyed set views: a read-only set (equality and hash code by the elements, as for
 * any Set) whose subclasses supply the size, the iterator, the key selector and the keys view.
 */
abstract class AbstractKeyedSet<Type, Key> extends AbstractSet<Type> implements KeyedSet<Type, Key> {

    protected AbstractKeyedSet() {
        super();
    }
}
