/*
 * Shows the label_create_encryption_password string in a Material 3 Text. The body takes a
 * RowScope, the composer and the change flags. The scope is checked for null under the name
 * "$this$Button" and otherwise unused. The text is drawn between optional trace events unless the
 * group can be skipped.
 */
package com.jallevo.encryption;

import com.jallevo.ui.encryption.R;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$EncryptionSetupScreenKt$3 extends Lambda implements Function3 {
    public static final ComposableSingletons$EncryptionSetupScreenKt$3 INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt$3();

    public ComposableSingletons$EncryptionSetupScreenKt$3() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // The Object-typed entry casts each argument, so a wrong type ends in a ClassCastException
        // before anything is drawn.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: i = 48 gives 48 & 81 = 16, so the group can skip, while i = 49 gives 17, so the
     * body runs.
     */
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(380528213, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionSetupScreenKt.lambda-3.<anonymous> (EncryptionSetupScreen.kt:245)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_create_encryption_password, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
