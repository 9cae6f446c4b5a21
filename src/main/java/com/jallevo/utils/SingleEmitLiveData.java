/*
 * LiveData that gives each lifecycle owner a value only as often as values were set. A per-owner
 * counter, raised by setValue and lowered on each delivery, decides whether the wrapped observer
 * receives a value, and the owner's entry is dropped on ON_DESTROY.
 */
package com.jallevo.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class SingleEmitLiveData<T> extends LiveData<T> {

    private final Map<LifecycleOwner, AtomicInteger> map = new HashMap<>();

    private void incrementPendingValues() {
        synchronized (map) {
            for (Map.Entry<LifecycleOwner, AtomicInteger> ownerAtomicIntegerEntry : map.entrySet()) {
                ownerAtomicIntegerEntry.getValue().incrementAndGet();
            }
        }
    }


    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        synchronized (map) {
            if (!map.containsKey(owner)) {
                // A new owner starts at 1 so the value current at subscription can still be
                // delivered once.
                map.put(owner, new AtomicInteger(1));
            }
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (map) {
                    removeObservers(source);
                    map.remove(source);
                }
            }
        });
        super.observe(owner, t -> {
            boolean emit;
            synchronized (map) {
                // Observers of one owner share this counter: with 1 pending, the first delivery
                // passes and a second delivery of the same value is dropped.
                emit = map.get(owner).getAndDecrement() > 0;
            }
            if (emit) {
                observer.onChanged(t);
            } else {
                // Undoes the decrement from 0 to -1 so the next setValue brings the counter to 1.
                synchronized (map) {
                    map.get(owner).set(0);
                }
            }
        });
    }

    @Override
    public void postValue(T value) {
        // Not counted here: the posted value reaches setValue on the main thread, which counts it.
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        incrementPendingValues();
        super.setValue(value);
    }
}
