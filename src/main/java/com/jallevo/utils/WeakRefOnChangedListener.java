/*
 * Listener wrapper that holds its real listener only through a WeakReference, so registering the
 * wrapper in a holder does not keep the listener alive. Each change is forwarded while the
 * listener still exists. Once the listener has been collected, the next change removes this
 * wrapper from the holder instead.
 */
package com.jallevo.utils;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class WeakRefOnChangedListener<T> implements Function1<T, Unit> {
    private final ListenerHolder<Function1<T, Unit>> holder;
    private final WeakReference<Function1<T, Unit>> weakRef;

    @Override
    public Unit invoke(T obj) {
        onChanged(obj);
        return Unit.INSTANCE;
    }

    public WeakRefOnChangedListener(ListenerHolder<Function1<T, Unit>> listenerHolder, Function1<? super T, Unit> listener) {
        Intrinsics.checkNotNullParameter(listenerHolder, "holder");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.holder = listenerHolder;
        this.weakRef = new WeakReference<>((Function1<T, Unit>) listener);
    }

    public void onChanged(T data) {
        Function1<T, Unit> listener = this.weakRef.get();
        if (listener != null) {
            listener.invoke(data);
        } else {
            this.holder.remove(this);
        }
    }

    @Override
    public String toString() {
        Object obj = (Function1) this.weakRef.get();
        if (obj == null) {
            // Once the listener has been collected, toString gives
            // "WeakOnChangedListener(([gone]))".
            obj = "([gone])";
        }
        return "WeakOnChangedListener(" + obj + ")";
    }
}
