/*
 * Draws the sign-in label as the content of a Button row, passing null for the style so no
 * AppTheme typography is applied. The TokenRefreshScreen holder wraps INSTANCE with
 * composableLambdaInstance under the key traced here. Each call either redraws the text or skips
 * to the group end when its inputs are unchanged.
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

final class TokenRefreshLambda1 extends Lambda implements Function3 {
    public static final TokenRefreshLambda1 INSTANCE = new TokenRefreshLambda1();

    public TokenRefreshLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope Button, Composer composer, int $changed) {
        // Only checked for null; a null scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Skip only when nothing changed and the composer allows skipping
        if ((($changed & 0b1010001) != 0b10000) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1698180839, $changed, -1, "com.jallevo.account.ComposableSingletons$TokenRefreshScreenKt.lambda-1.<anonymous> (TokenRefreshScreen.kt:72)");
            }
            // The label comes from com.jallevo.pass.ui.account.R and is resolved through the
            // composer, so it tracks the current resources.
            TextKt.Text(StringResources_androidKt.stringResource(com.jallevo.pass.ui.account.R.string.label_sign_in, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when $changed & 0b1010001 gives 0b10000 and the composer is skipping.
            composer.skipToGroupEnd();
        }
    }
}
