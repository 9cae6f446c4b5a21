/*
 * Passes the loading_wait text to ProgressDialog_yrwZFoE as a single shared composable body. The
 * Object-typed invoke casts and unboxes its arguments, calls the typed invoke and returns
 * Unit.INSTANCE. The typed invoke either makes the call inside optional trace events or leaves the
 * group untouched.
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

final class ComposableSingletons$CryptoFolderUnlockScreensKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$CryptoFolderUnlockScreensKt$1 INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt$1();

    public ComposableSingletons$CryptoFolderUnlockScreensKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This method runs on every pass. composer.skipToGroupEnd() is reached only when the masked flags equal 2
     * and getSkipping() returns true.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // With i = 14, 14 & 11 = 10, so the body runs and the dialog call is made whatever
            // getSkipping() returns.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-564276210, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda-1.<anonymous> (CryptoFolderUnlockScreens.kt:187)");
            }
            int textRes = R.string.loading_wait;
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, composer, 0, 27);
            // Tracing is checked again at this point rather than remembered from the start, so the
            // end event is sent only if tracing is on now.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
