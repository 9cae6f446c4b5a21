package com.jallevo.dataset;

import java.util.Collection;
import java.util.Iterator;

import unnamed.bg6;
import unnamed.eng;
import unnamed.pg6;
import unnamed.po7;
import unnamed.u8e;

public final class FiltersKt {
    /**
     * Adds one mapped item per element and returns the same container. An empty sequence leaves
     * the container unchanged.
     */
    public static final <T extends Filter, R, S extends Collection<R>> S aggregate(u8e<? extends T> sequence, S container, bg6<? super T, ? extends R> collectFunction) {
        po7.h(sequence, "<this>");
        po7.h(container, "container");
        po7.h(collectFunction, "collectFunction");
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            container.add(collectFunction.invoke(it.next()));
        }
        return container;
    }

    /**
     * The callback adds to the container itself, so each element may add any number of items, or
     * none.
     */
    public static final <T extends Filter, R, S extends Collection<R>> S aggregate(u8e<? extends T> sequence, S container, pg6<? super S, ? super T, eng> collectFunction) {
        po7.h(sequence, "<this>");
        po7.h(container, "container");
        po7.h(collectFunction, "collectFunction");
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            collectFunction.invoke(container, it.next());
        }
        return container;
    }
}
