/*
 * Composable helpers over Compose window insets. One returns the platform horizontal insets joined
 * by union with the all-sides value. The other two read the navigation-bar bottom inset and the
 * status-bar top inset and convert them with the current density. Each helper wraps its body in
 * optional composition tracing and passes the caller's composer and change flags down to the
 * library inset getters.
 */
package com.jallevo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.WindowInsetsSides;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.layout.WindowInsetsKt;

public final class WindowsInsetsKt {
    public static final WindowInsets horizontal(WindowInsets.Companion companion, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        // Trace markers are emitted only while a trace is running, and the start and end calls
        // must stay paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(168873159, i, -1, "com.jallevo.horizontal (WindowsInsets.kt:27)");
        }
        // The mask i & 14 keeps only the bits of the caller's change flags that belong to the
        // receiver parameter and forwards them to the library getter.
        WindowInsets union = WindowInsetsKt.union(WindowInsets_androidKt.horizontal(companion, composer, i & 14), WindowInsetsSides.Companion.getAll());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return union;
    }

    public static final float navigationBarHeight(WindowInsets.Companion companion, Composer composer, int i) {
        float f;
        Intrinsics.checkNotNullParameter(companion, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1625688415, i, -1, "com.jallevo.navigationBarHeight (WindowsInsets.kt:20)");
        }
        // The replaceable group keeps this call's density and inset reads together as one unit in
        // the composition. The start and end calls must match, or the composer's group structure
        // breaks.
        composer.startReplaceableGroup(-1081526735);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // Takes the bottom inset of the navigation bars and converts it with the same density
        // object the inset was measured with.
        f = density.toPx(WindowInsets_androidKt.navigationBars(companion, composer, i & 14).getBottom(density));
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return f;
    }

    public static final float statusBarHeight(WindowInsets.Companion companion, Composer composer, int i) {
        float f;
        Intrinsics.checkNotNullParameter(companion, "<this>");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1124809795, i, -1, "com.jallevo.statusBarHeight (WindowsInsets.kt:13)");
        }
        composer.startReplaceableGroup(1389547656);
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        // Takes the top inset of the status bars and converts it with the single density consumed
        // just above, so both steps agree.
        f = density.toPx(WindowInsets_androidKt.statusBars(companion, composer, i & 14).getTop(density));
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return f;
    }
}
