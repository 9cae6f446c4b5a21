package com.jallevo.encryption;

import unnamed.cj2;
import unnamed.kh4;
import unnamed.l03;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

final class ComposableSingletons$EncryptionBiometricSettingsScreenKt$3 extends m93 implements cj2 {
    public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt$3 INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt$3();

    public ComposableSingletons$EncryptionBiometricSettingsScreenKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((kh4) it, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    /**
     * This method takes three arguments, matching super(3). The first argument is checked before
     * the skip test.
     */
    public final void invoke(kh4 it, qj0 composer, int i) {
        // This check runs before the skip test, so it applies on every call, skipped or not.
        l03.g(it, "it");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.t()) {
            // Mask 81 is binary 1010001. For example, i = 16 masks to 16 and may skip, while i =
            // 17 masks to 17 and runs.
            if (vj0.K()) {
                // This key must match lambda_3 in the holder class.
                vj0.V(981605219, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda-3.<anonymous> (EncryptionBiometricSettingsScreen.kt:216)");
            }
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
