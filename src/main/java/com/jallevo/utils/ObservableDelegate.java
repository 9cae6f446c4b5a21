/*
 * Implements Observable by holding a set of listener functions; notifyChanged calls each of them
 * with the given value.
 */
package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class ObservableDelegate<T> implements Observable<T> {

    /**
     * Copy-on-write set: notifyChanged iterates a snapshot, so listeners may register or
     * unregister during a notification without a ConcurrentModificationException. Registering the
     * same function twice keeps a single entry.
     */
    private final Set<Function1<T, Unit>> listeners = new CopyOnWriteArraySet<>();

    public ObservableDelegate() {
    }

    public void notifyChanged(@Nullable T value) {
        for (Function1<T, Unit> listener : listeners) {
            listener.invoke(value);
        }
    }

    @Override
    public void registerOnChangedListener(@NonNull Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.listeners.add((Function1<T, Unit>) action);
    }

    @Override
    public void unregisterOnChangedListener(@NonNull Function1<? super T, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.listeners.remove((Function1<T, Unit>) action);
    }
}
