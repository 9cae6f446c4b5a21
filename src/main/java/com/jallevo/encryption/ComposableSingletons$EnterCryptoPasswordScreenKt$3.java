package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.xo;
import unnamed.xq2;
import unnamed.yq2;
import unnamed.z27;

/**
 * This singleton shows the back icon, with the literal description "Back". It holds no fields, so
 * one INSTANCE serves all callers.
 */
final class ComposableSingletons$EnterCryptoPasswordScreenKt$3 extends m93 implements aj2 {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt$3 INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt$3();

    public ComposableSingletons$EnterCryptoPasswordScreenKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((qj0) composer, ((Number) changed).intValue());
        return z27.a;
    }

    /**
     * The body runs unless the flags masked by 11 equal 2 and t() is true.
     */
    public final void invoke(qj0 composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.t()) {
            if (vj0.K()) {
                // The key 1708768849 must match lambda_3 in the holder class.
                vj0.V(1708768849, i, -1, "com.jallevo.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda-3.<anonymous> (EnterCryptoPasswordScreen.kt:380)");
            }
            xq2.a(xo.a(((yq2.b) null).a), "Back", null, 0L, composer, 48, 12);
            if (vj0.K()) {
                vj0.U();
                return;
            }
            return;
        }
        composer.B();
    }
}
