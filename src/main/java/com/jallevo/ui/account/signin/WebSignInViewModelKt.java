/*
 * Helpers for state held in a MutableStateFlow and for redirect checks. expect asserts a state's
 * class, checkAndSet moves atomically from one exact state to another, and matches compares two
 * URIs while ignoring the query and fragment. expect and checkAndSet throw IllegalStateException
 * when their expectation fails.
 */
package com.jallevo.ui.account.signin;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Reflection;

public final class WebSignInViewModelKt {
    /**
     * Passes when state is an instance of pattern or of any class in others, and throws otherwise.
     * The message names only pattern, for example "Invalid state, expected Idle, but was Done",
     * even when classes in others were also allowed.
     */
    static final <T> void expect(T state, KClass<? extends T> pattern, KClass<? extends T>... others) {
        if (!pattern.isInstance(state)) {
            for (KClass<? extends T> other : others) {
                if (other.isInstance(state)) {
                    return;
                }
            }

            String message = "Invalid state, expected " + pattern.getSimpleName() + ", but was " + Reflection.getOrCreateKotlinClass(state.getClass()).getSimpleName();
            throw new IllegalStateException(message.toString());
        }
    }

    /**
     * Retries the compare-and-set only while the flow still holds a value equal to currentValue.
     * If another writer has changed the state in between, the method throws instead of overwriting
     * that state.
     */
    static final <T> void checkAndSet(MutableStateFlow<T> stateFlow, T currentValue, T newValue) {
        T value;
        while (true) {
            value = stateFlow.getValue();
            if (!Intrinsics.areEqual(value, currentValue)) {
                break;
            }
            if (stateFlow.compareAndSet(value, newValue)) {
                return;
            }
        }
        String message = "Unexpected state, expected " + currentValue + ", but got " + value;
        throw new IllegalStateException(message.toString());
    }

    static final boolean matches(Uri uri, Uri other) {
        return Intrinsics.areEqual(uri.getScheme(), other.getScheme()) && Intrinsics.areEqual(uri.getAuthority(), other.getAuthority()) && Intrinsics.areEqual(uri.getHost(), other.getHost()) && Intrinsics.areEqual(uri.getPath(), other.getPath());
    }
}
