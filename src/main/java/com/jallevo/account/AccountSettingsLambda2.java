/*
 * Draws the filled back-arrow icon as a composer-only content block. The AccountSettingsScreen
 * holder wraps it under the same key it traces with, and the block skips its group when nothing
 * changed.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconKt;

final class AccountSettingsLambda2 extends Lambda implements Function2 {
    public static final AccountSettingsLambda2 INSTANCE = new AccountSettingsLambda2();

    public AccountSettingsLambda2() {
        // Arity 2 matches the composer and changed-flags arguments.
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip only when nothing changed and the composer allows skipping
        if (($changed & 0xb) != 0b10 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1282316366, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountSettingsScreenKt.lambda-2.<anonymous> (AccountSettingsScreen.kt:87)");
            }

            // The content description is the literal "Back", which accessibility services
            // announce; modifier and tint are passed as null and 0L.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.INSTANCE.filled), "Back", null, 0L, composer, 0b110000, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps the icon drawn last time when $changed & 0xb is 0b10 and the composer is
            // skipping.
            composer.skipToGroupEnd();
        }
    }
}
