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
 * This button label shares its text with lambda_6 but has a different key, so each button keeps
 * its own instance.
 */
final class ComposableSingletons$EncryptionIntroScreenKt$3 extends m93 implements cj2 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$3 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$3();

    public ComposableSingletons$EncryptionIntroScreenKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((fk5) rowScope, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    /**
     * This method takes three arguments, matching super(3). rowScope is checked before the skip
     * test runs.
     */
    public final void invoke(fk5 rowScope, qj0 composer, int i) {
        l03.g(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.t()) {
            if (vj0.K()) {
                // This key must match lambda_3 in the holder class.
                vj0.V(-80304803, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-3.<anonymous> (EncryptionIntroScreen.kt:346)");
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
