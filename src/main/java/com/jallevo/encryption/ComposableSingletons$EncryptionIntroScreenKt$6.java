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
 * This label has the same text as lambda_3. The separate key is what keeps the two buttons from
 * sharing a cached lambda.
 */
final class ComposableSingletons$EncryptionIntroScreenKt$6 extends m93 implements cj2 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$6 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$6();

    public ComposableSingletons$EncryptionIntroScreenKt$6() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((fk5) rowScope, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(fk5 rowScope, qj0 composer, int i) {
        // This check runs before the mask test, so it applies whether or not the body is skipped.
        l03.g(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.t()) {
            // i = 17 masks to 17 under 81, not 16, so the body runs.
            if (vj0.K()) {
                // This key must match lambda_6 in the holder class.
                vj0.V(777257608, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-6.<anonymous> (EncryptionIntroScreen.kt:392)");
            }
            jr6.b(dg6.a(R.string.action_activate_crypto_folder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
