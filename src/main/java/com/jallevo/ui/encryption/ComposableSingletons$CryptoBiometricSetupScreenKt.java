/*
 * Keeps one composable lambda that shows a progress dialog labelled with the loading_wait string.
 * The static field is built once when the class loads, and the getter returns that stored object,
 * so each caller gets the same lambda instead of a fresh one. On each call the body checks the
 * change bits, starts a trace if tracing is on, draws the dialog, and ends the trace; otherwise it
 * skips the group.
 */
package com.jallevo.ui.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

/**
 * Shared composable lambdas used by the crypto biometric setup screen.
 */
public final class ComposableSingletons$CryptoBiometricSetupScreenKt {

    public static final ComposableSingletons$CryptoBiometricSetupScreenKt INSTANCE = new ComposableSingletons$CryptoBiometricSetupScreenKt();

    /**
     * The key 973094868 given to composableLambdaInstance is used again in traceEventStart, so the
     * lambda and its trace event share one identity.
     */
    private static Function2<Composer, Integer, Unit> lambda$973094868 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(973094868, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> { return progressDialogContent(composer, changed); });


    private static final Unit progressDialogContent(Composer composer, int changed) {
        // With changed = 2, 2 & 3 is 2, so no change is reported and flags is 0, which lets
        // shouldExecute return false and send control to skipToGroupEnd.
        if (composer.shouldExecute(((changed & 3) != 2), (changed & 1))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(973094868, changed, -1, "com.jallevo.ui.encryption.ComposableSingletons$CryptoBiometricSetupScreenKt.lambda$973094868.<anonymous> (CryptoBiometricSetupScreen.kt:68)");
            }
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(R.string.loading_wait, composer, 0), null, 0L, composer, 
                0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }




    public final Function2<Composer, Integer, Unit> getLambda$973094868$encryption_release() {
        return lambda$973094868;
    }
}
