/*
 * Gathers the grid layout values for the cluster screen in one singleton. It reuses the staggered
 * cell width from MediaGridDefaults and defines a 3 dp spacing used both raw and as an
 * Arrangement. contentPadding is a composable that turns the navigation bar insets, joined with
 * the caller's grid insets, into padding.
 */
package com.jallevo.ui.explore;

import com.jallevo.ui.MediaGridDefaults;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.unit.Dp;

public final class ClusterInfoDefaults {
    public static final ClusterInfoDefaults INSTANCE = new ClusterInfoDefaults();
    /**
     * The one spacing value behind both getGridSpacing and getGridArrangement, so changing it
     * keeps the raw gap and the arrangement gap in step.
     */
    private static final float GridSpacing = Dp.constructor-impl(3);
    public static final int $stable = 0;

    private ClusterInfoDefaults() {
    }

    public final float getStaggeredGridMinCellWidth_D9Ej5fM() {
        return MediaGridDefaults.INSTANCE.getStaggeredCellMinWidth_D9Ej5fM();
    }

    public final float getGridSpacing_D9Ej5fM() {
        return GridSpacing;
    }

    public final Arrangement.HorizontalOrVertical getGridArrangement() {
        return Arrangement.INSTANCE.spacedBy-0680j_4(GridSpacing);
    }

    /**
     * union keeps the larger inset on each side. For example, a 48 dp bottom navigation bar and a
     * 16 dp bottom grid inset give 48 dp of bottom padding. Trace start and end are called only
     * while tracing is active, and always as a pair.
     */
    public final PaddingValues contentPadding(WindowInsets gridInsets, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(gridInsets, "gridInsets");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-649903508, $changed, -1, "com.jallevo.ui.explore.ClusterInfoDefaults.contentPadding (ClusterInfoDefaults.kt:43)");
        }
        PaddingValues asPaddingValues = WindowInsetsKt.asPaddingValues(WindowInsetsKt.union(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, $composer, 6), gridInsets), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return asPaddingValues;
    }
}
