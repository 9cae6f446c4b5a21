/*
 * Remembers a lazily read navigation argument across recompositions of a composable. The
 * receiver-style overload only reorders the change flags and delegates; the other keeps one Lazy
 * in the composer's slot table, keyed on the back stack entry and argument, and builds it with
 * NavBackStackEntryNavArgsKt.navArg.
 */
package com.jallevo.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.navigation.NavBackStackEntry;

public final class ComposableNavArgsKt {
    public static final <T> Lazy<T> rememberNavArg(NavBackStackEntry navBackStackEntry, Argument<T> argument, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navBackStackEntry, "<this>");
        Intrinsics.checkNotNullParameter(argument, "argument");
        composer.startReplaceableGroup(2078712902);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2078712902, changed, -1, "com.jallevo.navigation.rememberNavArg (ComposableNavArgs.kt:25)");
        }
        // Swap the change flags of the first two parameters to match the delegate's parameter order
        Lazy<T> result = rememberNavArg(argument, navBackStackEntry, composer, ((changed << 3) & 112) | ((changed >> 3) & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return result;
    }

    public static final <T> Lazy<T> rememberNavArg(Argument<T> argument, final NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(argument, "argument");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        composer.startReplaceableGroup(729093252);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(729093252, changed, -1, "com.jallevo.navigation.rememberNavArg (ComposableNavArgs.kt:17)");
        }
        composer.startReplaceableGroup(-1633490746);
        // The non-short-circuit | runs both changed checks on every pass, keeping the composer's
        // sequence of checks the same.
        boolean invalid = composer.changed(navBackStackEntry) | composer.changed(argument);
        Object remembered = composer.rememberedValue();
        // A new Lazy is built on first composition or when the entry or argument differs; its
        // bundle is read only when the Lazy's value is first used.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            Object value = NavBackStackEntryNavArgsKt.navArg(navBackStackEntry, argument);
            composer.updateRememberedValue(value);
            remembered = value;
        }
        composer.endReplaceableGroup();
        Lazy<T> lazy = (Lazy) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return lazy;
    }
}
