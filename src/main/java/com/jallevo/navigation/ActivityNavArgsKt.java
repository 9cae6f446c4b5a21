/*
 * Gives activities a lazily read navigation argument. navArg returns a Lazy whose first access
 * pulls the intent extras through navArgsBundle, substitutes an empty Bundle when none come back,
 * and decodes the value with ArgumentKt.read.
 */
package com.jallevo.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ActivityNavArgsKt {
    public static final <T> Lazy<T> navArg(final Activity activity, final Argument<T> argument) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(argument, "argument");
        return LazyKt.lazy(new Function0<T>() {
            public final T invoke() {
                // Read once, then cached, so a later change to the activity's intent is not
                // reflected.
                Bundle bundle = ActivityNavArgsKt.navArgsBundle(activity, argument);
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                Intrinsics.checkNotNull(bundle);
                return ArgumentKt.read(argument, bundle);
            }
        });
    }

    private static final Bundle navArgsBundle(Activity activity, Argument<?> argument) {
        Intent intent = activity.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // Only required arguments demand extras; optional ones fall back to an empty bundle
            if (extras != null || !ArgumentKt.isRequired(argument)) {
                return extras;
            }
            // A required argument with no extras fails here; a null intent fails for every
            // argument.
            throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
        }
        throw new IllegalStateException("Activity " + activity + " has a null Intent");
    }
}
