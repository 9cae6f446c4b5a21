package com.jallevo.selection;

import java.util.Collection;
import java.util.Iterator;

import unnamed.qw7;

public interface SelectionSource<T> extends Iterable<T>, qw7 {

    Collection<T> getElements();

    @Override
    default Iterator<T> iterator() {
        // Iteration walks the current elements collection returned by getElements.
        return getElements().iterator();
    }

}
