/*
 * Draws the action_get_encryption string in a Material 3 Text, as a body shared through INSTANCE.
 * Its typed invoke takes a RowScope, the composer and the change flags. The untyped invoke casts
 * all three and returns Unit.INSTANCE once the typed call finishes.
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

final class ComposableSingletons$EncryptionIntroScreenKt$4 extends Lambda implements Function3 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$4 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$4();

    public ComposableSingletons$EncryptionIntroScreenKt$4() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * With i = 1, 1 & 81 = 1, not 16, so the text is drawn regardless of getSkipping().
     */
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // The null check comes first, so a null scope throws even when the group would be skipped.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-306897356, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-4.<anonymous> (EncryptionIntroScreen.kt:353)");
            }
            // The string is resolved on each run that reaches this line and passed straight to
            // Text.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.action_get_encryption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
