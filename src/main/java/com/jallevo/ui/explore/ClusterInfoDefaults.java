package com.jallevo.ui.explore;

import com.jallevo.ui.MediaGridDefaults;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Intrinsics;
import unnamed.PaddingValues;
import unnamed.WindowInsetsKt;
import unnamed.c20;
import unnamed.r9h;
import unnamed.vah;
import unnamed.xo4;

public final class ClusterInfoDefaults {
    public static final ClusterInfoDefaults INSTANCE = new ClusterInfoDefaults();
    /**
     * One value feeds both the getter and the arrangement, so the two spacings stay equal.
     */
    private static final float GridSpacing = xo4.m(3);
    public static final int $stable = 0;

    private ClusterInfoDefaults() {
    }

    /**
     * Taken from MediaGridDefaults so cluster grids keep the media grid's minimum cell width.
     */
    public final float getStaggeredGridMinCellWidth_D9Ej5fM() {
        return MediaGridDefaults.INSTANCE.getStaggeredCellMinWidth_D9Ej5fM();
    }

    public final float getGridSpacing_D9Ej5fM() {
        return GridSpacing;
    }

    public final c20.f getGridArrangement() {
        return c20.a.r(GridSpacing);
    }

    /**
     * Union takes the larger inset on each side. For example, 16 and 24 on the bottom give 24 of
     * bottom padding.
     */
    public final PaddingValues contentPadding(r9h gridInsets, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(gridInsets, "gridInsets");
        // Trace start and end are paired, and both run only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-649903508, $changed, -1, "com.jallevo.ui.explore.ClusterInfoDefaults.contentPadding (ClusterInfoDefaults.kt:43)");
        }
        PaddingValues asPaddingValues = WindowInsetsKt.asPaddingValues(WindowInsetsKt.union(vah.d(r9h.a_4, $composer, 6), gridInsets), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return asPaddingValues;
    }
}
