/*
 * Ties a listener's stay in a ListenerHolder to a LifecycleOwner. The listener is added at once,
 * and an observer removes it, and then itself, when the owner reaches DESTROYED.
 */
package com.jallevo.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolderLifecycleExtensionsKt {
	public static final <T> void add(final ListenerHolder<T> listenerHolder, LifecycleOwner owner, final T t) {
		Intrinsics.checkNotNullParameter(listenerHolder, "<this>");
		Intrinsics.checkNotNullParameter(owner, "owner");
		// An owner that is already DESTROYED gets neither the listener nor an observer, since no
		// later event would remove it.
		if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
			listenerHolder.add(t);
			owner.getLifecycle().addObserver(new LifecycleEventObserver() {
				@Override
				public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
					Intrinsics.checkNotNullParameter(source, "source");
					Intrinsics.checkNotNullParameter(event, "event");
					if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
						source.getLifecycle().removeObserver(this);
						listenerHolder.remove(t);
					}
				}
			});
		}
	}
}
