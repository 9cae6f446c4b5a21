/*
 * Holds three ready-made composable lambdas, each of which draws a single text label inside a
 * button row scope. The static block builds them once when the class loads. It wraps each private
 * static body with ComposableLambdaKt.composableLambdaInstance under a fixed integer key, and
 * callers read the results through INSTANCE's getters. Every body runs the same steps: null-check
 * the receiver, ask the composer whether to run, open a trace section only while tracing is on,
 * emit the Text, then close the trace. When the composer says not to run, the body skips to the
 * end of its group instead.
 */
package com.jallevo.ui.autoupload.splash;

import com.jallevo.ui.autoupload.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$AutoUploadSplashScreenKt {
    /**
     * The only instance, created first in the static block; the getters are instance methods, so
     * callers reach the lambdas through it.
     */
    public static final ComposableSingletons$AutoUploadSplashScreenKt INSTANCE;
    /**
     * Receiver named for a FilledTonalButton; the body shows label_remind_me_later. Like the other
     * fields it stays null until the static block runs.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1895450285;
    /**
     * TextButton receiver; the body shows label_remind_me_later, the same string as the field
     * above.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$375573023;
    /**
     * TextButton receiver; the body shows label_skip.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1415956948;

    /**
     * Returns the stored object unchanged, so every call during composition gets the same lambda
     * instance rather than a new one.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$375573023$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashScreenKt.lambda$375573023;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1895450285$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashScreenKt._lambda$_1895450285;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1415956948$autoupload_release() {
        return ComposableSingletons$AutoUploadSplashScreenKt._lambda$_1415956948;
    }

    // region Lambdas
    private static final Unit lambda__1415956948$lambda$0(RowScope $this$TextButton, Composer composer,
                                                         int changed) {

        // Throws before any composer work if the receiver is null.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // For example, changed = 16 gives 16 & 17 = 16, so the first argument is false and the
        // composer may skip the body; changed = 17 gives 17, which is not 16, so the body runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // The key -1415956948 matches the one passed to ComposableLambdaKt.composableLambdaInstance in the static block and the
                // digits in the field name, so change all three together.
                ComposerKt.traceEventStart(-1415956948, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashScreenKt.lambda$-1415956948.<anonymous> (AutoUploadSplashScreen.kt:180)");
            }

            // The label is resolved through the composer each time the body runs. All remaining
            // arguments are passed exactly as written.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.label_skip, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            // Checked again here so that the end is only recorded for a section that was started
            // while tracing was on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Leaves the Text emitted by an earlier run in place instead of emitting it again.
            composer.skipToGroupEnd();
        }
        // Every path returns Unit.INSTANCE, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }

    private static final Unit lambda_375573023$lambda$0(RowScope $this$TextButton, Composer composer,
                                                       int changed) {

        // Same steps as lambda__1415956948$lambda$0; only the key and the resource differ.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(375573023, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashScreenKt.lambda$375573023.<anonymous> (AutoUploadSplashScreen.kt:168)");
            }

            // Shows the same resource as the FilledTonalButton body.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.label_remind_me_later, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__1895450285$lambda$0(RowScope $this$FilledTonalButton, Composer composer,
                                                         int changed) {

        // The receiver is named for a FilledTonalButton; otherwise the steps match the two
        // TextButton bodies.
        Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1895450285, changed, -1, "com.jallevo.ui.autoupload.splash.ComposableSingletons$AutoUploadSplashScreenKt.lambda$-1895450285.<anonymous> (AutoUploadSplashScreen.kt:158)");
            }

            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(
                    R.string.label_remind_me_later, composer, 0),
                    null, 0L, null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Taken when the mask check and the composer together allow a skip.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    static {
        // Assigned before the lambda fields, so INSTANCE exists before any getter can be reached.
        INSTANCE = new ComposableSingletons$AutoUploadSplashScreenKt();
        // Each ComposableLambdaKt.composableLambdaInstance call passes the same integer that its lambda hands to ComposerKt.traceEventStart, and all three
        // pass false as the second argument.
        _lambda$_1895450285 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1895450285, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__1895450285$lambda$0(scope, composer, changed));
        // Key 375573023 matches its traceEventStart call.
        lambda$375573023 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(375573023, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_375573023$lambda$0(scope, composer, changed));
        // Key -1415956948 also appears in the field name as _1415956948.
        _lambda$_1415956948 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1415956948, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__1415956948$lambda$0(scope, composer, changed));
    }
    // endregion


}
