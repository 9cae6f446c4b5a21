/*
 * Supplies one shared composable body that passes the loading_wait string to
 * ProgressDialog_yrwZFoE. Callers reach it through INSTANCE, wrapped by the holder class. The
 * untyped invoke converts its arguments and defers to the typed invoke, which either makes the
 * call or skips the group.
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

final class ComposableSingletons$CryptoFolderBiometricsScreensKt$2 extends Lambda implements Function2 {
    /**
     * One instance serves every call site, which works because the class keeps no per-call state.
     */
    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt$2 INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt$2();

    public ComposableSingletons$CryptoFolderBiometricsScreensKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key must equal the one passed to ComposableLambdaKt.composableLambdaInstance for lambda_2.
                ComposerKt.traceEventStart(-402472498, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderBiometricsScreensKt.lambda-2.<anonymous> (CryptoFolderBiometricsScreens.kt:222)");
            }
            // The id is looked up through the composer on every run that reaches this line, and
            // the result is not cached in the class.
            int textRes = R.string.loading_wait;
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, composer, 0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Only the skip path reaches this line; the composer then keeps what it recorded for this
        // group on the last run that executed the body.
        composer.skipToGroupEnd();
    }
}
