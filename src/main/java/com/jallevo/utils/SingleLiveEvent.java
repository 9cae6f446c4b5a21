/*
 * LiveData event whose value is delivered once after each setValue, with call() sending a null
 * event.
 */
package com.jallevo.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent<T> extends LiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    /**
     * Shared by all observers, so whichever wrapper runs first consumes the event and the others
     * skip it.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Maps each caller's observer to its wrapper so removeObserver can find what was registered
     * with the parent.
     */
    private final Map<Observer<? super T>, Observer<? super T>> mWrappers = new HashMap<>();

    public void call() {
        setValue(null);
    }

    @Override
    public boolean hasActiveObservers() {
        return super.hasActiveObservers();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Deliver only values set since the last delivery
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
        Observer<? super T> wrapper = mWrappers.remove(observer);
        if (wrapper == null) {
            // The given observer may itself be a wrapper; this drops its map entry by value.
            mWrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
