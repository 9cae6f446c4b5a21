/*
 * Provides two aggregate helpers that fold a sequence of Filter items into a caller-supplied
 * collection and return that same collection. One overload lets a callback add to the container;
 * the other maps each item and adds the mapped value.
 */
package com.jallevo.dataset.cloudentry;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.Unit;

public final class FiltersKt {
    public static final <T extends Filter, R, S extends Collection<R>> S aggregate(Sequence<? extends T> $this$aggregate, S container, Function2<? super S, ? super T, Unit> collectFunction) {
        Intrinsics.checkNotNullParameter($this$aggregate, "$this$aggregate");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(collectFunction, "collectFunction");
        // The callback receives both the container and the item, so it may add zero, one or
        // several elements per filter.
        for (Iterator<? extends T> iterator = $this$aggregate.iterator(); iterator.hasNext();) {
            T filter = iterator.next();
            collectFunction.invoke(container, filter);
        }
        return container;
    }

    public static final <T extends Filter, R, S extends Collection<R>> S aggregate(Sequence<? extends T> $this$aggregate, S container, Function1<? super T, ? extends R> collectFunction) {
        Intrinsics.checkNotNullParameter($this$aggregate, "$this$aggregate");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(collectFunction, "collectFunction");
        for (Iterator<? extends T> iterator = $this$aggregate.iterator(); iterator.hasNext();) {
            T filter = iterator.next();
            // The result of add is ignored: mapping three filters to the names "a", "b", "a"
            // yields three entries in an ArrayList but only two in a HashSet.
            container.add(collectFunction.invoke(filter));
        }
        return container;
    }
}
