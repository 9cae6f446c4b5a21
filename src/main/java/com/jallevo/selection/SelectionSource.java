/*
 * Exposes the selected elements as a collection and makes the source iterable by iterating that
 * collection.
 */
package com.jallevo.selection;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface SelectionSource<T> extends Iterable<T>, KMappedMarker {

    Collection<T> getElements();

    @Override
    default Iterator<T> iterator() {
        return getElements().iterator();
    }

}
