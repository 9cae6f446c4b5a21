package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import unnamed.fi1;
import unnamed.ig8;
import unnamed.po7;

/**
 * Keeps the property value only while the lifecycle state is inside the range: built on entering,
 * reset to the sentinel on leaving.
 */
public final class LifecycleBoundProperty$special$$inlined$forStates$1 implements LifecycleEventObserver {
    private boolean entered;
    final LifecycleBoundProperty boundProperty;
    final fi1 range;

    public LifecycleBoundProperty$special$$inlined$forStates$1(fi1 closedRange, LifecycleBoundProperty lifecycleBoundProperty, LifecycleBoundProperty lifecycleBoundProperty2) {
        this.range = closedRange;
        this.boundProperty = lifecycleBoundProperty;
    }

    private final void maybeEnter() {
        if (!this.entered) {
            // A value already built by a read during INITIALIZED is kept instead of being built
            // twice.
            if (this.boundProperty.value == UNINITIALIZED.INSTANCE) {
                this.boundProperty.value = this.boundProperty.factory.invoke();
            }
            this.entered = true;
        }
    }

    private final void maybeExit() {
        if (this.entered) {
            this.boundProperty.value = UNINITIALIZED.INSTANCE;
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
        // Even when the range includes DESTROYED, the value is cleared here before unregistering.
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            maybeExit();
            source.getLifecycle().removeObserver(this);
        }
    }
}
