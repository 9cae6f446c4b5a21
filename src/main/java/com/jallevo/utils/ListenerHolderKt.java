/*
 * Lets Kotlin's += and -= on a ListenerHolder add or remove a listener by forwarding straight to
 * add and remove.
 */
package com.jallevo.utils;

import kotlin.jvm.internal.Intrinsics;

public final class ListenerHolderKt {
	public static final <T> void minusAssign(ListenerHolder<T> listenerHolder, T t) {
		Intrinsics.checkNotNullParameter(listenerHolder, "<this>");
		listenerHolder.remove(t);
	}

	public static final <T> void plusAssign(ListenerHolder<T> listenerHolder, T t) {
		Intrinsics.checkNotNullParameter(listenerHolder, "<this>");
		listenerHolder.add(t);
	}
}
