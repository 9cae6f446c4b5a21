/*
 * Base for objects that notify listeners about themselves. Registration and dispatch go to one
 * ObservableDelegate per instance, and subclasses call notifyChanged after changing state.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public abstract class BaseObservable<T> implements Observable<T> {
    private final ObservableDelegate<T> delegate = new ObservableDelegate<>();

    @SuppressWarnings("unchecked")
    public void notifyChanged() {
        // The cast is unchecked, so T must be a type this object actually is, or listeners fail
        // when they use the value.
        this.delegate.notifyChanged((T) this);
    }

    @Override
    public void registerOnChangedListener(Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.registerOnChangedListener(action);
    }

    @Override
    public void unregisterOnChangedListener(Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.delegate.unregisterOnChangedListener(action);
    }
}
