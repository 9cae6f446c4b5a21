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
 * This is a second loading dialog with the same text as lambda_1. It keeps a separate key, so the
 * two are told apart.
 */
final class ComposableSingletons$CryptoFolderUnlockScreensKt$2 extends m93 implements aj2 {
    public static final ComposableSingletons$CryptoFolderUnlockScreensKt$2 INSTANCE = new ComposableSingletons$CryptoFolderUnlockScreensKt$2();

    public ComposableSingletons$CryptoFolderUnlockScreensKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The cast to Number fails with ClassCastException on any other type of changed value.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            if (vj0.K()) {
                // The key -385353082 must match lambda_2 in the holder class.
                vj0.V(-385353082, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoFolderUnlockScreensKt.lambda-2.<anonymous> (CryptoFolderUnlockScreens.kt:266)");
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
