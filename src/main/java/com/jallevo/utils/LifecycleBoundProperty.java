/*
 * Read-only property delegate whose value exists while the owner's lifecycle state lies in the
 * range and is rebuilt each time the state re-enters it. The constructor registers the forStates
 * observer, which builds and clears the value as the state changes. getValue only reads the value,
 * except while the owner is still INITIALIZED: no state change has happened yet, so the value is
 * built on demand.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;

import kotlin.ranges.ClosedRange;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

final class LifecycleBoundProperty<T> implements ReadOnlyProperty<Object, T> {
	final Function0<T> factory;
	private final LifecycleOwner owner;
	private final ClosedRange<Lifecycle.State> range;
	Object value;

	public LifecycleBoundProperty(LifecycleOwner owner, ClosedRange<Lifecycle.State> range, Function0<? extends T> factory) {
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(range, "range");
		Intrinsics.checkNotNullParameter(factory, "factory");
		this.owner = owner;
		this.range = range;
		this.factory = (Function0<T>) factory;
		this.value = UNINITIALIZED.INSTANCE;
		if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
			owner.getLifecycle().addObserver(new LifecycleBoundProperty$special$$inlined$forStates$1(range, this, this));
		}
	}

	@Override
	public T getValue(Object thisRef, KProperty<?> property) {
		Intrinsics.checkNotNullParameter(property, "property");
		// Reads outside the range throw IllegalStateException.
		if (!this.range.contains(this.owner.getLifecycle().getCurrentState())) {
			throw new IllegalStateException("Check failed.");
		}
		if (this.owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED && this.value == UNINITIALIZED.INSTANCE) {
			this.value = this.factory.invoke();
		}
		return (T) this.value;
	}
}
