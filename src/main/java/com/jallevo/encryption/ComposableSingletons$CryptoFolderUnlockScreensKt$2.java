/*
 * Resolves the loading_wait string and passes it to ProgressDialog_yrwZFoE. Apart from its trace
 * key, -385353082, it does the same as the body wrapped by the holder's lambda_1. The untyped
 * invoke casts the composer, unboxes the flags and forwards them to the typed invoke. The typed
 * invoke then either runs the call between optional trace events or skips the group.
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

final class ComposableSingletons$CryptoFolderUnlockScreensKt$2 extends Lambda implements Function2 {
    public static final ComposableSingletons$CryptoFolderUnlockScreensKt$2 INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt$2();

    public ComposableSingletons$CryptoFolderUnlockScreensKt$2() {
        // The arity is two: the caller supplies the composer and the change flags, and nothing
        // else.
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
                ComposerKt.traceEventStart(-385353082, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda-2.<anonymous> (CryptoFolderUnlockScreens.kt:266)");
            }
            int textRes = R.string.loading_wait;
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, StringResources_androidKt.stringResource(textRes, composer, 0), null, 0L, composer, 0, 27);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Only the skip path reaches this line, so no string is looked up and the dialog call is
        // not made on this run.
        composer.skipToGroupEnd();
    }
}
