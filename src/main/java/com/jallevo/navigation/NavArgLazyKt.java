package com.jallevo.navigation;

import android.os.Bundle;

import unnamed.Function0;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lazy;
import unnamed.LazyKt;

public final class NavArgLazyKt {
    /**
     * The bundle source receives the argument, so it can choose or reject a bundle per argument.
     */
    public static final <T> Lazy<T> navArg(final Argument<T> argument, final Function1<? super Argument<T>, Bundle> arguments) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        Intrinsics.checkNotNullParameter(arguments, "arguments");
        return LazyKt.lazy(new Function0<T>() {
            public final T invoke() {
                Bundle bundle = arguments.invoke(argument);
                // A null bundle is replaced by an empty one, so the read still runs.
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                Intrinsics.checkNotNull(bundle);
                return ArgumentKt.read(argument, bundle);
            }
        });
    }
}
