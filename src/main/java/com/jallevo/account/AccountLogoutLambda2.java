package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.AppTheme;
import unnamed.ButtonScope;
import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.StringResourcesKt;
import unnamed.TextKt;

/**
 * Cancel button label. The block captures nothing, so the static INSTANCE can be shared.
 */
final class AccountLogoutLambda2 extends Lambda implements Function3 {
    public static final AccountLogoutLambda2 INSTANCE = new AccountLogoutLambda2();

    public AccountLogoutLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A change value that is not a Number throws ClassCastException here.
        invoke((ButtonScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ButtonScope TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip only when nothing changed and the composer allows skipping
        if ((($changed & 0b1010001) != 0b10000) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Same key as lambda_2 in ComposableSingletons$AccountLogoutScreenKt; keep both
                // equal.
                ComposerKt.traceEventStart(2028116685, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountLogoutScreenKt.lambda-2.<anonymous> (AccountLogoutScreen.kt:80)");
            }

            // Mask 65534 keeps the explicit body style. Passing a null style instead would also
            // need bit 16 set, as in 131070.
            TextKt.Text(StringResourcesKt.stringResource(com.jallevo.pass.ui.account.R.string.cancel_label, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, AppTheme.$stable).getBodyStyle(), composer, 0, 0, 65534);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
