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
 * This singleton shows the biometric unlock label. It holds no fields, so one INSTANCE is shared
 * by every caller.
 */
final class ComposableSingletons$EncryptionBiometricSettingsScreenKt$1 extends m93 implements aj2 {
    public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt$1 INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt$1();

    public ComposableSingletons$EncryptionBiometricSettingsScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A non-Number changed argument throws ClassCastException before the label is drawn.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // Mask 11 keeps bits 0, 1 and 3. For example, i = 2 gives 2 and may skip, and i = 11
            // gives 11 and runs.
            if (vj0.K()) {
                // This key must match lambda_1 in the holder class.
                vj0.V(-1071092636, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda-1.<anonymous> (EncryptionBiometricSettingsScreen.kt:91)");
            }
            jr6.b(dg6.a(R.string.label_biometric_unlock, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
