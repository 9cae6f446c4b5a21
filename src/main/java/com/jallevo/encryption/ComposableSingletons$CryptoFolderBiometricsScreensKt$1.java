/*
 * Draws a single Material 3 Text whose content is the subtitle_disable_crypto_biometric_auth
 * string, resolved with stringResource on each run that is not skipped. The untyped invoke unboxes
 * the change flags and forwards to the typed invoke, then returns Unit.INSTANCE to callers of the
 * Function2 contract.
 */
package com.jallevo.encryption;

import com.jallevo.ui.encryption.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$CryptoFolderBiometricsScreensKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt$1 INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt$1();

    public ComposableSingletons$CryptoFolderBiometricsScreensKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed argument that is not a Number, or a composer that is not a Composer, ends in a
        // ClassCastException here.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Mask example: i = 3 gives 3 & 11 = 3, not 2, so the text is drawn even when the composer
     * could skip.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-28494278, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderBiometricsScreensKt.lambda-1.<anonymous> (CryptoFolderBiometricsScreens.kt:198)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.subtitle_disable_crypto_biometric_auth, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
