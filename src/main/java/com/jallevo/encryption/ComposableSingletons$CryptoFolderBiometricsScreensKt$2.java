package com.jallevo.encryption;

import com.jallevo.compose.material3.AlertDialogsKt;
import com.jallevo.ui.encryption.R;

import unnamed.aj2;
import unnamed.dg6;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * This is the same loading dialog as on the unlock and setup screens, but it carries its own key
 * and instance.
 */
final class ComposableSingletons$CryptoFolderBiometricsScreensKt$2 extends m93 implements aj2 {
    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt$2 INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt$2();

    public ComposableSingletons$CryptoFolderBiometricsScreensKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // i = 2 masks to 2 and may skip. i = 6 also masks to 2, because bit 2 lies outside
            // mask 11.
            if (vj0.K()) {
                // This key must equal the one passed to xi0.c for lambda_2.
                vj0.V(-402472498, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderBiometricsScreensKt.lambda-2.<anonymous> (CryptoFolderBiometricsScreens.kt:222)");
            }
            int i2 = R.string.loading_wait;
            AlertDialogsKt.ProgressDialog_yrwZFoE(null, null, dg6.a(i2, composer, 0), null, 0L, composer, 0, 27);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
