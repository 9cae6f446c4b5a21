/*
 * Declares a readable, observable set of selected elements that can be trimmed by predicate or by
 * a collection and changed one element at a time through Selector.
 */
package com.jallevo.selection;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface Selection<T> extends SelectionSource<T>,
        Selector<T> {

    default boolean clear(){
        // Drops every element through filter, so implementations that notify in filter also notify
        // here; the result is true only if something was selected.
        return filter(value -> false);
    }

    Set<T> getElements();

    boolean filter(Function1<? super T, Boolean> predicate);

    boolean intersect(Collection<? extends T> elements);

    boolean isSelected(T element);

    DisposableHandle invokeOnStateChange(Function2<? super T, ? super Boolean, Unit> listener);

    Companion Companion = Selection.Companion.INSTANCE;

    final class Companion {
        static final Selection.Companion INSTANCE = new Selection.Companion();
        private Companion() {
        }
    }
}
