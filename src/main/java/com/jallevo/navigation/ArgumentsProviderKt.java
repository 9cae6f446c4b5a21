/*
 * Forwarding helper: set passes the argument and value to the provider's by after null checks; the
 * value may be null.
 */
package com.jallevo.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentsProviderKt {
    public static final <T> void set(ArgumentsProvider provider, Argument<T> argument, T t) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(argument, "argument");
        provider.by(argument, t);
    }
}
