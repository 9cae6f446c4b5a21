/*
 * Draws the outlined ArrowBack icon with the content description "Back", as a shared composable
 * body. Its untyped invoke adapts the Function2 call by casting and unboxing, then calls the typed
 * invoke. The typed invoke draws the icon unless the flags and the composer allow the group to be
 * skipped.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.icons.outlined.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import kotlin.Unit;

final class ComposableSingletons$EncryptionSetupScreenKt$2 extends Lambda implements Function2 {
    /**
     * Created at class initialization and wrapped by the holder's lambda_2; the class holds no
     * per-call data.
     */
    public static final ComposableSingletons$EncryptionSetupScreenKt$2 INSTANCE = new ComposableSingletons$EncryptionSetupScreenKt$2();

    public ComposableSingletons$EncryptionSetupScreenKt$2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: i = 11 gives 11 & 11 = 11, so the icon is drawn.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key 164603977 must equal the one passed to ComposableLambdaKt.composableLambdaInstance for lambda_2.
                ComposerKt.traceEventStart(164603977, i, -1, "com.jallevo.encryption.ComposableSingletons$EncryptionSetupScreenKt.lambda-2.<anonymous> (EncryptionSetupScreen.kt:72)");
            }
            IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.Outlined.INSTANCE), "Back", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
