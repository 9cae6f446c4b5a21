/*
 * Draws the unlink label in the theme's body style as the content of a TextButton row. The
 * AccountLogoutScreen holder wraps INSTANCE with composableLambdaInstance under the same key this
 * block passes to traceEventStart. Each call either redraws the text or, when the changed flags
 * and the composer both allow it, skips its group and keeps the earlier output.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppTheme;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;

final class AccountLogoutLambda1 extends Lambda implements Function3 {
    /**
     * One shared instance serves every use, since the block captures no state.
     */
    public static final AccountLogoutLambda1 INSTANCE = new AccountLogoutLambda1();

    public AccountLogoutLambda1() {
        // Arity 3 matches the scope, composer and changed-flags arguments.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int $changed) {
        // Only this null check uses the row scope; a null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip only when nothing changed and the composer allows skipping
        if ((($changed & 0b1010001) != 0b10000) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-619487669, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountLogoutScreenKt.lambda-1.<anonymous> (AccountLogoutScreen.kt:93)");
            }
            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.pass.ui.account.R.string.label_unlink, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getBodyStyle(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached when $changed & 0b1010001 is 0b10000 and the composer is skipping: $changed
            // = 0b10000 skips, while 0b10001 masks to 0b10001 and redraws.
            composer.skipToGroupEnd();
        }
    }
}
