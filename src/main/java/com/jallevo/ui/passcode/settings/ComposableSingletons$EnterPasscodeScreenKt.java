/*
 * Supplies two composable lambdas to the passcode entry screen: a progress dialog showing the
 * loading_wait string, and a text-button label showing the cant_remember_code string. Each lambda
 * is built once at class load with a fixed key and wraps a private content method, and its getter
 * returns that single instance. Inside each method, the composer decides from the $changed flags
 * whether to draw, and skips to the end of its group otherwise. Trace calls bracket the drawing
 * only while a trace is active.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.passcode.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$EnterPasscodeScreenKt {
    public static final ComposableSingletons$EnterPasscodeScreenKt INSTANCE = new ComposableSingletons$EnterPasscodeScreenKt();

    private static Function2<Composer, Integer, Unit> progressDialogLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(879503899, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> progressDialogContent(composer, changed));

    /**
     * The RowScope receiver fits a TextButton content slot, and the lambda places a single Text in
     * it.
     */
    private static Function3<RowScope, Composer, Integer, Unit> cantRememberCodeLambda = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1973603651, false,
            (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> cantRememberCodeContent(scope, composer, changed));

    private static final Unit cantRememberCodeContent(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The receiver check throws before the composer is touched, so a null scope never opens a
        // trace event.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Mask 17 keeps the values 1 and 16, and only a result of exactly 16 makes the first
        // argument false. For example, $changed 16 may be skipped, while 17 forces a run.
        if (!$composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1973603651, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$EnterPasscodeScreenKt.lambda$1973603651.<anonymous> (EnterPasscodeScreen.kt:163)");
            }
            // The label string is looked up through the composer on each run rather than held in a
            // field.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.cant_remember_code, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit progressDialogContent(Composer $composer, int $changed) {
        // With $changed 2, the masked value is 2, so the first argument is false and the dialog
        // may be skipped; with 0, 1 or 3 it is true.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(879503899, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$EnterPasscodeScreenKt.lambda$879503899.<anonymous> (EnterPasscodeScreen.kt:75)");
            }
            // Only the third argument, the message, carries a value here; the others are null or
            // zero.
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, $composer, 0), null, 0L, $composer, 0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Getter names embed the number passed to ComposableLambdaKt.composableLambdaInstance, so changing that number means renaming the
     * getter too.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1973603651$passcode_release() {
        return cantRememberCodeLambda;
    }

    /**
     * Like the getter above, this returns one shared instance created at class load.
     */
    public final Function2<Composer, Integer, Unit> getLambda$879503899$passcode_release() {
        return progressDialogLambda;
    }
}
