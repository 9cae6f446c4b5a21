/*
 * LiveData for one-shot events: setValue marks a value pending, and each observer is wrapped so
 * that only the first wrapper to see the pending value forwards it and clears the flag. The map
 * links each caller observer to its wrapper for removal.
 */
package com.jallevo.ui.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    private final Map<Observer<? super T>, Observer<? super T>> mWrappers = new HashMap<>();

    @Override
    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        Observer<T> wrapper = t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        };
        mWrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        // If the argument is already a wrapper, as when LiveData removes an owner's observers
        // itself, the key lookup misses and the entry is removed by value instead.
        Observer<? super T> wrapper = mWrappers.remove(observer);
        if (wrapper == null) {
            mWrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Emits a null value, for events that carry no data.
     */
    public void call() {
        setValue(null);
    }
}
