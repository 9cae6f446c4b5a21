/*
 * Lazily reads a navigation argument from a back stack entry's arguments, failing for a required
 * argument when the entry has none and falling back to an empty Bundle for an optional one.
 */
package com.jallevo.navigation;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.navigation.NavBackStackEntry;

public final class NavBackStackEntryNavArgsKt {
    public static final <T> Lazy<T> navArg(final NavBackStackEntry navBackStackEntry, final Argument<T> argument) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        Intrinsics.checkNotNullParameter(argument, "argument");
        return LazyKt.lazy(new Function0<T>() {
            public final T invoke() {
                Bundle bundle = NavBackStackEntryNavArgsKt.navArgsBundle(navBackStackEntry, argument);
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                Intrinsics.checkNotNull(bundle);
                return ArgumentKt.read(argument, bundle);
            }
        });
    }

    private static final Bundle navArgsBundle(NavBackStackEntry backStackEntry, Argument<?> argument) {
        if (ArgumentKt.isRequired(argument)) {
            Bundle bundle = backStackEntry.getArguments();
            if (bundle != null) {
                return bundle;
            }
            // The message includes the entry's string form; this fires on first use of the Lazy,
            // not when navArg is called.
            throw new IllegalStateException((backStackEntry + " has null arguments.").toString());
        }
        // Optional arguments accept null here; navArg swaps it for Bundle.EMPTY before reading.
        return backStackEntry.getArguments();
    }
}
