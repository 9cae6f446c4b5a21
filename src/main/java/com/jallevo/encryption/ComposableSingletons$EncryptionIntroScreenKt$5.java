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
 * This singleton holds the start-trial button label. It has no fields, so one shared INSTANCE
 * serves every button that uses it.
 */
final class ComposableSingletons$EncryptionIntroScreenKt$5 extends m93 implements cj2 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$5 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$5();

    public ComposableSingletons$EncryptionIntroScreenKt$5() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((fk5) rowScope, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    /**
     * This method takes three arguments, matching super(3). rowScope is checked before any skip
     * decision.
     */
    public final void invoke(fk5 rowScope, qj0 composer, int i) {
        l03.g(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.t()) {
            if (vj0.K()) {
                // This key must match lambda_5 in the holder class.
                vj0.V(1625123843, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-5.<anonymous> (EncryptionIntroScreen.kt:365)");
            }
            jr6.b(dg6.a(R.string.action_start_trial, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
