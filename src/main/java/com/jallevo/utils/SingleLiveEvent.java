package com.jallevo.utils;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class SingleLiveEvent<T> extends LiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    /**
     * One flag shared by all observers, so only the first to receive a value sees it.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    /**
     * Emits null, so observers must accept null values.
     */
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
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }
}
