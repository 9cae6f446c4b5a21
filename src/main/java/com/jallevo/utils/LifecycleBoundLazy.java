package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;

import unnamed.fi1;
import unnamed.ig8;
import unnamed.po7;
import unnamed.uuc;
import unnamed.zf6;
import unnamed.zw7;

/**
 * Delegate whose value is created on first read and dropped when the owner's lifecycle leaves the
 * range, so a later read builds a fresh one.
 */
final class LifecycleBoundLazy<T> implements uuc<Object, T> {
	private final zf6<T> factory;
	private final ig8 owner;
	private final fi1<Lifecycle.State> range;
	Object cache = UNINITIALIZED.INSTANCE;

	public LifecycleBoundLazy(ig8 owner, fi1<Lifecycle.State> range, zf6<? extends T> factory) {
		po7.h(owner, "owner");
		po7.h(range, "range");
		po7.h(factory, "factory");
		this.owner = owner;
		this.range = range;
		this.factory = (zf6<T>) factory;
	}

	@Override
	public T getValue(Object obj, zw7<?> property) {
		po7.h(property, "property");
		// Reading outside the range is an error, even when a value is cached.
		if (!range.contains(owner.getLifecycle().getCurrentState())) {
			throw new IllegalStateException("Check failed.");
		}
		if (cache == UNINITIALIZED.INSTANCE) {
			cache = factory.invoke();
			// the observer drops the cached value once the lifecycle leaves the range
			final ig8 lifecycleOwner = owner;
			final fi1<Lifecycle.State> stateRange = range;
			if (lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
				lifecycleOwner.getLifecycle().addObserver(new LifecycleBoundLazy$getValue$$inlined$forStates$1(stateRange, this));
			}
		}
		return (T) cache;
	}
}
