/*
 * Two aggregate helpers walk a Sequence of Filter values into a collection the caller supplies and
 * return that same collection. The first adds the mapped value of each filter. The second passes
 * the container and each filter to a callback that decides what, if anything, to add.
 */
package com.jallevo.dataset;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class FiltersKt {
    public static final <T extends Filter, R, S extends Collection<R>> S aggregate(Sequence<? extends T> sequence, S container, Function1<? super T, ? extends R> collectFunction) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(collectFunction, "collectFunction");
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            // Each filter adds exactly one result, and the container's own rules decide what
            // happens to duplicates, e.g. a set keeps one copy.
            container.add(collectFunction.invoke(it.next()));
        }
        return container;
    }

    public static final <T extends Filter, R, S extends Collection<R>> S aggregate(Sequence<? extends T> sequence, S container, Function2<? super S, ? super T, Unit> collectFunction) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(collectFunction, "collectFunction");
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            // The callback may add zero, one or several items for each filter.
            collectFunction.invoke(container, it.next());
        }
        return container;
    }
}
