package com.jallevo.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class OnChangeListenerLiveDataKt {

    /**
     * Subscribes to the events of the {@link ListenerHolder} and receive the event in the form of
     * LiveData
     *
     * @param holder the holder of the listener
     * @return the LiveData that receives the events of the listeners
     */
    public static final <T> MutableLiveData<T> observeAsLiveData(@NonNull ListenerHolder<Function1<T, Unit>> holder) {
        // Same as the two-argument form with a null initial value.
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return observeAsLiveData(holder, null);
    }

    public static final <T> MutableLiveData<T> observeAsLiveData(@NonNull ListenerHolder<Function1<T, Unit>> holder, T initialValue) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        return new MutableLiveData<T>(initialValue) {
            // Kept as a field so onInactive removes the same instance that onActive added.
            private final Function1<T, Unit> listener = value -> {
                postValue(value);
                return Unit.INSTANCE;
            };

            @Override
            protected void onActive() {
                super.onActive();
                // The holder has this listener registered only while active. Events sent while
                // inactive are not received, and the last value received is kept.
                holder.add(listener);
            }

            @Override
            protected void onInactive() {
                super.onInactive();
                holder.remove(listener);
            }
        };
    }
}
