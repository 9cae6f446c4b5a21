/*
 * Shows a small circular progress indicator in the theme's primary color as the content of an
 * AnimatedVisibility scope. The body has no skip check, so every call redraws the indicator. The
 * AccountSettingsScreen holder wraps INSTANCE under the key traced here.
 */
package com.jallevo.account;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.animation.AnimatedVisibilityScope;
import unnamed.AppTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.ProgressIndicatorKt;

final class AccountSettingsLambda3 extends Lambda implements Function3 {
    public static final AccountSettingsLambda3 INSTANCE = new AccountSettingsLambda3();

    public AccountSettingsLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int $changed) {
        // A null scope throws; otherwise the scope is not used.
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-755784018, $changed, -1, "com.jallevo.account.ComposableSingletons$AccountSettingsScreenKt.lambda-3.<anonymous> (AccountSettingsScreen.kt:406)");
        }

        // 24 sets the size and 2.5 the stroke width, both in dp; the theme supplies the color
        // through the composer.
        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(Modifier.Companion, 24f), AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getPrimary(), (float) 2.5d, 0L, 0, composer, 0b110000110, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
