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
 * This singleton holds the hint text button label. It is stateless, so INSTANCE is shared by every
 * caller.
 */
final class ComposableSingletons$EnterCryptoPasswordScreenKt$1 extends m93 implements cj2 {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt$1 INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt$1();

    public ComposableSingletons$EnterCryptoPasswordScreenKt$1() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((fk5) rowScope, (qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    public final void invoke(fk5 rowScope, qj0 composer, int i) {
        // The name checked here is "$this$TextButton", unlike the "$this$Button" used by the other
        // button labels.
        l03.g(rowScope, "$this$TextButton");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.t()) {
            if (vj0.K()) {
                // This key must match lambda_1 in the holder class.
                vj0.V(-549052439, i, -1, "com.jallevo.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda-1.<anonymous> (EnterCryptoPasswordScreen.kt:285)");
            }
            jr6.b(dg6.a(R.string.hint, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
