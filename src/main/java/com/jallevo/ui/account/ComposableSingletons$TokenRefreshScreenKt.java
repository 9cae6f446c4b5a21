/*
 * Holds one shared composable lambda: the text of a sign-in button on the token refresh screen. It
 * is a RowScope lambda, built once by composableLambdaInstance into a static field and returned by
 * the getter on INSTANCE. When it runs, it shows R.string.label_sign_in in Text's default style.
 * When shouldExecute returns false, it skips its group instead.
 */
package com.jallevo.ui.account;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambdas of the token refresh screen, created once and shared.
 */
public final class ComposableSingletons$TokenRefreshScreenKt {
    public static final ComposableSingletons$TokenRefreshScreenKt INSTANCE = new ComposableSingletons$TokenRefreshScreenKt();

    /**
     * Created at class initialisation and reused; the RowScope receiver makes it fit a Button's
     * content slot.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1052003414 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1052003414,
            false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1052003414$lambda$0(scope, composer, (int) changed));

    private static final Unit lambda_1052003414$lambda$0(RowScope Button, Composer composer, int $composer) {
        // The Button receiver is only null-checked and otherwise unused.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // With mask 17, a flags value of 16 skips and 17 runs; bits outside 17 play no part in
        // this test.
        if (composer.shouldExecute(($composer & 17) != 16, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1052003414, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$TokenRefreshScreenKt.lambda$1052003414.<anonymous> (TokenRefreshScreen.kt:72)");
            }
            // Uses this package's R.string.label_sign_in with no explicit style. The welcome
            // screen takes its sign-in label from com.jallevo.pcloud.R instead.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_sign_in, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same object on every call, so the button gets an unchanged content lambda across
     * recompositions.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1052003414$account_release() {
        return lambda$1052003414;
    }
}
