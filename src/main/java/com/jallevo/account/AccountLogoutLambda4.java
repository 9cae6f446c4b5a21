/*
 * Draws the unlink warning text in the theme's label style as a composer-only content block. The
 * AccountLogoutScreen holder wraps INSTANCE with composableLambdaInstance, and the key traced here
 * equals the key given there, so this block's trace events and its group share one key.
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

final class AccountLogoutLambda4 extends Lambda implements Function2 {
    /**
     * Captures nothing, so this single instance is reused wherever the block is placed.
     */
    public static final AccountLogoutLambda4 INSTANCE = new AccountLogoutLambda4();

    public AccountLogoutLambda4() {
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
                ComposerKt.traceEventStart(838458579, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountLogoutScreenKt.lambda-4.<anonymous> (AccountLogoutScreen.kt:72)");
            }

            // The string is resolved through the composer each time the body runs, so it follows
            // the current resources.
            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.pass.ui.account.R.string.warning_unlink, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getLabelStyle(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
