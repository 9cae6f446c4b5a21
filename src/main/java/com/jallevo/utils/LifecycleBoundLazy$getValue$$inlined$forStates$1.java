/*
 * Lifecycle observer added by LifecycleBoundLazy that resets the delegate's cached value when the
 * owner's state leaves the given range. It only tracks whether the state was last inside the
 * range. Entering does nothing more, because the value is built lazily by
 * LifecycleBoundLazy.getValue.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.ranges.ClosedRange;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBoundLazy$getValue$$inlined$forStates$1 implements LifecycleEventObserver {
    private boolean entered;
    final LifecycleBoundLazy boundLazy;
    final ClosedRange range;

    public LifecycleBoundLazy$getValue$$inlined$forStates$1(ClosedRange closedRange, LifecycleBoundLazy lifecycleBoundLazy) {
        this.range = closedRange;
        this.boundLazy = lifecycleBoundLazy;
    }

    private final void maybeEnter() {
        if (!this.entered) {
            this.entered = true;
        }
    }

    private final void maybeExit() {
        if (this.entered) {
            // Resetting to the UNINITIALIZED sentinel makes the next getValue call the factory
            // again.
            this.boundLazy.cache = UNINITIALIZED.INSTANCE;
            this.entered = false;
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.range.contains(source.getLifecycle().getCurrentState())) {
            maybeEnter();
        } else {
            maybeExit();
        }
        // On DESTROYED the cache is cleared even when the range includes DESTROYED, and the
        // observer unregisters itself so the owner stops holding it.
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            maybeExit();
            source.getLifecycle().removeObserver(this);
        }
    }
}
