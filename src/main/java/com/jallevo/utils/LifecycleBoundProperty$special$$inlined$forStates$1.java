/*
 * Lifecycle observer created by LifecycleBoundProperty that keeps the property's value in step
 * with the owner's state. Each time the state enters the range, it builds the value through the
 * property's factory unless one already exists. When the state leaves the range, it resets the
 * value to the UNINITIALIZED sentinel. Once the owner is DESTROYED, it unregisters itself.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.ranges.ClosedRange;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleBoundProperty$special$$inlined$forStates$1 implements LifecycleEventObserver {
    private boolean entered;
    final LifecycleBoundProperty boundProperty;
    final ClosedRange range;

    public LifecycleBoundProperty$special$$inlined$forStates$1(ClosedRange closedRange, LifecycleBoundProperty lifecycleBoundProperty, LifecycleBoundProperty lifecycleBoundProperty2) {
        this.range = closedRange;
        this.boundProperty = lifecycleBoundProperty;
    }

    private final void maybeEnter() {
        if (!this.entered) {
            // A value already built by LifecycleBoundProperty.getValue while the owner was
            // INITIALIZED is kept rather than replaced.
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
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.range.contains(source.getLifecycle().getCurrentState())) {
            maybeEnter();
        } else {
            maybeExit();
        }
        // When the range includes DESTROYED, the value is kept after unregistering.
        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            // If the range excludes DESTROYED, the first branch has already exited, so this call
            // changes nothing.
            if (!this.range.contains(Lifecycle.State.DESTROYED)) {
                maybeExit();
            }
            source.getLifecycle().removeObserver(this);
        }
    }
}
