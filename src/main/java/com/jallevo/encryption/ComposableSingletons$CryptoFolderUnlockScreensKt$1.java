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
 * This singleton draws the loading dialog for the unlock screen. It holds no state, so one
 * INSTANCE serves every call.
 */
final class ComposableSingletons$CryptoFolderUnlockScreensKt$1 extends m93 implements aj2 {
    public static final ComposableSingletons$CryptoFolderUnlockScreensKt$1 INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt$1();

    public ComposableSingletons$CryptoFolderUnlockScreensKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    /**
     * This method runs on every pass. composer.B() is reached only when the masked flags equal 2
     * and t() returns true.
     */
    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            if (vj0.K()) {
                // The key -564276210 must match lambda_1 in the holder class.
                vj0.V(-564276210, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda-1.<anonymous> (CryptoFolderUnlockScreens.kt:187)");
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
