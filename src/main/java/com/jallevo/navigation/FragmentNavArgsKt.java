/*
 * Lazily reads a navigation argument from a fragment's arguments Bundle, using navArgsBundle to
 * pick the source and ArgumentKt.read to decode it.
 */
package com.jallevo.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class FragmentNavArgsKt {
    public static final <T> Lazy<T> navArg(final Fragment fragment, final Argument<T> argument) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(argument, "argument");
        return LazyKt.lazy(new Function0<T>() {
            public final T invoke() {
                Bundle bundle = FragmentNavArgsKt.navArgsBundle(fragment, argument);
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                Intrinsics.checkNotNull(bundle);
                return ArgumentKt.read(argument, bundle);
            }
        });
    }

    private static final Bundle navArgsBundle(Fragment fragment, Argument<?> argument) {
        if (ArgumentKt.isRequired(argument)) {
            // requireArguments throws IllegalStateException when the fragment has no arguments, so
            // a missing required argument fails on first access.
            return fragment.requireArguments();
        }
        // Optional arguments may get null here, which navArg replaces with an empty Bundle.
        return fragment.getArguments();
    }
}
