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
 * This singleton shows the encryption title on the password screen. It has no state, so INSTANCE
 * is shared.
 */
final class ComposableSingletons$EnterCryptoPasswordScreenKt$2 extends m93 implements aj2 {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt$2 INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt$2();

    public ComposableSingletons$EnterCryptoPasswordScreenKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A changed value that is not a Number throws ClassCastException here.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // i = 2 masks to 2 under 11 and may skip, while i = 8 masks to 8 and the body runs.
            if (vj0.K()) {
                // This key must match lambda_2 in the holder class.
                vj0.V(369553202, i, -1, "com.jallevo.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda-2.<anonymous> (EnterCryptoPasswordScreen.kt:375)");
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
