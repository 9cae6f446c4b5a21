/*
 * Keeps two composable lambdas in static fields, each built once and returned unchanged by its
 * getter. One takes a BoxScope and a boolean and emits nothing between its trace calls; the other
 * takes PaddingValues and renders ClusterEmptyContent with them. PhotoClusterInfoScreen uses the
 * first as its default overlay and the second as the empty content it hands to the staggered grid
 * screen.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.ui.explore.ClusterInfoDefaultsKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$PhotoClusterInfoScreenKt {
    public static final ComposableSingletons$PhotoClusterInfoScreenKt INSTANCE = new ComposableSingletons$PhotoClusterInfoScreenKt();

    /**
     * The adapter lambda unboxes the Boolean and Integer arguments and passes them to the static
     * body below.
     */
    private static Function4<BoxScope, Boolean, Composer, Integer, Unit> lambda$451782952 = (Function4<BoxScope, Boolean, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(451782952, false,
            (Function4<BoxScope, Boolean, Composer, Integer, Unit>) (scope, expanded, composer, changed) -> lambda_451782952$lambda$0(scope, (boolean) expanded, composer, (int) changed));

    private static Function3<PaddingValues, Composer, Integer, Unit> lambda$613365017 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(613365017, false,
            (Function3<PaddingValues, Composer, Integer, Unit>) (padding, composer, changed) -> lambda_613365017$lambda$0(padding, composer, (int) changed));

    private static final Unit lambda_451782952$lambda$0(BoxScope $this$CollapsingToolbarStaggeredGridScreen, boolean it, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$CollapsingToolbarStaggeredGridScreen, "<this>");
        // Proceeds unless $changed has bit 7 (128) set and bit 0 clear; either way the body only
        // opens and closes a trace event, so nothing is drawn.
        if (composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(451782952, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$PhotoClusterInfoScreenKt.lambda$451782952.<anonymous> (PhotoClusterInfoScreen.kt:27)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_613365017$lambda$0(PaddingValues it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller supplied no bits for the padding field (bits 1 and 2), the value is
        // compared here: a changed padding sets 4, an equal one sets 2.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }
        // 19 masks bits 0, 1 and 4, and skipping needs exactly 18, so unchanged padding (2) plus
        // bit 4 and no bit 0. Example: a changed padding sets 4, which the mask drops, leaving 0
        // or 16, so the content is redrawn.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(613365017, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$PhotoClusterInfoScreenKt.lambda$613365017.<anonymous> (PhotoClusterInfoScreen.kt:44)");
            }
            // $changed & 14 forwards only the padding field's bits, letting ClusterEmptyContent
            // skip when the padding did not change.
            ClusterInfoDefaultsKt.ClusterEmptyContent(it, $composer, $changed & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Both getters hand back the stored field rather than a new lambda, so the instance stays the
     * same across calls.
     */
    public final Function4<BoxScope, Boolean, Composer, Integer, Unit> getLambda$451782952$gallery_release() {
        return lambda$451782952;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$613365017$gallery_release() {
        return lambda$613365017;
    }
}
