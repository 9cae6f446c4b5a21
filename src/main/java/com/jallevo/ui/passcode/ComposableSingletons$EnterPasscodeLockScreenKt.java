/*
 * Keeps one shared composable lambda that, inside a TextButton's RowScope, shows the
 * cant_remember_code string as Text. The static field is built once when the class loads, and the
 * getter hands that same instance to every caller, so recompositions reuse it rather than
 * allocating a new lambda.
 */
package com.jallevo.ui.passcode;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$EnterPasscodeLockScreenKt {
    public static final ComposableSingletons$EnterPasscodeLockScreenKt INSTANCE = new ComposableSingletons$EnterPasscodeLockScreenKt();
    /**
     * The key -1435139169 is the same value passed to traceEventStart below, so the trace event
     * and this lambda share one identity.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$_1435139169 = (Function3<RowScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1435139169, false,
            (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__1435139169$lambda$0(scope, composer, changed));

    private static final Unit lambda__1435139169$lambda$0(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The first argument is false only when bit 4 of the change mask is set and bit 0 is
        // clear. For i = 16, 16 & 17 = 16, so execution may be skipped; for i = 0 the result is 0
        // and the text is drawn.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Trace begin and end run only while ComposerKt.isTraceInProgress() is true, so both checks must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1435139169, i, -1, "com.jallevo.ui.passcode.ComposableSingletons$EnterPasscodeLockScreenKt.lambda$-1435139169.<anonymous> (EnterPasscodeLockScreen.kt:236)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.cant_remember_code, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        // When execution is skipped, the composer jumps over this group, so the Text from the last
        // composition stays as it was.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1435139169$passcode_release() {
        return lambda$_1435139169;
    }
}
