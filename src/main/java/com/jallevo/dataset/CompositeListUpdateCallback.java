/*
 * Fans out each list update event to every callback in a collection. The callbacks are called in
 * iteration order with identical arguments, so several observers can share one diff result.
 */
package com.jallevo.dataset;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListUpdateCallback;

final class CompositeListUpdateCallback implements ListUpdateCallback {
    private final Collection<ListUpdateCallback> callbacks;

    /**
     * Keeps the caller's collection by reference, so later changes to it affect who receives
     * events.
     */
    public CompositeListUpdateCallback(Collection<? extends ListUpdateCallback> callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.callbacks = (Collection<ListUpdateCallback>) callbacks;
    }

    public CompositeListUpdateCallback(ListUpdateCallback... callbacks) {
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        // asList gives a list view over the array rather than an independent list.
        this.callbacks = ArraysKt.asList(callbacks);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // If one callback throws, the callbacks after it do not receive this event.
        for (ListUpdateCallback callback : callbacks) {
            callback.onChanged(position, count, payload);
        }
    }

    @Override
    public void onInserted(int position, int count) {
        for (ListUpdateCallback callback : callbacks) {
            callback.onInserted(position, count);
        }
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        for (ListUpdateCallback callback : callbacks) {
            callback.onMoved(fromPosition, toPosition);
        }
    }

    @Override
    public void onRemoved(int position, int count) {
        for (ListUpdateCallback callback : callbacks) {
            callback.onRemoved(position, count);
        }
    }
}
