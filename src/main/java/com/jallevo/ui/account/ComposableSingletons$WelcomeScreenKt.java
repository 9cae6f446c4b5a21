/*
 * Provides two shared composable lambdas for the welcome screen: a sign-in label for a Button and
 * a sign-up label for a TextButton. Both are RowScope lambdas, built once into static fields and
 * returned by getters on INSTANCE. Each body runs only when shouldExecute agrees, then emits one
 * Text in the default style. Otherwise it skips its group.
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
 * Composable lambdas of the welcome screen, created once and shared.
 */
public final class ComposableSingletons$WelcomeScreenKt {
    /**
     * Holder instance; both getters read static fields, so all callers share the same two lambdas.
     */
    public static final ComposableSingletons$WelcomeScreenKt INSTANCE = new ComposableSingletons$WelcomeScreenKt();

    /**
     * Sign-in button content. This field and lambda$110760503 are independent, so the order of
     * their initialisers does not change which label appears where.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1448423318 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1448423318,
            false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__1448423318$lambda$0(scope, composer, (int) changed));

    private static Function3<RowScope, Composer, Integer, Unit> lambda$110760503 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(110760503,
            false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_110760503$lambda$0(scope, composer, (int) changed));

    private static final Unit lambda__1448423318$lambda$0(RowScope Button, Composer composer, int $composer) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // With mask 17, a flags value of 16 skips and 17 runs, the same test as the sign-up
        // lambda.
        if (composer.shouldExecute(($composer & 17) != 16, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1448423318, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$WelcomeScreenKt.lambda$-1448423318.<anonymous> (WelcomeScreen.kt:245)");
            }
            // The sign-in label comes from com.jallevo.pcloud.R, not this package's R. Changing the
            // import leaves this fully qualified reference as it is.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.pcloud.R.string.label_sign_in, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The TextButton receiver is only null-checked and otherwise unused.
     */
    private static final Unit lambda_110760503$lambda$0(RowScope TextButton, Composer composer, int $composer) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        if (composer.shouldExecute(($composer & 17) != 16, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(110760503, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$WelcomeScreenKt.lambda$110760503.<anonymous> (WelcomeScreen.kt:256)");
            }
            // The sign-up label comes from this package's R, unlike the sign-in label. Both labels
            // in this file pass 6 to stringResource, where the other account files pass 0.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_sign_up, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getter names here end in a different suffix from the account files, so callers must use
     * these exact names.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1448423318$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1448423318;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$110760503$pcloud_googleplay_pCloudRelease() {
        return lambda$110760503;
    }
}
