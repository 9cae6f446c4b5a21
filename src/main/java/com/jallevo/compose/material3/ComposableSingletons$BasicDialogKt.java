/*
 * Provides one composable lambda with a ColumnScope receiver; it is built once in the static
 * initializer and returned by a getter. Its body emits no content: it runs only the null check on
 * the receiver, the skip check and the paired trace calls.
 */
package com.jallevo.compose.material3;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$BasicDialogKt {
    public static final ComposableSingletons$BasicDialogKt INSTANCE;

    private static Function3<ColumnScope, Composer, Integer, Unit> lambda1;

    static {
        ComposableSingletons$BasicDialogKt instance = new ComposableSingletons$BasicDialogKt();
        INSTANCE = instance;
        lambda1 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1162408115, false,
                (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda1$lambda$1(scope, composer, (int) changed));
    }

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$1162408115$material3_release() {
        return lambda1;
    }

    /**
     * Throws through Intrinsics when the receiver is null, before the composer is consulted.
     */
    private static final Unit lambda1$lambda$1(ColumnScope $this$BasicDialog, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BasicDialog, "<this>");
        // Skipping is allowed only when $changed & 17 equals 16; for example, 16 allows a skip,
        // while 17 (low bit set) or 0 passes true.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1162408115, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$BasicDialogKt.lambda$1162408115.<anonymous> (BasicDialog.kt:22)");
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
