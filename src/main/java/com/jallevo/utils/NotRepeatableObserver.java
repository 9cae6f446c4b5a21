/*
 * LiveData observer that passes a value to the delegate only when it differs from the last value
 * it passed on.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.Unit;

public final class NotRepeatableObserver<T> implements Observer<T> {
    private final Function1<T, Unit> delegate;
    private T lastEmit;

    public NotRepeatableObserver(Function1<? super T, Unit> delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = (Function1<T, Unit>) delegate;
    }

    @Override
    public void onChanged(T t) {
        // Compared by reference, not equals, so an equal but distinct object still passes; a first
        // null is dropped because lastEmit starts as null.
        if (lastEmit != t) {
            lastEmit = t;
            delegate.invoke(t);
        }
    }
}
