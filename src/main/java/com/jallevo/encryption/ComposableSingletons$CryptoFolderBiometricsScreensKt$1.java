package com.jallevo.encryption;

import com.jallevo.ui.encryption.R;

import unnamed.aj2;
import unnamed.dg6;
import unnamed.jr6;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * This stateless singleton shows the disable-biometric subtitle. It has no fields, so sharing
 * INSTANCE is harmless.
 */
final class ComposableSingletons$CryptoFolderBiometricsScreensKt$1 extends m93 implements aj2 {
    public static final ComposableSingletons$CryptoFolderBiometricsScreensKt$1 INSTANCE = new ComposableSingletons$CryptoFolderBiometricsScreensKt$1();

    public ComposableSingletons$CryptoFolderBiometricsScreensKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed argument that is not a Number throws ClassCastException before any composition
        // work.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // With mask 11, i = 10 masks to 10, not 2, so the body runs even though bit 1 is set.
            if (vj0.K()) {
                // This key must match lambda_1 in the holder class, or the trace and the cached
                // lambda disagree.
                vj0.V(-28494278, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderBiometricsScreensKt.lambda-1.<anonymous> (CryptoFolderBiometricsScreens.kt:198)");
            }
            jr6.b(dg6.a(R.string.subtitle_disable_crypto_biometric_auth, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
