/*
 * Draws the account header text as a composer-only content block, passing null for the style so no
 * AppTheme typography is applied. The AccountSettingsScreen holder wraps INSTANCE under the key
 * this block traces with.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;

final class AccountSettingsLambda1 extends Lambda implements Function2 {
    public static final AccountSettingsLambda1 INSTANCE = new AccountSettingsLambda1();

    public AccountSettingsLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts the boxed arguments for the typed invoke; a wrong type throws ClassCastException.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int $changed) {
        // Skip only when nothing changed and the composer allows skipping
        if (($changed & 0xb) != 0b10 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(953549011, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountSettingsScreenKt.lambda-1.<anonymous> (AccountSettingsScreen.kt:84)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.pass.ui.account.R.string.header_acc, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when $changed & 0xb equals 0b10 and the composer is skipping, for example
            // $changed = 0b10; any other masked value runs the body.
            composer.skipToGroupEnd();
        }
    }
}
