/*
 * Supplies the home screen top app bar with two slot lambdas, each created once under a fixed key
 * and reused across compositions. One takes no receiver and the other takes a RowScope. Neither
 * body emits any UI: past the shouldExecute check they only open and close trace markers, and when
 * the composer allows a skip they call skipToGroupEnd.
 */
package com.jallevo.ui

import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.ComposerKt

// Composable lambda singletons used by the home screen top app bar.
internal object `ComposableSingletons$HomeScreenTopAppBarKt` {
    /**
     * Both lambdas in this object render nothing. Past the ih.r check, they only open and close
     * trace markers when ComposerKt.isTraceInProgress() is true.
     */
    internal val `lambda$-1570607627`: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1570607627, false, Function2<Composer, Int, Unit> { ih, i ->
        if (ih.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1570607627, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenTopAppBarKt.lambda\$-1570607627.<anonymous> (HomeScreenTopAppBar.kt:21)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function2<Composer, Int, Unit>

    internal val `lambda$101018195`: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(101018195, false, Function3<RowScope, Composer, Int, Unit> { _, ih, i ->
        if (ih.shouldExecute((i and 0x11) != 16, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(101018195, i, -1, "com.jallevo.ui.ComposableSingletons\$HomeScreenTopAppBarKt.lambda\$101018195.<anonymous> (HomeScreenTopAppBar.kt:22)")
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            ih.skipToGroupEnd()
        }
        Unit.INSTANCE
    }) as Function3<RowScope, Composer, Int, Unit>
}
