package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;

import unnamed.fi1;
import unnamed.ig8;
import unnamed.po7;
import unnamed.uuc;
import unnamed.zf6;
import unnamed.zw7;

final class LifecycleBoundProperty<T> implements uuc<Object, T> {
	final zf6<T> factory;
	private final ig8 owner;
	private final fi1<Lifecycle.State> range;
	Object value;

	public LifecycleBoundProperty(ig8 owner, fi1<Lifecycle.State> range, zf6<? extends T> factory) {
		po7.h(owner, "owner");
		po7.h(range, "range");
		po7.h(factory, "factory");
		this.owner = owner;
		this.range = range;
		this.factory = (zf6<T>) factory;
		this.value = UNINITIALIZED.INSTANCE;
		// A destroyed lifecycle sends no further events, so an observer here could never clear the
		// value.
		if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
			owner.getLifecycle().addObserver(new LifecycleBoundProperty$special$$inlined$forStates$1(range, this, this));
		}
	}

	@Override
	public T getValue(Object obj, zw7<?> property) {
		po7.h(property, "property");
		if (!this.range.contains(this.owner.getLifecycle().getCurrentState())) {
			throw new IllegalStateException("Check failed.");
		}
		// The value is built on read only while INITIALIZED; in later states the observer builds
		// it on entering the range.
		if (this.owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED && this.value == UNINITIALIZED.INSTANCE) {
			this.value = this.factory.invoke();
		}
		return (T) this.value;
	}
}
