/*
 * Provides one composable lambda that takes a BoxScope receiver and a TopAppBarContainerState. It
 * checks that both arguments are non-null, then emits no content beyond the skip check and trace
 * calls. It is built once in the static initializer and returned by a getter.
 */
package com.jallevo.compose.material3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$TopAppBarContainerKt {
    public static final ComposableSingletons$TopAppBarContainerKt INSTANCE;

    private static Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit> lambda1;

    static {
        ComposableSingletons$TopAppBarContainerKt instance = new ComposableSingletons$TopAppBarContainerKt();
        INSTANCE = instance;
        lambda1 = (Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1871766353, false,
                (Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit>) (scope, state, composer, changed) -> lambda1$lambda$1(scope, state, composer, (int) changed));
    }

    public final Function4<BoxScope, TopAppBarContainerState, Composer, Integer, Unit> getLambda$_1871766353$material3_release() {
        return lambda1;
    }

    /**
     * Both arguments must be non-null; a null one throws before the composer is consulted.
     */
    private static final Unit lambda1$lambda$1(BoxScope $this$TopAppBarContainer, TopAppBarContainerState it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBarContainer, "<this>");
        Intrinsics.checkNotNullParameter(it, "it");
        // Skipping is allowed only when $changed & 129 equals 128, that is, bit 128 is set and bit
        // 1 is clear; the bits for it are never consulted here.
        if ($composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1871766353, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$TopAppBarContainerKt.lambda$-1871766353.<anonymous> (TopAppBarContainer.kt:61)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
