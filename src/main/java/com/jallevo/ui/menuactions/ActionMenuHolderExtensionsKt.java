/*
 * Exposes values delivered through a ListenerHolder as MutableLiveData. It starts from
 * initialValue and registers its listener only while the LiveData has active observers.
 */
package com.jallevo.ui.menuactions;

import androidx.lifecycle.MutableLiveData;

import com.jallevo.utils.ListenerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionMenuHolderExtensionsKt {
    public static final <T> MutableLiveData<T> observeAsLiveData(
            ListenerHolder<Function1<T, Unit>> listeners,
            T initialValue) {
        return new MutableLiveData<T>(initialValue) {
            private final Function1<T, Unit> listener;

            {
                // postValue hands the value to the main thread, so the listener may be called from
                // any thread; when several posts arrive before delivery, only the last is
                // delivered.
                this.listener = it -> {
                    postValue(it);
                    return Unit.INSTANCE;
                };
            }

            @Override
            public void onActive() {
                super.onActive();
                // Registered on activation and removed on deactivation, so values reported while
                // nobody observes are missed and the LiveData keeps its last value.
                listeners.add(getListener());
            }

            @Override
            public void onInactive() {
                super.onInactive();
                listeners.remove(getListener());
            }

            public final Function1<T, Unit> getListener() {
                return this.listener;
            }
        };
    }
}
