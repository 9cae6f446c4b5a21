package com.jallevo.encryption;

import com.jallevo.ui.encryption.R;

import unnamed.cj2;
import unnamed.dg6;
import unnamed.fk5;
import unnamed.jr6;
import unnamed.l03;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * This singleton holds the get-encryption button label. It is stateless, so INSTANCE is shared
 * across every use.
 */
final class ComposableSingletons$EncryptionIntroScreenKt$4 extends m93 implements cj2 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$4 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$4();

    public ComposableSingletons$EncryptionIntroScreenKt$4() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((fk5) rowScope, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(fk5 rowScope, qj0 composer, int i) {
        // This check precedes the skip test, so it runs on every call, including skipped ones.
        l03.g(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.t()) {
            // For example, i = 48 masks to 16 under 81, since bit 5 lies outside the mask, so the
            // call may skip.
            if (vj0.K()) {
                // This key must match lambda_4 in the holder class.
                vj0.V(-306897356, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-4.<anonymous> (EncryptionIntroScreen.kt:353)");
            }
            jr6.b(dg6.a(R.string.action_get_encryption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
