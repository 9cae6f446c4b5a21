package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import unnamed.fi1;
import unnamed.ig8;
import unnamed.po7;

/**
 * Clears the lazy value when the state leaves the range; entering only sets the flag, since
 * creation happens on read.
 */
public final class LifecycleBoundLazy$getValue$$inlined$forStates$1 implements LifecycleEventObserver {
    private boolean entered;
    final LifecycleBoundLazy boundLazy;
    final fi1 range;

    public LifecycleBoundLazy$getValue$$inlined$forStates$1(fi1 closedRange, LifecycleBoundLazy lifecycleBoundLazy) {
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
            this.boundLazy.cache = UNINITIALIZED.INSTANCE;
            this.entered = false;
        }
    }

    @Override
    public void onStateChanged(ig8 source, Lifecycle.Event event) {
        po7.h(source, "source");
        po7.h(event, "event");
        if (this.range.contains(source.getLifecycle().getCurrentState())) {
            maybeEnter();
        } else {
            maybeExit();
        }
        // Destroyed is final, so the value is cleared and the observer unregisters itself rather
        // than outliving the owner.
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            maybeExit();
            source.getLifecycle().removeObserver(this);
        }
    }
}
