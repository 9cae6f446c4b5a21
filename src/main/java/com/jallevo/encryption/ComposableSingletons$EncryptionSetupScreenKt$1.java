/*
 * Shows the label_encryption string as a Material 3 Text, as a shared two-argument composable
 * body. The untyped invoke casts the composer and unboxes the flags. The typed invoke then draws
 * the text with optional trace events around it, or skips the group.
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

final class ComposableSingletons$EncryptionSetupScreenKt$1 extends Lambda implements Function2 {
    public static final ComposableSingletons$EncryptionSetupScreenKt$1 INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt$1();

    public ComposableSingletons$EncryptionSetupScreenKt$1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Worked flags: i = 2 skips when getSkipping() is true, since 2 & 11 = 2, while i = 8 gives 8
     * and runs.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1628271254, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionSetupScreenKt.lambda-1.<anonymous> (EncryptionSetupScreen.kt:67)");
            }
            // The same label_encryption text also appears in bodies of other holders, and each of
            // those bodies is a separate class.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_encryption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
