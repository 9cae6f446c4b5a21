/*
 * Read-only property delegate whose value is built by the factory on the first read and is valid
 * only while the owner's lifecycle state lies in the range. getValue stores the value in cache,
 * compared by identity with the UNINITIALIZED sentinel, and on the first build registers the
 * forStates observer. Once that observer has cleared cache, a read after the state re-enters the
 * range builds a fresh value.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;

import kotlin.ranges.ClosedRange;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

final class LifecycleBoundLazy<T> implements ReadOnlyProperty<Object, T> {
	private final Function0<T> factory;
	private final LifecycleOwner owner;
	private final ClosedRange<Lifecycle.State> range;
	Object cache = UNINITIALIZED.INSTANCE;
	private boolean observing;

	public LifecycleBoundLazy(LifecycleOwner owner, ClosedRange<Lifecycle.State> range, Function0<? extends T> factory) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(range, "range");
		Intrinsics.checkNotNullParameter(factory, "factory");
		this.owner = owner;
		this.range = range;
		this.factory = (Function0<T>) factory;
	}

	@Override
	public T getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(property, "property");
		// A read outside the range throws IllegalStateException; with range CREATED..STARTED, for
		// example, a read while RESUMED fails because RESUMED sorts after STARTED.
		if (!range.contains(owner.getLifecycle().getCurrentState())) {
			throw new IllegalStateException("Check failed.");
		}
		if (cache == UNINITIALIZED.INSTANCE) {
			cache = factory.invoke();
			// the observer drops the cached value once the lifecycle leaves the range
			final LifecycleOwner lifecycleOwner = owner;
			final ClosedRange<Lifecycle.State> stateRange = range;
			// observing is never reset, so each delegate adds at most one observer, and none once
			// the owner is DESTROYED.
			if (!observing && lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
				observing = true;
				lifecycleOwner.getLifecycle().addObserver(new LifecycleBoundLazy$getValue$$inlined$forStates$1(stateRange, this));
			}
		}
		return (T) cache;
	}
}
