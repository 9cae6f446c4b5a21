/*
 * Draws a sign-in label as the content of a Button row, passing null for the style. The
 * WelcomeScreen holder wraps INSTANCE with composableLambdaInstance using the key traced here, so
 * one shared object serves every composition. Each call either redraws the label or skips its
 * group.
 */
package com.jallevo.account;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;

/**
 * Sign-in label read from com.jallevo.ui.common.strings.R, not from the account R used by the other
 * blocks here.
 */
final class WelcomeLambda1 extends Lambda implements Function3 {
    public static final WelcomeLambda1 INSTANCE = new WelcomeLambda1();

    public WelcomeLambda1() {
        // Arity 3 matches the scope, composer and changed-flags arguments of the typed invoke.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int $changed) {
        // A null scope throws; nothing else reads it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip only when nothing changed and the composer allows skipping
        if ((($changed & 0b1010001) != 0b10000) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1028288236, $changed, -1, "com.jallevo.account.ComposableSingletons$WelcomeScreenKt.lambda-1.<anonymous> (WelcomeScreen.kt:211)");
            }

            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.ui.common.strings.R.string.label_sign_in, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // For example, $changed = 0b10000 masks to 0b10000 and skips when the composer allows
            // it, while 0b10001 masks to 0b10001 and redraws.
            composer.skipToGroupEnd();
        }
    }
}
