/*
 * Draws the label_encryption string as a Material 3 Text, as one shared two-argument composable
 * body. Function2 callers enter through the untyped invoke, which casts and unboxes before calling
 * the typed invoke. That method draws the text between optional trace events, or skips the group
 * when allowed.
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

final class ComposableSingletons$EnterCryptoPasswordScreenKt$2 extends Lambda implements Function2 {
    /**
     * A single instance is shared by all callers, and the holder's lambda_2 wraps it.
     */
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt$2 INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt$2();

    public ComposableSingletons$EnterCryptoPasswordScreenKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: i = 4 gives 4 & 11 = 0, not 2, so the text is drawn.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(369553202, i, -1, "com.jallevo.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda-2.<anonymous> (EnterCryptoPasswordScreen.kt:375)");
            }
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_encryption, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Skipped runs do not look up the string resource.
        composer.skipToGroupEnd();
    }
}
