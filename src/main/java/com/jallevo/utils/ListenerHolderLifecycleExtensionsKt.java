package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import unnamed.ig8;
import unnamed.po7;

public final class ListenerHolderLifecycleExtensionsKt {
	/**
	 * Adds the listener for the owner's lifetime and removes it once the owner is destroyed.
	 */
	public static final <T> void add(final ListenerHolder<T> listenerHolder, ig8 owner, final T t) {
		po7.h(listenerHolder, "<this>");
		po7.h(owner, "owner");
		// Nothing is added for an already destroyed owner, since no later event would remove it.
		if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
			listenerHolder.add(t);
			owner.getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(ig8 source, Lifecycle.Event event) {
					po7.h(source, "source");
					po7.h(event, "event");
					if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
						source.getLifecycle().removeObserver(this);
						listenerHolder.remove(t);
					}
				}
			});
		}
	}
}
