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
 * One shared INSTANCE is used. The class has no fields, so every caller gets the same object.
 */
final class ComposableSingletons$CryptoBiometricSetupScreenKt$1 extends m93 implements aj2 {
    public static final ComposableSingletons$CryptoBiometricSetupScreenKt$1 INSTANCE = new ComposableSingletons$CryptoBiometricSetupScreenKt$1();

    public ComposableSingletons$CryptoBiometricSetupScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException here, before any drawing.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // The mask 11 is binary 1011. For example, i = 2 masks to 2 and may skip, while i = 3
            // masks to 3 and the body runs.
            if (vj0.K()) {
                // This key must equal the one passed to xi0.c for lambda_1 in the holder class.
                vj0.V(-916339693, i, -1, "com.jallevo.encryption.ComposableSingletons$CryptoBiometricSetupScreenKt.lambda-1.<anonymous> (CryptoBiometricSetupScreen.kt:69)");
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
