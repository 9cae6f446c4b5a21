/*
 * Shows the outlined ArrowBack icon with the content description "Back", as a shared two-argument
 * composable body. The untyped invoke casts and unboxes its arguments and calls the typed invoke.
 * The typed invoke draws the icon inside optional trace events, or skips the group.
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

final class ComposableSingletons$EnterCryptoPasswordScreenKt$3 extends Lambda implements Function2 {
    public static final ComposableSingletons$EnterCryptoPasswordScreenKt$3 INSTANCE = new ComposableSingletons$EnterCryptoPasswordScreenKt$3();

    public ComposableSingletons$EnterCryptoPasswordScreenKt$3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Example: i = 9 gives 9 & 11 = 9, so the icon is drawn even when the composer could skip.
     */
    public final void invoke(Composer composer, int i) {
        // Skips the body when the inputs are unchanged and the composer allows skipping
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1708768849, i, -1, "com.jallevo.encryption.ComposableSingletons$EnterCryptoPasswordScreenKt.lambda-3.<anonymous> (EnterCryptoPasswordScreen.kt:380)");
            }
            // The icon is looked up from Icons.Outlined on each drawing run, and nothing is cached
            // here.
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
