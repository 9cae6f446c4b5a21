/*
 * Holds one shared composable body that resolves the loading_wait string through stringResource
 * and passes it to ProgressDialog_yrwZFoE. The class has no instance fields, so the single
 * INSTANCE can serve every caller. The untyped invoke casts and unboxes its two arguments, then
 * calls the typed invoke. The typed invoke either makes that call, between trace events when
 * tracing is on, or lets the composer skip the group.
 */
package com.jallevo.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.encryption.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$CryptoBiometricSetupScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$CryptoBiometricSetupScreenKt$1 INSTANCE = new ComposableSingletons$CryptoBiometricSetupScreenKt$1();

    public ComposableSingletons$CryptoBiometricSetupScreenKt$1() {
        // super(2) records an arity of two, matching the composer and change-flag arguments of
        // Function2.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Mask example: i = 6 gives 6 & 11 = 2, so the group is skipped when skipping is allowed,
     * while i = 10 gives 10 & 11 = 10, so the body runs again.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must equal the one passed to ComposableLambdaKt.composableLambdaInstance for lambda_1 in the holder class.
                ComposerKt.traceEventStart(-916339693, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoBiometricSetupScreenKt.lambda-1.<anonymous> (CryptoBiometricSetupScreen.kt:69)");
            }
            int textRes = R.string.loading_wait;
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, composer, 0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
