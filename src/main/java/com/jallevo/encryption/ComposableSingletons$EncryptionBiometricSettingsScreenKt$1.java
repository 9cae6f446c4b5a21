/*
 * Shows the label_biometric_unlock string as a Material 3 Text, as one shared composable body with
 * no fields of its own. The untyped invoke casts the composer, unboxes the flags and calls the
 * typed invoke. That method draws the text between optional trace events, or lets the composer
 * skip the group.
 */
package com.jallevo.encryption;

import com.jallevo.ui.encryption.R;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$EncryptionBiometricSettingsScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$EncryptionBiometricSettingsScreenKt$1 INSTANCE = new ComposableSingletons$EncryptionBiometricSettingsScreenKt$1();

    public ComposableSingletons$EncryptionBiometricSettingsScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Returning Unit.INSTANCE satisfies the Object result that Function2 requires, while the
        // typed method itself returns nothing.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * For i = 0, 0 & 11 = 0, which is not 2, so a call with flags of zero always draws the text.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1071092636, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionBiometricSettingsScreenKt.lambda-1.<anonymous> (EncryptionBiometricSettingsScreen.kt:91)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_biometric_unlock, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
