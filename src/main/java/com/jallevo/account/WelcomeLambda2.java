/*
 * Draws the sign-up label inside a TextButton row. The WelcomeScreen holder wraps INSTANCE under
 * the key this block traces with. The block redraws the label unless the changed flags report no
 * change and the composer is skipping, in which case the earlier output is kept.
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
 * Sign-up label, also read from com.jallevo.ui.common.strings.R.
 */
final class WelcomeLambda2 extends Lambda implements Function3 {
    public static final WelcomeLambda2 INSTANCE = new WelcomeLambda2();

    public WelcomeLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Casts and unboxes the arguments; a changed value that is not a Number throws
        // ClassCastException.
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Skip only when nothing changed and the composer allows skipping
        if ((($changed & 0b1010001) != 0b10000) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-45725633, $changed, -1, "com.jallevo.account.ComposableSingletons$WelcomeScreenKt.lambda-2.<anonymous> (WelcomeScreen.kt:221)");
            }

            // The style argument is null here, unlike the AppTheme-styled labels on the logout
            // screen.
            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.ui.common.strings.R.string.label_sign_up, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
