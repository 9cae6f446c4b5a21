/*
 * Keeps the state-change listeners of a selection and calls them in registration order whenever a
 * subclass reports that an element was selected or deselected.
 */
package com.jallevo.selection;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.DisposableHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

abstract class ObservableSelection<T> implements Selection<T> {
    private final List<Function2<T ,Boolean, Unit>> onStateChangeListeners = new ArrayList<>();

    public ObservableSelection() {
    }

    @Override
    public DisposableHandle invokeOnStateChange(Function2<? super T, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The cast is unchecked; listeners are only ever invoked with T elements and Boolean
        // flags.
        onStateChangeListeners.add((Function2<T, Boolean, Unit>) listener);
        return () -> {
            // Removes the first entry equal to the listener; a second dispose finds index -1 and
            // does nothing, and a listener added twice needs two disposals.
            int index = onStateChangeListeners.indexOf(listener);
            if(index >= 0) {
                onStateChangeListeners.remove(index);
            }
        };
    }

    public final void notifyStateChanged(T element, boolean selected) {
        if(!onStateChangeListeners.isEmpty()) {
            for (Function2<T, Boolean, Unit> listener : onStateChangeListeners) {
                listener.invoke(element, selected);
            }
        }
    }
}
