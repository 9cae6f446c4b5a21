/*
 * Generic lazy argument reader: the caller supplies a function returning the Bundle for an
 * argument, a null result becomes an empty Bundle, and ArgumentKt.read decodes the value on first
 * access.
 */
package com.jallevo.navigation;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class NavArgLazyKt {
    public static final <T> Lazy<T> navArg(final Argument<T> argument, final Function1<? super Argument<T>, Bundle> arguments) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        return LazyKt.lazy(new Function0<T>() {
            public final T invoke() {
                // The function runs once, on first access, not when navArg is called.
                Bundle bundle = arguments.invoke(argument);
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                Intrinsics.checkNotNull(bundle);
                return ArgumentKt.read(argument, bundle);
            }
        });
    }
}
