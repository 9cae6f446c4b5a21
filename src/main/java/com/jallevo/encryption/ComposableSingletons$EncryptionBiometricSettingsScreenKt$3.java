/*
 * Defines a shared three-argument composable body that receives PaddingValues but draws nothing.
 * When it runs, it only opens and closes a trace event, and only if tracing is on. The untyped
 * invoke casts the padding, composer and flags before calling the typed invoke.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$EncryptionBiometricSettingsScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt$3 INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt$3();

    public ComposableSingletons$EncryptionBiometricSettingsScreenKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        invoke((PaddingValues) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * This body tests mask 81 against 16 instead of 11 against 2. For example, i = 16 gives 16 &
     * 81 = 16 and can skip, while i = 17 gives 17 and runs.
     */
    public final void invoke(PaddingValues it, Composer composer, int i) {
        // A null padding argument is rejected here, before the skip test, so it fails even on a
        // run that would otherwise be skipped.
        Intrinsics.checkNotNullParameter(it, "it");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(981605219, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda-3.<anonymous> (EncryptionBiometricSettingsScreen.kt:216)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
