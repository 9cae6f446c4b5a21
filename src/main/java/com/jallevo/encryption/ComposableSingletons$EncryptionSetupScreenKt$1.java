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
 * This singleton shows the encryption title on the setup screen. It holds no state, so INSTANCE is
 * shared.
 */
final class ComposableSingletons$EncryptionSetupScreenKt$1 extends m93 implements aj2 {
    public static final ComposableSingletons$EncryptionSetupScreenKt$1 INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt$1();

    public ComposableSingletons$EncryptionSetupScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException before any drawing.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // i = 2 masks to 2 under 11 and may skip, while i = 9 masks to 9 and the body runs.
            if (vj0.K()) {
                // This key must match lambda_1 in the holder class.
                vj0.V(-1628271254, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionSetupScreenKt.lambda-1.<anonymous> (EncryptionSetupScreen.kt:67)");
            }
            jr6.b(dg6.a(R.string.label_encryption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
