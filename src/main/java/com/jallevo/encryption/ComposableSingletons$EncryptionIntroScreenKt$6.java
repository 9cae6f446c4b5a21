/*
 * Draws the action_activate_crypto_folder string as a Material 3 Text, the same text as the
 * holder's lambda_3 body but under its own key, 777257608. The untyped invoke casts its three
 * arguments and delegates. The typed invoke checks the scope and then draws the text or skips the
 * group.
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

final class ComposableSingletons$EncryptionIntroScreenKt$6 extends Lambda implements Function3 {
    public static final ComposableSingletons$EncryptionIntroScreenKt$6 INSTANCE = new ComposableSingletons$EncryptionIntroScreenKt$6();

    public ComposableSingletons$EncryptionIntroScreenKt$6() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope rowScope, Composer composer, int i) {
        // A null scope throws here, before the skip test runs.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            // Tracing is optional: with it off, neither trace call runs and only the text is
            // drawn.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(777257608, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionIntroScreenKt.lambda-6.<anonymous> (EncryptionIntroScreen.kt:392)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.action_activate_crypto_folder, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // On this path nothing is read from resources, and the text stays as previously drawn.
        composer.skipToGroupEnd();
    }
}
