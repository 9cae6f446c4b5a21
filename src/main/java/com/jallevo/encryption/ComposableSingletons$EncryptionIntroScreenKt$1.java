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
 * This singleton shows the encryption title. It has no state, so INSTANCE is shared.
 */
final class ComposableSingletons$EncryptionIntroScreenKt$1 extends m93 implements aj2 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$1 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$1();

    public ComposableSingletons$EncryptionIntroScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Any changed value that is not a Number throws ClassCastException here.
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            // For example, i = 2 masks to 2 under 11 and may skip, while i = 0 masks to 0 and the
            // body runs.
            if (vj0.K()) {
                // This key must match lambda_1 in the holder class.
                vj0.V(928383261, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-1.<anonymous> (EncryptionIntroScreen.kt:62)");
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
