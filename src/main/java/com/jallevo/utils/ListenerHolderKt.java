package com.jallevo.utils;

import unnamed.po7;

/**
 * Kotlin += and -= forms for adding and removing a listener.
 */
public final class ListenerHolderKt {
	public static final <T> void minusAssign(ListenerHolder<T> listenerHolder, T t) {
		po7.h(listenerHolder, "<this>");
		listenerHolder.remove(t);
	}

	public static final <T> void plusAssign(ListenerHolder<T> listenerHolder, T t) {
		po7.h(listenerHolder, "<this>");
		listenerHolder.add(t);
	}
}
