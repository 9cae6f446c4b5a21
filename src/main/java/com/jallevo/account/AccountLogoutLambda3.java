/*
 * Draws the unlink label in the theme's title style as a two-argument content block that takes
 * only the composer and the changed flags, with no scope receiver. The AccountLogoutScreen holder
 * wraps INSTANCE under the same key this block traces with.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;

final class AccountLogoutLambda3 extends Lambda implements Function2 {
    public static final AccountLogoutLambda3 INSTANCE = new AccountLogoutLambda3();

    public AccountLogoutLambda3() {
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
                ComposerKt.traceEventStart(1662140050, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountLogoutScreenKt.lambda-3.<anonymous> (AccountLogoutScreen.kt:66)");
            }
            // Same label resource as the row-scoped unlink block, but drawn in title style instead
            // of body style.
            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.pass.ui.account.R.string.label_unlink, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getTitleStyle(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when $changed & 0xb is 0b10 and the composer is skipping: $changed = 0b10
            // skips, while 0b11 masks to 0b11 and redraws.
            composer.skipToGroupEnd();
        }
    }
}
