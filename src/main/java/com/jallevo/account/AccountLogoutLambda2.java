/*
 * Draws the cancel label in the theme's body style inside a TextButton row. The
 * AccountLogoutScreen holder wraps INSTANCE with composableLambdaInstance using the key passed to
 * traceEventStart here, so the trace events and the group carry the same key. A call either
 * redraws the text or skips to its group end when nothing changed.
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

final class AccountLogoutLambda2 extends Lambda implements Function3 {
    /**
     * Stateless, so one instance is shared by every TextButton that uses this block.
     */
    public static final AccountLogoutLambda2 INSTANCE = new AccountLogoutLambda2();

    public AccountLogoutLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The boxed changed argument must be a Number; the call always yields Unit because the
        // block returns nothing.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip only when nothing changed and the composer allows skipping
        if ((($changed & 0b1010001) != 0b10000) || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is running, and the label names this
            // block and its screen.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2028116685, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountLogoutScreenKt.lambda-2.<anonymous> (AccountLogoutScreen.kt:80)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.pass.ui.account.R.string.cancel_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getBodyStyle(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
